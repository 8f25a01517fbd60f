/*
 * Replaces the chart's bar drawing with one path per entry. Each path is the entry's bar rectangle
 * with the two top corners rounded and the bottom corners square, filled with the renderer's
 * paint.
 */
package com.android.zsj.widget

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The week chart's bars, with rounded tops of [setRadius] pixels.
 */
class RoundBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Stays 0, giving square bars, until setRadius is called.
     */
    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        // The array holds x,y radius pairs for top-left, top-right, bottom-right and bottom-left;
        // only the first two corners are rounded.
        val corners = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        for (j in 0 until dataSet.entryCount) {
            val path = Path()
            // getBarRect gives each entry's bar area in screen pixels.
            path.addRoundRect(getBarRect(dataSet.getEntryForIndex(j)), corners, Path.Direction.CW)
            c.drawPath(path, mRenderPaint)
        }
    }
}
