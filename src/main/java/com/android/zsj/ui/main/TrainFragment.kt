/*
 * Runs the training screen: an image banner, a weekly bar chart, a Bluetooth connect area and live
 * device readings. On each resume, a simulated tap on rlBle checks the Bluetooth permissions and
 * connects to the user's device. Every mBleDevice change goes through updateUi, which calls reBind
 * once connected. A true mSendTrain result starts the loop in train, which sends a train command
 * every five seconds while the screen is in front. The mJob and isBackground fields are shared
 * between these paths: mJob marks a running loop, and isBackground pauses the sends.
 */
package com.android.zsj.ui.main

import android.Manifest
import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.zsj.R
import com.android.zsj.adapter.BannerImageAdapter
import com.android.zsj.adapter.BannerImageHolder
import com.android.zsj.appViewModel
import com.android.zsj.base.BaseFragment
import com.android.zsj.bleViewModel
import com.android.zsj.databinding.FragmentTrainBinding
import com.android.zsj.dialog.PermissionPopup
import com.android.zsj.ext.setTopDrawables
import com.android.zsj.userViewModel
import com.android.zsj.utils.DateUtils
import com.android.zsj.widget.RoundBarChartRenderer
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalmenix.frame.ext.showMessage
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Binds its views in initView and subscribes in initObserve, both driven by BaseFragment. It
 * reaches the app-wide appViewModel, bleViewModel and userViewModel directly, and owns
 * mTrainViewModel.
 */
class TrainFragment : BaseFragment<FragmentTrainBinding>() {
    /**
     * Fragment-scoped source of weekly chart values (mWeekTrain), and the sink for every device
     * reading received.
     */
    private val mTrainViewModel by viewModels<TrainViewModel>()

    /**
     * Lazily built with three fixed URLs, which setDatas replaces when queryBaseEntity emits its
     * trainUrls.
     */
    private val mImageAdapter: BannerImageAdapter<String> by lazy {
        object :
            BannerImageAdapter<String>(
                mutableListOf(
                    "https://banner.example/profile/avatar/banner/banner1.jpg",
                    "https://banner.example/profile/avatar/banner/banner2.jpg",
                    "https://banner.example/profile/avatar/banner/banner3.jpg"
                )
            ) {
            /**
             * A null holder loads nothing. The same drawable serves as placeholder and error
             * image, so a failed load looks like one still pending.
             */
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String,
                position: Int,
                size: Int
            ) {
                //图片加载自己实现
                holder?.let {
                    Glide.with(mContext)
                        .load(data)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.icon_sp_fm)
                                .error(R.drawable.icon_sp_fm)
                        )
                        .into(holder.imageView)
                }
            }
        }
    }

    /**
     * @desr:训练记录日期
     */
    private val days = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * Attaches the banner to the fragment lifecycle, styles the chart, and wires the two tap
     * targets.
     */
    override fun FragmentTrainBinding.initView() {
        banner.setAdapter(mImageAdapter).addBannerLifecycleObserver(mContext)

        initChart()

        rlBle.setOnClickListener {
            // Both scan and connect must be granted before connecting. Otherwise the popup stays
            // up during the system request and is dismissed on both grant and denial.
            if (!XXPermissions.isGranted(
                    mContext,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                val popup = PermissionPopup(mContext)
                popup.showPopupWindow()
                XXPermissions
                    .with(mContext)
                    .permission(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            popup.dismiss()
                            // deviceSn is null until user info has loaded, and it is passed to
                            // tryConnect as it is.
                            val deviceSn = userViewModel.userInfoEntity.value?.deviceSn
                            bleViewModel.tryConnect(deviceSn) {
                                //连接成功
                                if (mJob != null) {
                                    //正在训练中
                                    return@tryConnect
                                }
                                bleViewModel.reBind()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            popup.dismiss()
                        }

                    })

                // Ends the tap here, so a missing permission can lead to a connection only through
                // onGranted.
                return@setOnClickListener
            }

            // Same connect step as onGranted, taken when the permissions were already granted.
            val deviceSn = userViewModel.userInfoEntity.value?.deviceSn
            bleViewModel.tryConnect(deviceSn) {
                //连接成功
                if (mJob != null) {
                    //正在训练中
                    return@tryConnect
                }
                bleViewModel.reBind()
            }
        }

        rlIntervene.setOnClickListener {
            // lastInterveneMills starts at 0, so the first tap only records its time. Only a second tap
            // within 2000 ms calls intervene, and that tap does not reset the timer.
            if (System.currentTimeMillis() - lastInterveneMills > 2000) {
                //距上次点击超过2秒，只记录本次点击时间
                lastInterveneMills = System.currentTimeMillis()
            } else {
                //2秒内再次点击，执行干预
                bleViewModel.intervene()
            }
        }

    }

    /**
     * Time of the last tap that armed the intervene double tap; 0 means no tap yet.
     */
    private var lastInterveneMills: Long = 0

    /**
     * @desr:初始化图表
     */
    private fun initChart() {
        // Turns off axes, grid lines, legend, highlighting, zoom and drag, so the chart is a fixed
        // display.
        mBinding.apply {
            chartSchedule.apply {
                //柱状图不显示竖线
                xAxis.setDrawGridLines(false)

                //不显示左边轴线
                axisLeft.isEnabled = false
                axisLeft.setDrawGridLines(false)

                //不显示右边轴线
                axisRight.isEnabled = false
                axisRight.setDrawGridLines(false)

                //隐藏图例
                legend.isEnabled = false
                //是否支持点击后高亮
                setHighlightPerTapEnabled(false)

                //禁止双指缩放和双击缩放
                setPinchZoom(false)
                setDoubleTapToZoomEnabled(false)
                //设置不可拖动和缩放
                setDragEnabled(false)
                description.isEnabled = false
                setNoDataText("No data available")
                setScaleEnabled(false)

                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.granularity = 1f
                xAxis.textColor = Color.parseColor("#E8E8F6")
                //x轴标签显示为星期
                xAxis.valueFormatter = IndexAxisValueFormatter(
                    days
                )

                // The custom renderer draws bars with rounded corners, using a radius of 6 dp
                // converted to pixels.
                val chartRenderer = RoundBarChartRenderer(
                    this,
                    animator,
                    viewPortHandler
                )

                val radius = QMUIDisplayHelper.dpToPx(6)
                chartRenderer.setRadius(radius)
                renderer = chartRenderer

                // Fills the chart with a styled empty data set before getWeekTrain answers.
                setChart(arrayListOf())
            }
        }

    }

    /**
     * @desr:设置图表
     */
    private fun setChart(list: List<Float>) {
        // Each value's list index becomes its x position, which IndexAxisValueFormatter maps to
        // days. For example, [10, 0, 55] gives bars at x = 0, 1, 2, labelled 周一, 周二, 周三.
        val values: MutableList<BarEntry> = ArrayList()
        for ((index, value) in list.withIndex()) {
            values += BarEntry(index.toFloat(), value)
        }

        val set = BarDataSet(values, "")
        set.setValueTextColor(Color.parseColor("#8F79FF"))
        set.setValueTextSize(10f)

        // 数值为0时不显示，其余显示为百分比
        set.valueFormatter = object : ValueFormatter() {
            var mFormat: DecimalFormat

            init {
                mFormat = DecimalFormat("###,###,###")
            }

            // A 0 gives an empty label, so an empty day shows no number. Other values are rounded
            // to whole numbers by DecimalFormat's default half-even mode, grouped with commas and
            // given a percent sign: 12.5 becomes "12%" and 1234 becomes "1,234%".
            override fun getFormattedValue(value: Float): String {
                if (value == 0f) {
                    return ""
                }
                return "${mFormat.format(value)}%"
            }
        }

        //柱的颜色
        set.color = Color.parseColor("#8D77FF")

        mBinding.chartSchedule.apply {
            val data = BarData(set)
            // Bars sit one x unit apart, so a width of 0.6 leaves a 0.4 gap between neighbours.
            data.barWidth = 0.6f // set custom bar width
            setData(data)
        }
        // Redraws the chart so the new data appears at once.
        mBinding.chartSchedule.invalidate()
    }

    /**
     * Starts true and is false only between onResume and onPause. While it is true, ticks of the
     * train loop are dropped, not queued.
     */
    private var isBackground = true

    override fun onResume() {
        super.onResume()
        isBackground = false
        // Reruns the permission and connect path on every resume, including the return from the
        // system permission screen.
        mBinding.rlBle.performClick()
        // Asks for the week's data 250 ms after resume, posted on the chart view.
        mBinding.chartSchedule.postDelayed({
            mTrainViewModel.getWeekTrain()
        }, 250)
    }

    override fun onPause() {
        // Set before super.onPause, so the train loop stops sending as soon as pausing begins.
        isBackground = true
        super.onPause()
    }

    override fun initObserve() {
        appViewModel.queryBaseEntity.observe(this) {
            mImageAdapter.setDatas(it.trainUrls)
        }

        // Any change of the device state, connected or not, redraws the connection area.
        bleViewModel.mBleDevice.observe(this) {
            updateUi()
        }

        bleViewModel.mBleNotify.observe(this) {
            //接收到数据
        }

        bleViewModel.mSendTrain.observe(this) {
            //消息结果
            bleViewModel.hideLoading()
            // Compares with true so that a null result counts as failure; the loading indicator is
            // hidden in both cases.
            if (it == true) {
                //开启每隔5秒发送训练指令
                train()
            }
        }

        // Null samples are skipped, so the labels keep their last values.
        bleViewModel.mTrainData.observe(this) { it ->
            it ?: return@observe
            mBinding.tvUseTime.text = "${it.totalTime}"
            mBinding.tvEffectTime.text = "${it.validTime}"
            mBinding.tvQualifyRate.text = "${it.timeTargetRate}"
            mBinding.tvEfficientRate.text = "${it.efficientTrainingRate}"
            mBinding.tvUseState.text = if (it.status == 1) "近距离训练中" else "远距离训练中"
            mBinding.tvStateCount.text = "${it.statusChangedTimes}"
            mBinding.tvBattery.text = "${it.battery}%"

            // Thresholds are inclusive upper bounds: 20 gets the _20 icon and 21 gets _40. Values
            // of 20 and below use one text colour, and values above 20 use the other.
            if (it.battery <= 0) {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_0)
                mBinding.tvBattery.setTextColor(Color.parseColor("#FF5A67"))
            } else if (it.battery <= 20) {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_20)
                mBinding.tvBattery.setTextColor(Color.parseColor("#FF5A67"))
            } else if (it.battery <= 40) {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_40)
                mBinding.tvBattery.setTextColor(Color.parseColor("#45C8A6"))
            } else if (it.battery <= 60) {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_60)
                mBinding.tvBattery.setTextColor(Color.parseColor("#45C8A6"))
            } else if (it.battery <= 80) {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_80)
                mBinding.tvBattery.setTextColor(Color.parseColor("#45C8A6"))
            } else {
                mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_100)
                mBinding.tvBattery.setTextColor(Color.parseColor("#45C8A6"))
            }

            // Every sample is stored after it is shown, so the weekly data can include it later.
            mTrainViewModel.saveDeviceRunData(it)
        }

        // A batch of offline records is saved one by one, in list order.
        bleViewModel.mOfflineData.observe(this) {
            for (item in it) {
                mTrainViewModel.saveDeviceRunData(item)
            }
        }

        bleViewModel.mIntervene.observe(this) {
            showMessage(it)
        }

        mTrainViewModel.mWeekTrain.observe(this) {
            setChart(it)
        }

    }

    override fun initRequestData() {
        // Splits the formatted date on spaces into month, day and weekday. The indexing expects
        // exactly three parts.
        val dateNow = DateUtils.getFormatToday("MM月 dd EEEE")
        val parts = dateNow.split(" ")
        mBinding.tvDay.text = parts[1]
        mBinding.tvWeek.text = parts[2]
        mBinding.tvMonth.text = parts[0]
    }

    /**
     * @desr:更新UI
     */
    private fun updateUi() {
        // Calls reBind after 500 ms in lifecycleScope, so the call is cancelled if the fragment is
        // destroyed first.
        if (bleViewModel.isConnected()) {
            mBinding.tvBleState.text = "已连接"
            mBinding.tvBleState.setTextColor(Color.parseColor("#40CBA0"))

            lifecycleScope.launch {
                delay(500)
                bleViewModel.reBind()
            }

        } else {
            // On disconnect, stops the loop and clears mJob, so a later true mSendTrain can start
            // train again. Every reading is reset to placeholders.
            mJob?.cancel()
            mJob = null
            mBinding.tvBleState.text = "未连接"
            mBinding.tvBleState.setTextColor(Color.parseColor("#CCCCCC"))
            mBinding.tvBattery.setTopDrawables(R.drawable.icon_ble_battery_0)
            mBinding.tvBattery.setTextColor(Color.parseColor("#FF5155"))
            mBinding.tvBattery.text = "0%"
            mBinding.tvUseTime.text = "---"
            mBinding.tvEffectTime.text = "---"
            mBinding.tvQualifyRate.text = "---"
            mBinding.tvEfficientRate.text = "---"
            mBinding.tvUseState.text = "---"
            mBinding.tvStateCount.text = "---"

        }
    }

    /**
     * Non-null while a train loop runs. It is set only in train and cleared only when
     * disconnected.
     */
    var mJob: Job? = null


    /**
     * The null check allows only one loop at a time. The flow emits at once and then every 5000
     * ms, with its delays on Dispatchers.Default. The onEach step runs on Main and calls
     * bleViewModel.train unless the screen is in the background. launchIn ties the loop to
     * lifecycleScope, so it ends with the fragment.
     */
    private fun train() {
        if (mJob != null) {
            return
        }

        mJob = flow {
            while (true) {
                emit(0)
                delay(5000)
            }
        }.flowOn(Dispatchers.Default).onCompletion {
        }.onEach {
            if (isBackground) {
                return@onEach
            }
            bleViewModel.train()
        }.flowOn(Dispatchers.Main).launchIn(lifecycleScope)

    }
}
