// Stand-in for MPAndroidChart (not served): what renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Only a small part of the library's IDataSet methods is declared.
 */
public interface IDataSet<T extends Entry> {
    String getLabel();
    List<T> getEntries();
    int getEntryCount();
    T getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    boolean isVisible();
    boolean isDrawValuesEnabled();
    int getValueTextColor();
    float getValueTextSize();
    ValueFormatter getValueFormatter();
}
