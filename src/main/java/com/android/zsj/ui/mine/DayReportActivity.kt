/*
 * Shows a daily report as a three-line chart. initChart sets the axis, legend and touch options on
 * the chart when the view is built. initRequestData asks DayReportViewModel for the report and
 * passes the list to setChart. setChart turns each entry into one point per line and replaces the
 * chart data. Loading state from the view model is wired through addLoadingObserve.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityDayReportBinding
import com.android.zsj.entity.DailyReportEntity
import com.android.zsj.ext.addBack
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * @desc 每日报表界面
 */
class DayReportActivity : BaseActivity<ActivityDayReportBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the same instance is kept across configuration
     * changes.
     */
    private val mDayReportViewModel: DayReportViewModel by viewModels()


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DayReportActivity::class.java))
        }
    }

    override fun ActivityDayReportBinding.initView() {
        val binding = this
        binding.topBar.setTitle("每日报表")
        binding.topBar.addBack()
        initChart()
    }

    private fun initChart() {
        val chart = mBinding.chart

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        // 设置坐标轴展示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Granularity 1 keeps the x labels at whole steps, matching the day-of-month x values that
        // setChart produces.
        xAxis.setGranularity(1.0f)
        xAxis.setTextColor(Color.parseColor("#333333"))
        xAxis.setTextSize(11f)

        val axisLeft = chart.axisLeft
        axisLeft.isEnabled = true
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setTextColor(Color.parseColor("#333333"))

        axisLeft.setTextSize(11f)

        // Only the left axis shows values; the right axis and the legend are turned off, so the
        // three lines are told apart by color alone.
        val axisRight = chart.getAxisRight()
        axisRight.setEnabled(false)
        axisRight.setDrawGridLines(false)

        chart.getLegend().setEnabled(false)

        chart.setHighlightPerTapEnabled(false) //设置点击值不高亮显示

        chart.setDoubleTapToZoomEnabled(false) //双击是否放大
        chart.setDragEnabled(false) //是否支持手势滑动

        chart.getDescription().setEnabled(false) //设置描述文字

        chart.setPinchZoom(false)

        // Shown until setChart supplies data, because no data is set while the chart is
        // configured.
        chart.setNoDataText("暂无报表数据")

        chart.setScaleEnabled(false) //是否支持缩放
    }

    private fun setChart(list:List<DailyReportEntity>) {

        val effectEntries: MutableList<Entry> = mutableListOf()
        val invalidEntries: MutableList<Entry> = mutableListOf()
        val totalEntries: MutableList<Entry> = mutableListOf()

        list.forEachIndexed { _, dailyReportEntity ->
           val day =  dailyReportEntity.runTime.split("-")[2].toFloat()
            // Each report entry adds a point with the same x to all three lists, so the lines stay
            // aligned by day.
            effectEntries.add(Entry(day, dailyReportEntity.efficientTime.toFloat()))
            invalidEntries.add(Entry(day,dailyReportEntity.inefficientTime.toFloat()))
            totalEntries.add(Entry(day,dailyReportEntity.totalTime.toFloat()))
        }

        val effectDataSet = getDataSet(effectEntries,"高效时长","#FFFF5A67")
        val invalidDataSet = getDataSet(invalidEntries,"低效时长","#FFFFC144")
        val totalDataSet = getDataSet(totalEntries,"总时长","#FF44E2FF")
        // The three sets share one LineData and therefore the axes configured in initChart.
        val lineData = LineData(effectDataSet, invalidDataSet,totalDataSet)
        mBinding.chart.setData(lineData)

        // invalidate forces a redraw so the new data appears at once.
        mBinding.chart.invalidate()
    }

    private fun getDataSet(yVals: List<Entry>, label:String, colorStr:String): LineDataSet {
        val dataSet = LineDataSet(yVals, label)
        // 设置数值是否显示出来 默认就是设置显示
        dataSet.setDrawValues(false)
        dataSet.setDrawCircleHole(false) // 设置折点实心
        // 设置折线的颜色
        dataSet.setColor(Color.parseColor(colorStr))
        // A single color in the list gives every point circle the line's own color.
        dataSet.setCircleColors(listOf(Color.parseColor(colorStr))) // 设置圆点的颜色
        dataSet.setCircleRadius(4f) // 设置曲线的圆点大小
        return dataSet
    }

    override fun initObserve() {
        addLoadingObserve(mDayReportViewModel)
    }

    override fun initRequestData() {
        // The view model calls back only with a non-null list and only on the main thread, so
        // setChart can update the view directly.
        mDayReportViewModel.getDailyReport {
            setChart(it)
        }
    }
}
