/*
 * The home tab screen shows an image banner, a device card and links to contact, popular content
 * and a video. Clicks on the device card are routed by the login and device-binding state read
 * from userViewModel. Observers on the shared view models update the banner images, the card title
 * and the connection label whenever those models emit.
 */
package com.android.zsj.ui.main

import com.android.zsj.R
import com.android.zsj.adapter.BannerImageAdapter
import com.android.zsj.adapter.BannerImageHolder
import com.android.zsj.appViewModel
import com.android.zsj.base.BaseFragment
import com.android.zsj.bleViewModel
import com.android.zsj.databinding.FragmentIndexBinding
import com.android.zsj.ui.device.SearchDeviceActivity
import com.android.zsj.ui.login.LoginActivity
import com.android.zsj.ui.mine.ContactActivity
import com.android.zsj.userViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class IndexFragment : BaseFragment<FragmentIndexBinding>() {

    /**
     * Lazy, so initView's banner and the queryBaseEntity observer share one instance; it starts
     * with three fixed image addresses until the observer passes bannerUrls to setDatas.
     */
    private val mImageAdapter by lazy {
        object : BannerImageAdapter<String>(
            mutableListOf<String>(
                "https://iot.vendor.example/profile/avatar/banner/banner1.jpg",
                "https://iot.vendor.example/profile/avatar/banner/banner2.jpg",
                "https://iot.vendor.example/profile/avatar/banner/banner3.jpg",
            )
        ) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String,
                position: Int,
                size: Int
            ) {
                // A null holder skips loading. Placeholder and error use the same drawable, so a
                // slow load and a failed load look the same.
                holder?.let {
                    val options = RequestOptions()
                        .placeholder(R.drawable.icon_sp_fm)
                        .error(R.drawable.icon_sp_fm)
                    Glide.with(mContext).load(data)
                        .apply(options)
                        .into(it.imageView)
                }
            }

        }
    }

    override fun FragmentIndexBinding.initView() {
        topBar.setTitle("首页")
        tvContact.setOnClickListener {
            ContactActivity.start(mContext)
        }
        rlInfo.setOnClickListener {
            // Logged out opens login. Logged in with isBindDevice equal to "0" opens device
            // search. Any other value switches MainActivity to tab 1 through the shared
            // mainTabIndex, including a null user info not yet loaded, because null == "0" is
            // false.
            if (userViewModel.isLogin()) {
                val userInfo = userViewModel.userInfoEntity.value
                if (userInfo?.isBindDevice == "0") {
                    SearchDeviceActivity.start(mContext)
                } else {
                    appViewModel.mainTabIndex.value = 1
                }
            } else {
                LoginActivity.start(mContext)
            }
        }
        tvMore.setOnClickListener {
            PopularActivity.start(mContext)
        }
        rlVideo.setOnClickListener {
            VideoPlayActivity.start(
                mContext,
                "https://iot.vendor.example/profile/avatar/video/main.mp4"
            )
        }
        banner.setAdapter(mImageAdapter)
            .addBannerLifecycleObserver(mContext)
    }

    override fun initObserve() {
        appViewModel.queryBaseEntity.observe(this) {
            mImageAdapter.setDatas(it.bannerUrls)
        }
        // Only the exact string "0" shows "add device"; a null user info, for example before it is
        // fetched, shows "my device".
        userViewModel.userInfoEntity.observe(this) {
            if (it?.isBindDevice == "0") {
                mBinding.tvTitle.setText("添加设备")
            } else {
                mBinding.tvTitle.setText("我的设备")
            }
        }
        // The emitted device is ignored, and the connection label is re-read from isConnected() on
        // every emission.
        bleViewModel.mBleDevice.observe(this) {
            if (bleViewModel.isConnected()) {
                mBinding.tvState.setText("已连接")
            } else {
                mBinding.tvState.setText("未连接")
            }
        }
    }

    override fun initRequestData() {
    }
}
