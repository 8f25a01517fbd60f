/*
 * Builds the "mine" screen. initView wires each row to open its own activity, and initObserve
 * rewrites the name, SN and device labels whenever the shared user info changes. The device row's
 * text, set in initObserve, also decides what a tap on that row does, so the label acts as state
 * shared by both methods. Logout and unbind first ask for confirmation in an AlterDialog, then
 * call the shared userViewModel or bleViewModel.
 */
package com.android.zsj.ui.main

import com.android.zsj.base.BaseFragment
import com.android.zsj.bleViewModel
import com.android.zsj.databinding.FragmentMineBinding
import com.android.zsj.dialog.AlterDialog
import com.android.zsj.ui.device.SearchDeviceActivity
import com.android.zsj.ui.device.VisionDataActivity
import com.android.zsj.ui.mine.AboutActivity
import com.android.zsj.ui.mine.DayReportActivity
import com.android.zsj.ui.mine.HelpActivity
import com.android.zsj.ui.mine.ReviewListActivity
import com.android.zsj.ui.mine.UseListActivity
import com.android.zsj.ui.mine.UserInfoActivity
import com.android.zsj.ui.mine.VisionActivity
import com.android.zsj.userViewModel
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.dalmenix.frame.ext.gone
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.ext.visible

class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun FragmentMineBinding.initView() {
        tvUseList.setOnClickListener {
            UseListActivity.start(mContext)
        }
        tvReviewUpdate.setOnClickListener {
            VisionDataActivity.start(mContext)
        }
        tvReviewList.setOnClickListener {
            ReviewListActivity.start(mContext)
        }
        tvDayReport.setOnClickListener {
            DayReportActivity.start(mContext)
        }
        tvVision.setOnClickListener {
            VisionActivity.start(mContext)
        }
        tvInfo.setOnClickListener {
            UserInfoActivity.start(mContext)
        }
        tvHelp.setOnClickListener {
            HelpActivity.start(mContext)
        }
        rlAbout.setOnClickListener {
            AboutActivity.start(mContext)
        }
        // The unbind dialog opens only when initObserve has set the label to "解绑", meaning a
        // logged-in user whose isBindDevice is not "0". The logged-out label and the "绑定" label
        // both open device search instead.
        tvDevice.setOnClickListener {
            if (tvDevice.text.toString() == "解绑") {
                AlterDialog(mContext).setMessage("是否需要解绑设备，解绑设备会清除训练数据及使用记录").setButton("解绑") {
                    bleViewModel.unbind()
                }.show()
            } else {
                SearchDeviceActivity.start(mContext)
            }
        }
        tvLogout.setOnClickListener {
            AlterDialog(mContext).setMessage("是否退出登录?").setButton("退出") {
                // The success message appears only if appLogout runs its callback.
                userViewModel.appLogout {
                    showMessage("退出登录成功")
                }
            }.show()
        }
        // The version is read once when the view is set up, not refreshed afterwards.
        tvVersion.text = "版本 ${QMUIPackageHelper.getAppVersion(mContext)}"

    }

    /**
     * Nothing is requested here, because the labels come from userViewModel through initObserve.
     */
    override fun initRequestData() {
    }

    override fun initObserve() {
        userViewModel.userInfoEntity.observe(this) {
            // A null entity is treated as logged out. The logout row is hidden and placeholder
            // texts are shown.
            if (it == null) {
                mBinding.tvName.text = "去登录"
                mBinding.tvSn.text = "智视SN号：---"
                mBinding.tvDevice.text = "绑定/解绑"
                mBinding.viewLogout.gone()
                mBinding.tvLogout.gone()
            } else {
                mBinding.tvName.text = it.userName
                // The flag is compared with the string "0". Any other value counts as bound and
                // shows deviceSn.
                if (it.isBindDevice == "0") {
                    mBinding.tvSn.text = "智视SN号：暂未绑定设备"
                    mBinding.tvDevice.text = "绑定"
                } else {
                    mBinding.tvSn.text = "智视SN号：${it.deviceSn}"
                    mBinding.tvDevice.text = "解绑"
                }
                mBinding.viewLogout.visible()
                mBinding.tvLogout.visible()
            }
        }
    }
}
