// Stand-in for MPAndroidChart (not served): base of the renderers that draw a chart's data into its content area.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    /** Paint for the data shapes (lines, circles, bars). */
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint for the value texts. */
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintRender() { return mRenderPaint; }

    /** Draws the data shapes; the view port handler already holds this draw's content rect and value window. */
    public abstract void drawData(Canvas c);

    /** Draws the value texts of the data sets that have them enabled. */
    public abstract void drawValues(Canvas c);

    /** Saves the canvas and clips it to the content's x range (full height, so shapes on the edges stay whole). */
    protected void clipToContentX(Canvas c, float slack) {
        c.save();
        c.clipRect(mViewPortHandler.contentLeft() - slack, 0, mViewPortHandler.contentRight() + slack, c.getHeight());
    }
}
