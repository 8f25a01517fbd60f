/*
 * Help screen whose three rows each open another screen: a fixed question page in the web
 * activity, ContactActivity, or YjfkActivity. None of the lifecycle hooks fetch or observe data.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityHelpBinding
import com.android.zsj.ext.addBack
import com.android.zsj.ui.helpcenter.YjfkActivity
import com.android.zsj.userViewModel
import com.android.zsj.ui.webview.MyCustomWebViewActivity as WebActivity

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    companion object {
        /**
         * 启动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun ActivityHelpBinding.initView() {
        topBar.setTitle("帮助中心")
        topBar.addBack()
        tvProblem.setOnClickListener {
            WebActivity.start(mContext, "", "https://iot.vision-service.example/profile/avatar/question.html")
        }
        tvContact.setOnClickListener {
            ContactActivity.start(mContext)
        }
        tvFeedback.setOnClickListener {
            // The user name is read from the shared view model when the row is tapped, and it is
            // null if no user info is loaded.
            YjfkActivity.start(mContext, userViewModel.userInfoEntity.value?.userName)
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }
}
