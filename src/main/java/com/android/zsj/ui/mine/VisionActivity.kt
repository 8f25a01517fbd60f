/*
 * Draws a static line chart of vision readings with three series (left eye, right eye, both eyes)
 * and lets the user switch between naked and corrected values. initView styles the two tab buttons
 * and sets up the chart once. initRequestData asks VisionViewModel to load the list, and the
 * LiveData observer passes each loaded list to setChart. A tab click changes mState and rebuilds
 * the chart from the list already held in mVisualChart, without a new request.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityVisionBinding
import com.android.zsj.entity.VisualChartEntity
import com.android.zsj.ext.addBack
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class VisionActivity : BaseActivity<ActivityVisionBinding>() {
    private val mVisionViewModel by viewModels<VisionViewModel>()

    /**
     * setChart reads this flag to choose between the uncorrected and the corrected fields of each
     * entity.
     */
    private var mState = 0 // 0 裸眼 1 矫正

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, VisionActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun ActivityVisionBinding.initView() {
        topBar.setTitle("视力图表")
        topBar.addBack()

        flNaked.setOnClickListener {
            mState = 0
            flNaked.setBackgroundColor(Color.WHITE)
            flCorrected.setBackgroundColor(Color.TRANSPARENT)
            tvNaked.setTextColor(Color.parseColor("#333333"))
            tvCorrected.setTextColor(Color.parseColor("#999999"))
            // Before the first load the LiveData value is null, so a tab click only restyles the
            // tabs and leaves the chart as it was.
            setChart(mVisionViewModel.mVisualChart.value)
        }
        flCorrected.setOnClickListener {
            mState = 1
            flNaked.setBackgroundColor(Color.TRANSPARENT)
            flCorrected.setBackgroundColor(Color.WHITE)
            tvNaked.setTextColor(Color.parseColor("#999999"))
            tvCorrected.setTextColor(Color.parseColor("#333333"))
            setChart(mVisionViewModel.mVisualChart.value)
        }


        initChart()
    }

    /**
     * All touch interaction is switched off, so the chart only displays data and cannot be
     * scrolled, zoomed or highlighted.
     */
    private fun initChart() {
        mBinding.chart.apply {
            xAxis.apply {
                //        X轴是否显示垂直网格线
                setDrawGridLines(false)
                //        X轴显示的位置
                position = XAxis.XAxisPosition.BOTTOM
                // 设置X轴上每个点对应最小间距，为1之后就不会再放大，值始终显示一个
                granularity = 1f
                //        X轴显示的字体颜色
                textColor = Color.parseColor("#333333")
                textSize = 11f
            }
            axisLeft.apply {
                //        显示这个y轴线
                isEnabled = true
                //        Y轴显示网格
                setDrawGridLines(true)
                //       Y轴是否显示 Y轴轴线
                setDrawAxisLine(false)
                //        Y轴显示的字体的颜色
                textColor = Color.parseColor("#333333")
                textSize = 11f
            }
            axisRight.apply {
                isEnabled = false
                setDrawGridLines(false)
            }
            //        是否显示图例
            legend.isEnabled =false
            //        是否可以点击高亮数据点
            setHighlightPerTapEnabled(false)
            //       是否双击放大
            setDoubleTapToZoomEnabled(false)
            //        是否可以拖动图表
            setDragEnabled(false)
            //        是否显示描述
            description.isEnabled = false
            //        双指缩放时X轴和Y轴分别缩放
            setPinchZoom(false)
            //       设置无数据时显示的文字
            setNoDataText("暂无视图数据")
            //       设置是否可以缩放
            setScaleEnabled(false)
        }

    }

    private fun setChart(list: List<VisualChartEntity>?) {
        // A null list leaves the chart as it is, so the no-data text stays until real data
        // arrives.
        if (list == null) return
        val leftEntries = arrayListOf<Entry>()
        val rightEntries = arrayListOf<Entry>()
        val bothEntries = arrayListOf<Entry>()
        list.forEach {
            // The x value is the third dash-separated part of inputTime read as a number, so a
            // value whose third part is 17 is plotted at x = 17. inputTime needs at least three
            // parts and a numeric third part.
            val x = it.inputTime.split("-")[2].toFloat()
            if (mState == 0) {
                leftEntries.add(Entry(x, it.uncorrectedVisionLeft.toFloat()))
                rightEntries.add(Entry(x, it.uncorrectedVisionRight.toFloat()))
                bothEntries.add(Entry(x, it.uncorrectedVisionDouble.toFloat()))
            } else {
                leftEntries.add(Entry(x, it.correctedVisionLeft.toFloat()))
                rightEntries.add(Entry(x, it.correctedVisionRight.toFloat()))
                bothEntries.add(Entry(x, it.correctedVisionDouble.toFloat()))
            }
        }
        // The labels are not shown on screen because the legend is disabled; only the colours tell
        // the lines apart.
        val leftDataSet = getDataSet(leftEntries, "左眼", "#FFFF5A67")
        val rightDataSet = getDataSet(rightEntries, "右眼", "#FFFFC144")
        val bothDataSet = getDataSet(bothEntries, "双眼", "#FF44E2FF")

        // Replacing the whole LineData drops the previous tab's series instead of adding to them.
        val lineData = LineData(leftDataSet, rightDataSet, bothDataSet)
        mBinding.chart.data = lineData
        // Calling invalidate is what redraws the view with the new data.
        mBinding.chart.invalidate()
    }

    private fun getDataSet(yVals: List<Entry>, label: String, color: String): LineDataSet {
        val dataSet = LineDataSet(yVals, label).apply {
            setDrawValues(false)
            setDrawCircleHole(false)
            setColor(Color.parseColor(color))
            // A single-colour list gives every point circle on the line the same colour as the
            // line.
            setCircleColors(listOf(Color.parseColor(color)))
            setCircleRadius(4f)
        }
        return dataSet
    }

    override fun initObserve() {
        addLoadingObserve(mVisionViewModel)
        mVisionViewModel.apply {
            mVisualChart.observe(this@VisionActivity) {
                // The observer uses the current mState, so a reload keeps whichever tab is
                // selected.
                setChart(it)
            }
        }
    }

    /**
     * The result is not returned here; it reaches setChart through the mVisualChart observer
     * registered in initObserve.
     */
    override fun initRequestData() {
        mVisionViewModel.getVisualChart()
    }
}
