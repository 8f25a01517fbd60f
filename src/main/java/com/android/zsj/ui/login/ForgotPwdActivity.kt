/*
 * Screen for resetting a password by phone: the user asks for an SMS code, then submits phone, new
 * password, confirmation and code. Both requests go through LoginViewModel, and the callbacks
 * passed to it update this screen. initObserve connects the view model's loading state to the
 * activity.
 */
package com.android.zsj.ui.login

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityForgotPwdBinding
import com.android.zsj.ext.addBack
import com.dalmenix.frame.ext.getString
import com.dalmenix.frame.ext.setClick
import com.dalmenix.frame.ext.setHidePwd
import com.dalmenix.frame.ext.setNotClick
import com.dalmenix.frame.ext.setVisiblePwd
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.utils.TimeUtils

class ForgotPwdActivity : BaseActivity<ActivityForgotPwdBinding>() {

    private val mLoginViewModel: LoginViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ForgotPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun ActivityForgotPwdBinding.initView() {
        topBar.setTitle("修改密码")
        topBar.addBack()
        // Each checkbox shows or hides the text of its own password field, based on its checked
        // state after the click.
        cbPwd1.setOnClickListener {
            if (cbPwd1.isChecked) {
                etPwd1.setVisiblePwd()
            } else {
                etPwd1.setHidePwd()
            }
        }
        cbAgainPwd1.setOnClickListener {
            if (cbAgainPwd1.isChecked) {
                etAgainPwd1.setVisiblePwd()
            } else {
                etAgainPwd1.setHidePwd()
            }
        }
        tvGetCode.setOnClickListener {
            mLoginViewModel.sendCode(etPhone1.getString()) {
                showMessage("手机验证码获取成功")
                // Counts down from 60 seconds, disabling the button and showing the seconds left
                // on each tick, then re-enables it. It runs in lifecycleScope, so it is tied to
                // this activity's lifecycle.
                TimeUtils.countDownCoroutines(60, {
                    tvGetCode.setNotClick()
                    tvGetCode.text = "${it}s重新获取"
                }, {
                    tvGetCode.setClick()
                    tvGetCode.text = "重新获取"
                }, lifecycleScope
                )
            }
        }
        btnSure.setOnClickListener {
            // The raw field text is passed as typed, with no checks here.
            mLoginViewModel.resetPwd(
                etPhone1.getString(),
                etPwd1.getString(),
                etAgainPwd1.getString(),
                etCode1.getString()
            ) {
                showMessage("密码修改成功，请重新登录")
                finish()
            }
        }
    }

    override fun initObserve() {
        addLoadingObserve(mLoginViewModel)
    }

    /**
     * Nothing is loaded when the screen opens.
     */
    override fun initRequestData() {
    }
}
