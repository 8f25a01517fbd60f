package com.android.zsj.ext

import com.android.zsj.userViewModel
import com.dalmenix.frame.entity.ResultEntity
import com.dalmenix.frame.mvvm.BaseViewModel
import com.dalmenix.frame.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * errorBlock returns true to suppress the default toast of response.msg; data may be null on
 * success.
 */
suspend fun <T : Any> BaseViewModel.handleRequest(
    response: ResultEntity<T>,
    successBlock: suspend CoroutineScope.(T?) -> Unit = {},
    errorBlock: suspend CoroutineScope.(ResultEntity<T>?) -> Boolean = {_->false}
) {
    // Posted before branching, so the loading dialog closes for every code.
    coroutineScope {
        //关闭加载弹窗
        loadingChange.dismissDialog.postValue(true)
        when (response.code) {
            200 -> {
                successBlock(response.data)
            }
            401 ->{
                // A 401 logs the user out; neither block runs.
                userViewModel.logout()
            }
            else -> {
                //特殊处理返回的结果
                if (!errorBlock(response)) {
                    //公共错误处理
                    ToastUtils.showToast(response.msg)
                }
            }
        }
    }
}
