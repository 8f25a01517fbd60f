// Stand-in for MPAndroidChart (not served): draws each bar data set as rectangles from the zero line, with value texts above them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        clipToContentX(c, 0);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                drawDataSet(c, set, i);
            }
        }
        c.restore();
    }

    /**
     * Draws the bars of one data set. mRenderPaint is already FILL in the set's colour; the
     * canvas is clipped to the content's x range. Override to draw other bar shapes, using
     * getBarRect(entry) for each bar's pixel rectangle.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RectF r = getBarRect(dataSet.getEntryForIndex(j));
            if (r.width() > 0 && r.height() > 0) c.drawRect(r, mRenderPaint);
        }
    }

    /**
     * Pixel rectangle of a bar: x +- barWidth / 2, from the zero line (or the axis edge when 0 is
     * out of range) to the entry's y times the animation phase. top is always <= bottom.
     */
    public RectF getBarRect(BarEntry e) {
        ViewPortHandler vp = mViewPortHandler;
        BarData data = mChart.getBarData();
        float half = (data != null ? data.getBarWidth() : 0.85f) / 2f;
        float base = Math.max(vp.getMinY(), Math.min(0f, vp.getMaxY()));
        float y0 = vp.pixelY(base), y1 = vp.pixelY(e.getY() * mAnimator.getPhaseY());
        return new RectF(vp.pixelX(e.getX() - half), Math.min(y0, y1), vp.pixelX(e.getX() + half), Math.max(y0, y1));
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        ViewPortHandler vp = mViewPortHandler;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(vp.dpToPx(set.getValueTextSize()));
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            float gap = vp.dpToPx(4);
            for (BarEntry e : set.getEntries()) {
                if (!vp.isInRangeX(e.getX())) continue;
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) continue;
                RectF r = getBarRect(e);
                float y = e.getY() >= 0 ? r.top - gap - fm.descent : r.bottom + gap - fm.ascent;
                c.drawText(text, r.centerX(), y, mValuePaint);
            }
        }
    }
}
