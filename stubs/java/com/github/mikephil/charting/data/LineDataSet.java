// Stand-in for MPAndroidChart (not served): a line series with its point circles.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * This enum lacks the library's HORIZONTAL_BEZIER mode.
     */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER }

    private float mLineWidth = 1f;
    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 4f;
    private List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean mDrawCircleHole = true;
    private float mCircleHoleRadius = 2f;
    private int mCircleHoleColor = Color.WHITE;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    @Override public float getLineWidth() { return mLineWidth; }
    /** Width in dp. */
    public void setLineWidth(float widthDp) { mLineWidth = widthDp; }
    @Override public Mode getMode() { return mMode; }
    /**
     * A null mode becomes LINEAR here, while the library stores null as given.
     */
    public void setMode(Mode mode) { mMode = mode == null ? Mode.LINEAR : mode; }
    @Override public float getCubicIntensity() { return mCubicIntensity; }
    public void setCubicIntensity(float intensity) { mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    /** Radius in dp. */
    public void setCircleRadius(float radiusDp) { mCircleRadius = radiusDp; }
    /** Colour of the circle of point index; the list repeats when shorter than the data. */
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public void setCircleColor(int color) { mCircleColors = new ArrayList<>(Collections.singletonList(color)); }
    public void setCircleColors(List<Integer> colors) {
        // Null or empty lists are ignored and the list is copied, whereas the library keeps the
        // list it is given.
        if (colors != null && !colors.isEmpty()) mCircleColors = new ArrayList<>(colors);
    }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
    /** Radius in dp. */
    public void setCircleHoleRadius(float radiusDp) { mCircleHoleRadius = radiusDp; }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
}
