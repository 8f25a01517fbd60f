// Stand-in for MPAndroidChart (not served): labels axis value i with the i-th given string (empty outside the list).
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues = new ArrayList<>();

    public IndexAxisValueFormatter() { }

    public IndexAxisValueFormatter(Collection<String> values) { setValues(values); }

    public void setValues(Collection<String> values) {
        mValues.clear();
        if (values != null) mValues.addAll(values);
    }

    public List<String> getValues() { return mValues; }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < mValues.size() && mValues.get(i) != null ? mValues.get(i) : "";
    }
}
