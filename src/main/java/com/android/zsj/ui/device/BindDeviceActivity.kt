/*
 * Collects a person's name, sex and birthday, plus a record returned by VisionDataActivity, then
 * binds the device whose MAC came in the launching intent. The confirm button checks the inputs,
 * fills mCustInfoBean and asks mDeviceViewModel to bind. A non-null reply leads to a BLE connect
 * to the same MAC and, after a short pause, to bleViewModel.handBind with that reply. The outcome
 * arrives through the mSendTrain observer, which ends loading, reports success or failure, selects
 * main tab 1 and opens MainActivity.
 */
package com.android.zsj.ui.device

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.zsj.appViewModel
import com.android.zsj.base.BaseActivity
import com.android.zsj.bleViewModel
import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.databinding.ActivityBindDeviceBinding
import com.android.zsj.ext.addBack
import com.android.zsj.ui.webview.MyCustomWebViewActivity as WebActivity
import com.android.zsj.ui.main.MainActivity
import com.android.zsj.utils.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.dalmenix.frame.ext.getString
import com.dalmenix.frame.ext.showMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class BindDeviceActivity : BaseActivity<ActivityBindDeviceBinding>() {
    /**
     * Set only when the data screen returns RESULT_OK with data; the confirm button will not
     * proceed until then.
     */
    private var isBindCust = false

    private val mDeviceViewModel: DeviceViewModel by viewModels()

    /**
     * Read once on first use; falls back to an empty string when the extra is absent, and that
     * value is still passed to bind and connect.
     */
    val mMac by lazy {
        intent?.getStringExtra("mac") ?: ""
    }
    /**
     * Sent to the data screen so earlier input shows again, replaced by the parsed result, then
     * given name, sex and birthday before binding.
     */
    private var mCustInfoBean = CustInfoBean()

    companion object {
        fun start(context: Context, mac: String) {
            val intent = Intent(context, BindDeviceActivity::class.java)
            intent.putExtra("mac", mac)
            context.startActivity(intent)
        }
    }

    /**
     * The picker has year, month and day on and hour, minute and second off; the chosen date is
     * written as yyyy-MM-dd into whichever TextView was passed to show, here tvBirthday.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(mContext) { date: Date, v: View ->  //选中事件回调
            (v as TextView).text = DateUtils.dateToString(date, "yyyy-MM-dd")
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }

    /**
     * The data screen is expected to return the record as a JSON CustInfoBean string under the
     * "CustInfoBean" extra.
     */
    private val mLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                isBindCust = true
                val custInfoJson = result.data!!.getStringExtra("CustInfoBean")
                mCustInfoBean = Gson().fromJson(custInfoJson, CustInfoBean::class.java)
                mBinding.tvData.text = "视力数据填写完成"
            }
        }

    override fun ActivityBindDeviceBinding.initView() {
        topBar.setTitle("绑定设备")
        topBar.addBack()
        tvBirthday.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(etName)
            // Stops the picker from opening twice on repeated taps.
            if (!pvTime.isShowing) {
                pvTime.show(it)
            }
        }
        tvData.setOnClickListener {
            mLaunch.launch(VisionDataActivity.getIntent(mContext, mCustInfoBean))
        }
        tvService.setOnClickListener {
            WebActivity.start(
                mContext,
                "注册协议",
                "https://iot.vendor.example/profile/avatar/statement.html"
            )
        }
        btnSure.setOnClickListener {
            val name = etName.getString()
            if (TextUtils.isEmpty(name)) {
                showMessage("请输入姓名")
                return@setOnClickListener
            }
            val birth = tvBirthday.getString()
            if (TextUtils.isEmpty(birth)) {
                showMessage("请选择生日")
                return@setOnClickListener
            }
            // Checked after name and birthday, so those messages come first.
            if (!isBindCust) {
                showMessage("请先填写基本信息")
                return@setOnClickListener
            }
            mCustInfoBean.custName = name
            // Any state other than rbMan checked, including neither option chosen, stores 0.
            mCustInfoBean.custSex = if (rbMan.isChecked) 1 else 0
            mCustInfoBean.custBirthday = birth
            showLoading()
            mDeviceViewModel.bindDevice(mMac, mCustInfoBean) { data ->
                if (data == null) {
                    hideLoading()
                    return@bindDevice
                }
                bleViewModel.connect(mMac) {
                    if (!it) {
                        hideLoading()
                        showMessage("设备连接失败")
                        return@connect
                    }
                    lifecycleScope.launch {
                        // Waits 250 ms after a successful connect before calling handBind; running
                        // in lifecycleScope means the wait is cancelled if the activity is
                        // destroyed.
                        delay(250)
                        bleViewModel.handBind(data)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        // Both outcomes post tab index 1 and open MainActivity; this activity is not finished
        // here.
        bleViewModel.mSendTrain.observe(this) {
            hideLoading()
            if (it) {
                showMessage("设备绑定成功")
            }else{
                showMessage("设备绑定失败")
            }
            appViewModel.mainTabIndex.postValue(1)
            MainActivity.start(mContext)
        }
    }

    /**
     * This screen has nothing to fetch on start.
     */
    override fun initRequestData() {

    }
}
