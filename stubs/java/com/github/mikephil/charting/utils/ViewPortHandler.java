// Stand-in for MPAndroidChart (not served): the chart's content rectangle and the value window shown in it, mapping values to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    private float mMinX = 0f, mMaxX = 1f, mMinY = 0f, mMaxY = 1f;
    private float mDensity = 1f;

    /** Sets the content area in view pixels (set by the chart on each draw). */
    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }

    /** Sets the x and y value ranges that fill the content area. */
    public void setValueWindow(float minX, float maxX, float minY, float maxY) {
        mMinX = minX; mMaxX = maxX; mMinY = minY; mMaxY = maxY;
    }

    public void setDensity(float density) { mDensity = density; }
    public float getDensity() { return mDensity; }
    public float dpToPx(float dp) { return dp * mDensity; }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentTop() { return mContentRect.top; }
    public float contentRight() { return mContentRect.right; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }

    public float getMinX() { return mMinX; }
    public float getMaxX() { return mMaxX; }
    public float getMinY() { return mMinY; }
    public float getMaxY() { return mMaxY; }

    /** Pixel x of value x. */
    public float pixelX(float x) {
        return mContentRect.left + (x - mMinX) / (mMaxX - mMinX) * mContentRect.width();
    }

    /** Pixel y of value y. */
    public float pixelY(float y) {
        return mContentRect.bottom - (y - mMinY) / (mMaxY - mMinY) * mContentRect.height();
    }

    /** Whether value x lies in the shown x range (with a small tolerance). */
    public boolean isInRangeX(float x) {
        float eps = (mMaxX - mMinX) * 1e-4f;
        return x >= mMinX - eps && x <= mMaxX + eps;
    }
}
