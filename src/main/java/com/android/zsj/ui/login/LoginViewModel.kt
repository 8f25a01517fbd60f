/*
 * Checks login, verification-code, registration and password-reset input, then sends each valid
 * request through DataRepository inside a coroutine started by launch. Every method checks its
 * fields in a fixed order, shows the message for the first one that fails and returns without
 * making any request. Each request goes through handleRequest with a success block that switches
 * to Dispatchers.Main before calling the caller's callback. Only login uses the response, passing
 * it to userViewModel before the callback runs.
 */
package com.android.zsj.ui.login

import com.android.zsj.data.DataRepository
import com.android.zsj.ext.handleRequest
import com.android.zsj.ext.jsonOf
import com.android.zsj.userViewModel
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    /**
     * 登录
     * @param phone 手机号
     * @param pwd 密码
     */
    fun login(phone: String, pwd: String, callback: () -> Unit) {
        // The first matching branch wins, so when both fields are empty only the phone prompt
        // appears.
        when {
            phone.isEmpty() -> {
                showMessage("请输入手机号")
                return
            }
            pwd.isEmpty() -> {
                showMessage("请输入密码")
                return
            }
        }
        launch {
            val body = jsonOf("username" to phone, "password" to pwd)
            return@launch handleRequest(DataRepository.login(body), {
                // A null response skips both storing the user and the callback, so the caller gets
                // no signal in that case.
                it?.run {
                    userViewModel.login(this)
                    // The callback runs after userViewModel.login, so the user is already stored
                    // when the caller reacts.
                    withContext(Dispatchers.Main) {
                        callback()
                    }
                }
            })
        }
    }

    /**
     * 发送验证码
     * @param phone 手机号
     */
    fun sendCode(phone: String, callback: () -> Unit) {
        when {
            phone.isEmpty() -> {
                showMessage("请输入手机号")
                return
            }
        }
        launch {
            // The phone number is passed as a plain argument, not as a JSON body.
            return@launch handleRequest(DataRepository.sendCode(phone), {
                withContext(Dispatchers.Main) {
                    callback()
                }
            })
        }
    }

    /**
     * 注册
     * @param phone 手机号
     * @param pwd 密码
     * @param againPwd 确认密码
     * @param code 验证码
     */
    fun register(phone: String, pwd: String, againPwd: String, code: String, callback: () -> Unit) {
        when {
            phone.isEmpty() -> {
                showMessage("请输入手机号")
                return
            }
            pwd.isEmpty() -> {
                showMessage("请输入密码")
                return
            }
            // pwd is already known to be non-empty here, so an empty againPwd also fails this
            // check. For example, pwd "a" with againPwd "" shows the mismatch prompt before the
            // code check.
            pwd != againPwd -> {
                showMessage("请检查两次密码是否一致")
                return
            }
            code.isEmpty() -> {
                showMessage("请输入手机验证码")
                return
            }
        }
        launch {
            // The body uses the same username and password keys as login, plus verifycode.
            val body = jsonOf("username" to phone, "password" to pwd, "verifycode" to code)
            return@launch handleRequest(DataRepository.register(body), {
                withContext(Dispatchers.Main) {
                    callback()
                }
            })
        }
    }

    /**
     * 重置密码
     * @param phone 手机号
     * @param pwd 密码
     * @param againPwd 确认密码
     * @param code 验证码
     */
    fun resetPwd(phone: String, pwd: String, againPwd: String, code: String, callback: () -> Unit) {
        when {
            phone.isEmpty() -> {
                showMessage("请输入手机号")
                return
            }
            pwd.isEmpty() -> {
                showMessage("请输入密码")
                return
            }
            pwd != againPwd -> {
                showMessage("请检查两次密码是否一致")
                return
            }
            code.isEmpty() -> {
                showMessage("请输入手机验证码")
                return
            }
        }
        launch {
            // The body has the same shape as in registration; only the repository call differs.
            val body = jsonOf("username" to phone, "password" to pwd, "verifycode" to code)
            return@launch handleRequest(DataRepository.resetPwd(body), {
                withContext(Dispatchers.Main) {
                    callback()
                }
            })
        }
    }
}
