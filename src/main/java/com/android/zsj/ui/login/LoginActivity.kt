/*
 * Provides one screen that switches between a login form and a registration form, sending each
 * form's input to LoginViewModel and reacting in callbacks it passes along. Both forms live in one
 * layout: the two radio buttons show one panel and hide the other, and successful registration
 * switches back to the login panel with its fields filled in. Setup happens in initView, which
 * wires every listener, builds the clickable agreement text through generateSp and sizes the
 * background image to the screen width. The view model's loading state is hooked up separately in
 * initObserve.
 */
package com.android.zsj.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityLoginBinding
import com.android.zsj.ui.webview.MyCustomWebViewActivity as WebActivity
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalmenix.frame.ext.gone
import com.dalmenix.frame.ext.getString
import com.dalmenix.frame.ext.setClick
import com.dalmenix.frame.ext.setHidePwd
import com.dalmenix.frame.ext.setNotClick
import com.dalmenix.frame.ext.setVisiblePwd
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.ext.visible
import com.dalmenix.frame.utils.TimeUtils

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val mLoginViewModel by viewModels<LoginViewModel>()

    companion object {

        fun start(context: Context) =
            context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * Runs as an extension on the binding, so every view reference below resolves against it.
     */
    override fun ActivityLoginBinding.initView() {
        val binding = this
        binding.rbLogin.setOnClickListener {
            binding.rlLogin.visible()
            binding.rlRegister.gone()
        }
        binding.rbRegister.setOnClickListener {
            binding.rlLogin.gone()
            binding.rlRegister.visible()
        }
        binding.tvForgotPwd.setOnClickListener {
            ForgotPwdActivity.start(mContext)
        }
        binding.cbPwd.setOnClickListener {
            // A CheckBox toggles itself before the click listener runs, so isChecked already holds
            // the new state here.
            if (binding.cbPwd.isChecked) {
                binding.etPwd.setVisiblePwd()
            } else {
                binding.etPwd.setHidePwd()
            }
        }
        binding.btnLogin.setOnClickListener {
            val username = binding.etPhone.getString()
            val pwd = binding.etPwd.getString()
            // The lambda runs when the view model invokes it: it confirms the login and closes
            // this screen.
            mLoginViewModel.login(username, pwd) {
                showMessage("登录成功")
                finish()
            }
        }

        // Without LinkMovementMethod the touchable spans set by generateSp would draw but never
        // receive taps.
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = generateSp("我已阅读并同意遵守《注册协议》和《适用人群指南》")
        binding.cbPwd1.setOnClickListener {
            if (binding.cbPwd1.isChecked) {
                binding.etPwd1.setVisiblePwd()
            } else {
                binding.etPwd1.setHidePwd()
            }
        }
        binding.cbAgainPwd1.setOnClickListener {
            if (binding.cbAgainPwd1.isChecked) {
                binding.etAgainPwd1.setVisiblePwd()
            } else {
                binding.etAgainPwd1.setHidePwd()
            }
        }

        binding.tvGetCode.setOnClickListener {
            mLoginViewModel.sendCode(binding.etPhone1.getString()){
                showMessage("手机验证码获取成功")
                // Counts down 60 steps on lifecycleScope, tied to this activity: each tick
                // disables the button and shows the remaining seconds, and the final block
                // re-enables it with a plain retry label.
                TimeUtils.countDownCoroutines(60, {
                    binding.tvGetCode.setNotClick()
                    binding.tvGetCode.text = "${it}s重新获取"
                }, {
                    binding.tvGetCode.setClick()
                    binding.tvGetCode.text = "重新获取"

                }, lifecycleScope)
            }
        }
        binding.btnRegister.setOnClickListener {
            // Registration stops here unless the agreement box is ticked, so the view model never
            // sees an unaccepted request.
            if(!binding.cbProtocol.isChecked){
                showMessage("请先阅读并勾选用户协议")
                return@setOnClickListener
            }
            val phone = binding.etPhone1.getString()
            val pwd = binding.etPwd1.getString()
            val againPwd = binding.etAgainPwd1.getString()
            val code = binding.etCode1.getString()
            mLoginViewModel.register(phone,pwd,againPwd,code){
                showMessage("注册成功，请登录")
                // performClick fires the rbLogin listener, which shows the login panel and hides
                // the registration one, before the new credentials are copied into it.
                binding.rbLogin.performClick()
                binding.etPhone.setText(binding.etPhone1.getString())
                binding.etPwd.setText(binding.etPwd1.getString())
            }
        }

        val screenWidth = QMUIDisplayHelper.getScreenWidth(mContext)
        val width = screenWidth - QMUIDisplayHelper.dpToPx(8) * 2
        binding.ivBg.layoutParams.width = width
        // Multiplying before dividing keeps the 363:517 ratio in integer math: with width 1032 px,
        // height is 517 × 1032 / 363 = 1469 after truncation.
        binding.ivBg.layoutParams.height = 517 * width / 363

    }

    /**
     * Makes both bracketed titles in the text tappable, each opening its page in the web activity.
     */
    private fun generateSp(text: String): SpannableString {
        val sp = SpannableString(text)
        var start = text.indexOf("《注册协议》")
        while (start > -1) {
            // The registration title is 6 characters long including its brackets, so the span
            // covers exactly those characters.
            val end = start + 6

            sp.setSpan(
                object : QMUITouchableSpan(
                    Color.parseColor("#ED4133"), Color.parseColor("#ED4133"),
                    Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
                ) {
                    override fun onSpanClick(widget: View) {
                        WebActivity.start(mContext, "注册协议", "https://iot.app.example/profile/avatar/statement.html")

                    }
                },
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Searching again from the end of the last match moves past it, so the loop stops once
            // no further occurrence exists.
            start = text.indexOf("《注册协议》", start + 6)
        }
        // One span object shared by every occurrence of the guide link
        val guideSpan = object : QMUITouchableSpan(
            Color.parseColor("#ED4133"), Color.parseColor("#ED4133"),
            Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
        ) {
            override fun onSpanClick(widget: View) {
                WebActivity.start(mContext, "", "https://iot.app.example/profile/avatar/service.html")
            }
        }
        start = text.indexOf("《适用人群指南》")
        while (start > -1) {
            // The guide title is 8 characters long including its brackets.
            val end = start + 8

            sp.setSpan(
                guideSpan,
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf("《适用人群指南》", start + 8)
        }
        return sp
    }


    override fun initObserve() {
        // Hands the view model to the base class's loading observer.
        addLoadingObserve(mLoginViewModel)
    }

    override fun initRequestData() {


    }
}
