// Stand-in for MPAndroidChart (not served): base chart View with x/left/right axes; lays out, draws grid, axis labels and its renderer's data in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Kept only for its settings and never drawn here, unlike MPAndroidChart, which draws the
     * legend whenever it is enabled, as it is by default.
     */
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;

    private String mNoDataText = "No chart data available.";
    private float mExtraTop, mExtraBottom;
    private boolean mHighlightPerTap = true, mHighlightPerDrag = true, mDoubleTapToZoom = true;
    private boolean mDragEnabled = true, mPinchZoom = false, mScaleEnabled = true;
    private float mZoomX = 1f;      // visible x range = full range / mZoomX
    private float mScrollX = 0f;    // visible window start, in x units from the full range's start
    private float mVisibleRange = 1f, mLastTouchX;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; invalidate(); }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; mScrollX = 0f; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    public void clear() { mData = null; invalidate(); }

    public void setNoDataText(String text) { mNoDataText = text == null ? "" : text; }
    public void setExtraTopOffset(float dp) { mExtraTop = dp; }
    public void setExtraBottomOffset(float dp) { mExtraBottom = dp; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDrag; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    /** Multiplies the horizontal zoom by scaleX (never below 1, the whole range); the window keeps its left edge. y zoom and the point are not used. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (scaleX > 0) mZoomX = Math.max(1f, mZoomX * scaleX);
        invalidate();
    }

    /** Whether the y range must include 0 (bars grow from the zero line). */
    protected boolean includeZeroY() { return false; }

    /** Space added on each side of the data's x range (e.g. half a bar). */
    protected float xRangePadding() { return 0f; }

    /**
     * Only horizontal dragging of a zoomed chart is handled; the tap and drag highlight, pinch,
     * scale and double-tap flags are stored but never read, whereas MPAndroidChart acts on all of
     * them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragEnabled || mZoomX <= 1f || mData == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = e.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mViewPortHandler.contentWidth() > 0) {
            mScrollX -= (e.getX() - mLastTouchX) / mViewPortHandler.contentWidth() * mVisibleRange;
            mLastTouchX = e.getX();
            invalidate();
        }
        return true;
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    private static float niceStep(float raw) {
        if (!(raw > 0) || Float.isInfinite(raw)) return 1f;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / mag;
        return (float) ((r < 1.5 ? 1 : r < 3 ? 2 : r < 7 ? 5 : 10) * mag);
    }

    private static int digits(float step) {
        return step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-4);
    }

    /** Label values of an axis over [min, max] for the given step (or evenly spread when forced). */
    private static List<Float> labelValues(AxisBase axis, float min, float max, float step) {
        List<Float> out = new ArrayList<>();
        if (axis.isForceLabelsEnabled()) {
            int n = axis.getLabelCount();
            for (int i = 0; i < n; i++) out.add(min + (max - min) * i / (n - 1));
            return out;
        }
        long first = (long) Math.ceil(min / step - 1e-4), last = (long) Math.floor(max / step + 1e-4);
        for (long k = first; k <= last && out.size() < 200; k++) out.add((float) (Math.round(k * step * 1e6) / 1e6));
        return out;
    }

    private float stepFor(AxisBase axis, float range) {
        if (axis.isForceLabelsEnabled()) return range / (axis.getLabelCount() - 1);
        return Math.max(niceStep(range / Math.max(1, axis.getLabelCount() - 1)), axis.getGranularity());
    }

    private static String label(AxisBase axis, float value, float step) {
        IAxisValueFormatter f = axis.getValueFormatter();
        if (f != null) {
            String s = f.getFormattedValue(value, axis);
            return s == null ? "" : s;
        }
        return String.format(Locale.US, "%." + digits(step) + "f", value);
    }

    private boolean showsLabels(YAxis a) { return a.isEnabled() && a.isDrawLabelsEnabled(); }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        float w = getWidth(), h = getHeight();
        mViewPortHandler.setDensity(getResources().getDisplayMetrics().density);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(mNoDataText, w / 2f, h / 2f, mTextPaint);
            return;
        }

        // Value ranges: axis minimum/maximum when set, otherwise the data's range with 10 % room.
        float pad = xRangePadding();
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - pad;
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + pad;
        if (xMax <= xMin) { xMin -= 0.5f; xMax = xMin + 1f; }
        float dMin = mData.getYMin(), dMax = mData.getYMax();
        if (includeZeroY()) { dMin = Math.min(0f, dMin); dMax = Math.max(0f, dMax); }
        float span = dMax - dMin;
        if (span <= 0) span = dMax != 0 ? Math.abs(dMax) : 1f;
        // Both y axes share this one range, taken from the left axis unless only the right one is
        // enabled. MPAndroidChart instead gives each axis its own range, computed from the data
        // sets bound to that side.
        YAxis ya = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        float yMin = ya.isAxisMinCustom() ? ya.getAxisMinimum() : (includeZeroY() && dMin == 0f ? 0f : dMin - span * 0.1f);
        float yMax = ya.isAxisMaxCustom() ? ya.getAxisMaximum() : dMax + span * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        float yStep = stepFor(ya, yMax - yMin);
        List<Float> yValues = labelValues(ya, yMin, yMax, yStep);

        // Layout: room for the y labels left/right and the x labels below/above.
        float left = dp(10), right = w - dp(10), top = dp(10 + mExtraTop), bottom = h - dp(10 + mExtraBottom);
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!showsLabels(a)) continue;
            mTextPaint.setTextSize(dp(a.getTextSize()));
            float maxW = 0;
            for (float v : yValues) maxW = Math.max(maxW, mTextPaint.measureText(label(a, v, yStep)));
            if (a == mAxisLeft) left += maxW + dp(a.getXOffset()); else right -= maxW + dp(a.getXOffset());
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        Paint.FontMetrics xfm = mTextPaint.getFontMetrics();
        float xLabelH = xfm.descent - xfm.ascent + dp(mXAxis.getYOffset());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        // TOP_INSIDE and BOTTOM_INSIDE set neither flag, so no x labels and no x axis line are
        // drawn for them. MPAndroidChart draws them inside the content area.
        boolean xBottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xTop = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (xLabels && xBottom) bottom -= xLabelH;
        if (xLabels && xTop) top += xLabelH;
        if (right <= left || bottom <= top) return;

        // Visible x window (zoom and drag).
        float full = xMax - xMin;
        mVisibleRange = full / mZoomX;
        mScrollX = Math.max(0f, Math.min(mScrollX, full - mVisibleRange));
        float visMin = xMin + mScrollX, visMax = visMin + mVisibleRange;
        mViewPortHandler.setContentRect(left, top, right, bottom);
        mViewPortHandler.setValueWindow(visMin, visMax, yMin, yMax);

        // X labels: step = granularity (or a round step), doubled until the labels fit.
        float xStep = mXAxis.getGranularity() > 0 && !mXAxis.isForceLabelsEnabled()
                ? mXAxis.getGranularity() : stepFor(mXAxis, mVisibleRange);
        List<Float> xValues = labelValues(mXAxis, visMin, visMax, xStep);
        for (int i = 0; i < 12 && !mXAxis.isForceLabelsEnabled() && xValues.size() > 1; i++) {
            float maxW = 0;
            for (float v : xValues) maxW = Math.max(maxW, mTextPaint.measureText(label(mXAxis, v, xStep)));
            if (xValues.size() * (maxW + dp(4)) <= (right - left) + maxW) break;
            xStep *= 2;
            xValues = labelValues(mXAxis, visMin, visMax, xStep);
        }

        // Grid lines.
        mLinePaint.setStrokeWidth(dp(1));
        if (ya.isEnabled() && ya.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(ya.getGridColor());
            for (float v : yValues) { float y = mViewPortHandler.pixelY(v); c.drawLine(left, y, right, y, mLinePaint); }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            for (float v : xValues) { float x = mViewPortHandler.pixelX(v); c.drawLine(x, top, x, bottom, mLinePaint); }
        }

        // Data.
        if (mRenderer != null) {
            mRenderer.drawData(c);
            mRenderer.drawValues(c);
        }

        // Axis lines and labels.
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!a.isEnabled()) continue;
            boolean isLeft = a == mAxisLeft;
            float edge = isLeft ? left : right;
            if (a.isDrawAxisLineEnabled()) {
                // Axis lines are always gray here, whatever the axis line colour field holds;
                // MPAndroidChart draws each line in its axis' own line colour.
                mLinePaint.setColor(Color.GRAY);
                c.drawLine(edge, top, edge, bottom, mLinePaint);
            }
            if (!a.isDrawLabelsEnabled()) continue;
            mTextPaint.setColor(a.getTextColor());
            mTextPaint.setTextSize(dp(a.getTextSize()));
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float x = isLeft ? left - dp(a.getXOffset()) : right + dp(a.getXOffset());
            for (float v : yValues) {
                c.drawText(label(a, v, yStep), x, mViewPortHandler.pixelY(v) - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                mLinePaint.setColor(Color.GRAY);
                if (xBottom) c.drawLine(left, bottom, right, bottom, mLinePaint);
                if (xTop) c.drawLine(left, top, right, top, mLinePaint);
            }
            if (xLabels) {
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (float v : xValues) {
                    String s = label(mXAxis, v, xStep);
                    float x = mViewPortHandler.pixelX(v);
                    if (xBottom) c.drawText(s, x, bottom + dp(mXAxis.getYOffset()) - xfm.ascent, mTextPaint);
                    if (xTop) c.drawText(s, x, top - dp(mXAxis.getYOffset()) - xfm.descent, mTextPaint);
                }
            }
        }

        // Description at the bottom right.
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription.getText(), w - dp(mDescription.getXOffset()), h - dp(mDescription.getYOffset()), mTextPaint);
        }
    }
}
