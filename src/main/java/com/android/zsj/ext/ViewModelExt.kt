package com.android.zsj.ext

import com.android.zsj.userViewModel
import com.dalmenix.frame.entity.ResultEntity
import com.dalmenix.frame.mvvm.BaseViewModel
import com.dalmenix.frame.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * onFail returns true to suppress the default toast of response.msg; data may be null on
 * success.
 */
suspend fun <T : Any> BaseViewModel.handleRequest(
    response: ResultEntity<T>,
    onSuccess: suspend CoroutineScope.(T?) -> Unit = {},
    onFail: suspend CoroutineScope.(ResultEntity<T>?) -> Boolean = {_->false}
) {
    //关闭加载弹窗
    loadingChange.dismissDialog.postValue(true)
    response.handleRequest(onFail, onSuccess)
}

/**
 * The same, called on the response; a trailing lambda is the success block.
 */
suspend fun <T : Any> ResultEntity<T>.handleRequest(
    onFail: suspend CoroutineScope.(ResultEntity<T>?) -> Boolean = {_->false},
    onSuccess: suspend CoroutineScope.(T?) -> Unit = {}
) {
    coroutineScope {
        when (code) {
            200 -> {
                onSuccess(data)
            }
            401 ->{
                // A 401 logs the user out; neither block runs.
                userViewModel.logout()
            }
            else -> {
                //特殊处理返回的结果
                if (!onFail(this@handleRequest)) {
                    //公共错误处理
                    ToastUtils.showToast(msg)
                }
            }
        }
    }
}
