// Stand-in for MPAndroidChart (not served): shared settings of chart components (enabled, text colour/size in dp, offsets in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getTextSize() { return mTextSize; }
    /**
     * Kept in dp; MPAndroidChart converts the text size and offsets to pixels when set.
     */
    public void setTextSize(float sizeDp) { mTextSize = sizeDp; }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float dp) { mXOffset = dp; }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float dp) { mYOffset = dp; }
}
