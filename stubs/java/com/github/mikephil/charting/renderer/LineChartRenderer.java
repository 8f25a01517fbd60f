// Stand-in for MPAndroidChart (not served): draws each line data set as a polyline (or curve) with a circle on each point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private static List<Entry> sorted(ILineDataSet set) {
        List<Entry> list = new ArrayList<>(set.getEntries());
        list.sort(Comparator.comparingDouble(Entry::getX));
        return list;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        ViewPortHandler vp = mViewPortHandler;
        // Entries are drawn from a copy sorted by x. The library draws them in list order and
        // expects the data set to be sorted by x already.
        List<Entry> entries = sorted(set);
        float phase = mAnimator.getPhaseY();
        int n = entries.size();
        float[] px = new float[n], py = new float[n];
        for (int i = 0; i < n; i++) {
            px[i] = vp.pixelX(entries.get(i).getX());
            py[i] = vp.pixelY(entries.get(i).getY() * phase);
        }
        if (n > 1) {
            mPath.reset();
            mPath.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    mPath.lineTo(px[i], py[i - 1]);
                    mPath.lineTo(px[i], py[i]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float k = set.getCubicIntensity();
                    float d1 = (px[i] - px[Math.max(0, i - 2)]) * k, e1 = (py[i] - py[Math.max(0, i - 2)]) * k;
                    float d2 = (px[Math.min(n - 1, i + 1)] - px[i - 1]) * k, e2 = (py[Math.min(n - 1, i + 1)] - py[i - 1]) * k;
                    mPath.cubicTo(px[i - 1] + d1, py[i - 1] + e1, px[i] - d2, py[i] - e2, px[i], py[i]);
                } else {
                    mPath.lineTo(px[i], py[i]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(vp.dpToPx(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            clipToContentX(c, 0);
            c.drawPath(mPath, mRenderPaint);
            c.restore();
        }
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            float r = vp.dpToPx(set.getCircleRadius());
            float hole = vp.dpToPx(set.getCircleHoleRadius());
            for (int i = 0; i < n; i++) {
                if (!vp.isInRangeX(entries.get(i).getX())) continue;
                mRenderPaint.setColor(set.getCircleColor(set.getEntries().indexOf(entries.get(i))));
                c.drawCircle(px[i], py[i], r, mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && hole < r) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(px[i], py[i], hole, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        ViewPortHandler vp = mViewPortHandler;
        for (ILineDataSet set : data.getDataSets()) {
            // Values are drawn for every visible set with values enabled. The library also skips
            // them when more entries show than the chart's maximum visible value count.
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(vp.dpToPx(set.getValueTextSize()));
            float lift = vp.dpToPx(set.isDrawCirclesEnabled() ? set.getCircleRadius() + 3 : 3);
            for (Entry e : set.getEntries()) {
                if (!vp.isInRangeX(e.getX())) continue;
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                c.drawText(text, vp.pixelX(e.getX()), vp.pixelY(e.getY() * mAnimator.getPhaseY()) - lift, mValuePaint);
            }
        }
    }
}
