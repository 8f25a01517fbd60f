/*
 * Hosts the four main tabs (home, training hall, operation guide and account) in a ViewPager2
 * bound to a tab segment. Tab clicks are filtered: without login, the training and account tabs
 * open login instead, and with no bound device the training tab shows a bind prompt. Other screens
 * switch tabs by writing appViewModel.mainTabIndex, which an observer forwards to selectTab. On
 * init it requests base data and user info, and two back presses within two seconds disconnect BLE
 * and close the task's activities.
 */
package com.android.zsj.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.zsj.R
import com.android.zsj.appViewModel
import com.android.zsj.base.BaseActivity
import com.android.zsj.bleViewModel
import com.android.zsj.databinding.ActivityMainBinding
import com.android.zsj.dialog.AlterDialog
import com.android.zsj.ui.czzn.CzznFragment
import com.android.zsj.ui.device.SearchDeviceActivity
import com.android.zsj.ui.login.LoginActivity
import com.android.zsj.userViewModel
import com.dalmenix.frame.ext.showMessage

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint, because the current time minus 0 exceeds 2000.
     */
    private var lastBackMills: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun ActivityMainBinding.initView() {
        initTab()
    }

    private fun initTab() {
        mBinding.tabSegment.reset()
        // One builder is reused for all four tabs. Each addTab sets its own drawables and text
        // before build, while the two colors set here carry over to every tab.
        val tabBuilder = mBinding.tabSegment.tabBuilder()
            .apply {
                setDynamicChangeIconColor(false)
                skinChangeNormalWithTintColor(false)
                skinChangeSelectedWithTintColor(false)
                setColor(Color.parseColor("#999999"), Color.parseColor("#333333"))
            }
        mBinding.tabSegment.addTab(
            tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_main_index))
                .setSelectedDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_main_index_select
                    )
                )
                .setText("首页")
                .build(mContext)
        )
        mBinding.tabSegment.addTab(
            tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_main_train))
                .setSelectedDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_main_train_select
                    )
                )
                .setText("训练大厅")
                .build(mContext)
        )
        mBinding.tabSegment.addTab(
            tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_main_guide))
                .setSelectedDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_main_guide_select
                    )
                )
                .setText("操作指南")
                .build(mContext)
        )
        mBinding.tabSegment.addTab(
            tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_main_mine))
                .setSelectedDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_main_mine_select
                    )
                )
                .setText("我的账户")
                .build(mContext)
        )
        // Fragment positions must match the tab order added above: 0 home, 1 training, 2 guide,
        // and any other index the account page.
        mBinding.pager.setAdapter(object : FragmentStateAdapter(mContext) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> IndexFragment()
                    1 -> TrainFragment()
                    2 -> CzznFragment()
                    else -> MineFragment()
                }
            }

            // Must equal the number of tabs added, or some tabs would have no page.
            override fun getItemCount(): Int {
                return 4
            }

        })
        // Swiping is disabled, so users change pages through the tab segment, whose click listener
        // can refuse a switch.
        mBinding.pager.setUserInputEnabled(false)
        // A limit of 4 keeps all four pages alive offscreen, so their fragments and observers
        // persist across tab switches.
        mBinding.pager.setOffscreenPageLimit(4)
        mBinding.tabSegment.setupWithViewPager(mBinding.pager)
        // Returning true consumes the click and keeps the current tab selected
        mBinding.tabSegment.setOnTabClickListener { _, position ->
            if (!userViewModel.isLogin()) {
                // For example, when logged out, tapping tab 1 or 3 opens login and the current tab
                // stays selected; tabs 0 and 2 fall through to the device check below.
                if (position == 1 || position == 3) {
                    LoginActivity.start(mContext)
                    return@setOnTabClickListener true
                }
            }
            val userInfo = userViewModel.userInfoEntity.value
            // The check reads userInfoEntity.value, so until user info arrives, the null value
            // lets the training tab through without a prompt.
            if (userInfo?.isBindDevice == "0") {
                if (position == 1) {
                    // The dialog asks whether to bind a device, and its button opens device
                    // search. The click is consumed either way, so the training tab is not shown.
                    AlterDialog(mContext)
                        .setMessage("当前没有绑定设备是否去绑定")
                        .setButton("去绑定") {
                            SearchDeviceActivity.start(mContext)
                        }
                        .show()
                    return@setOnTabClickListener true
                }
            }
            // false lets the segment perform its normal tab switch.
            return@setOnTabClickListener false
        }
    }

    override fun initObserve() {
        addLoadingObserve(userViewModel, bleViewModel)
        // IndexFragment writes 1 here to jump to the training tab from its device card.
        appViewModel.mainTabIndex.observe(this) {
            mBinding.tabSegment.selectTab(it)
        }
    }

    override fun initRequestData() {
        // Fetches base data and user info; the tab checks above and IndexFragment's banner, card
        // title and routing depend on what these populate.
        appViewModel.appQueryBaseUrl()
        userViewModel.getUserInfo()
    }

    override fun onBackPressed() {
        // For example, presses at t=10000 and t=11500 differ by 1500, which is not above 2000, so
        // the second press exits. A gap of 2500 shows the "press again to exit" hint again and
        // restarts the window.
        if (System.currentTimeMillis() - lastBackMills > 2000) {
            lastBackMills = System.currentTimeMillis()
            showMessage("再按一次退出程序")
        } else {
            // Disconnects BLE before finishAffinity closes this activity and those beneath it in
            // the task that share its affinity.
            bleViewModel.disconnect()
            finishAffinity()
        }
    }

    companion object {
        fun start(context: Context) {
            // Uses a plain Intent with no flags, so activities already on the back stack stay
            // there.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
