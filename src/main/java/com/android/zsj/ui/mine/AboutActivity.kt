/*
 * Builds the about screen: a top bar with a back action, the app version read through
 * QMUIPackageHelper, and four tappable rows. The rating and update rows both open the store
 * listing for this package. The service and privacy rows open the in-app web page with a title and
 * a URL.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityAboutBinding
import com.android.zsj.ext.addBack
import com.android.zsj.ui.webview.MyCustomWebViewActivity as WebActivity
import com.qmuiteam.qmui.util.QMUIPackageHelper

/**
 * @desc 关于界面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object {

        /**
         * Builds an explicit intent from the given Context, so a caller needs nothing else to open
         * this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

    }

    override fun ActivityAboutBinding.initView() {
        val binding = this

        binding.topBar.setTitle("关于")
        binding.topBar.addBack()

        binding.tvVersion.text = "Version " + QMUIPackageHelper.getAppVersion(mContext)

        binding.tvScore.setOnClickListener {
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException. The catch only prints the trace, so the tap then does
            // nothing.
            try {
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvUpdate.setOnClickListener {
            // Reuses the rating row's listener, so update opens the same store page for
            // packageName.
            binding.tvScore.performClick()
        }

        binding.tvService.setOnClickListener {
            WebActivity.start(mContext,"服务协议","https://iot.example/profile/avatar/statement.html")
        }

        binding.tvPrivacy.setOnClickListener {
            WebActivity.start(mContext,"隐私政策","https://iot.example/profile/avatar/service.html")
        }

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
