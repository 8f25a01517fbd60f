/*
 * Account deletion confirmation screen. Cancel just closes it, while commit asks the shared user
 * view model to delete the user and opens MainActivity from its callback.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityLogoffBinding
import com.android.zsj.ext.addBack
import com.android.zsj.ui.main.MainActivity
import com.android.zsj.userViewModel

/**
 * 注销账号界面
 */
class LogoffActivity : BaseActivity<ActivityLogoffBinding>() {

    companion object {
        /**
         * 启动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LogoffActivity::class.java))
        }
    }

    override fun ActivityLogoffBinding.initView() {
        topBar.setTitle("注销账号")
        topBar.addBack()
        btnCancel.setOnClickListener {
            finish()
        }
        btnCommit.setOnClickListener {
            // MainActivity starts only when deleteUser runs this callback, and this screen does
            // not call finish itself on this path.
            userViewModel.deleteUser {
                MainActivity.start(mContext)
            }
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }
}
