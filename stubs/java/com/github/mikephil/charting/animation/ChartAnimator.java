// Stand-in for MPAndroidChart (not served): animation phases the renderers scale drawn values by (1 = fully shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public void setPhaseX(float phase) { mPhaseX = phase; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseY(float phase) { mPhaseY = phase; }
}
