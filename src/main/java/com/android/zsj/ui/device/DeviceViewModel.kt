/*
 * Binds a device to a customer, then chains a second request that fetches the core run result for
 * the returned custId, so callers get one callback with the nested string list or null on any
 * failure. The review save fills the bean's custId and deviceSn from the shared userViewModel's
 * cached user info before posting it, and reports a Boolean. Every callback is switched to
 * Dispatchers.Main.
 */
package com.android.zsj.ui.device

import com.android.zsj.data.DataRepository
import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.userViewModel
import com.android.zsj.ext.handleRequest
import com.android.zsj.ext.jsonOf
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 设备相关 ViewModel */
class DeviceViewModel : BaseViewModel() {

    /**
     * 绑定设备
     * 成功后自动调用核心跑法
     *
     * @param deviceSn   设备SN号
     * @param custInfo   客户信息
     * @param callback   返回算法结果列表，null 表示失败
     */
    fun bindDevice(
        deviceSn: String,
        custInfo: CustInfoBean,
        callback: (List<List<String>>?) -> Unit
    ) {
        launch({
            // The SN and the whole customer bean go together in one JSON body.
            val result = DataRepository.bindDevice(
                jsonOf(
                    "deviceSn" to deviceSn,
                    "custInfo" to custInfo
                )
            )
            handleRequest(
                result,
                onSuccess = { custBean ->
                    if (custBean != null) {
                        // 绑定成功，使用返回的 custId 获取核心算法
                        userViewModel.getUserInfo()
                        // The second request starts only after a non-null bind response, because
                        // it needs the custId that bind returns.
                        getCoreRunAlgorithm(
                            custId = custBean.custId,
                            callback = callback
                        )
                    } else {
                        // A successful response with no body still counts as failure, so the
                        // caller gets null.
                        withContext(Dispatchers.Main) { callback(null) }
                    }
                },
                onFail = {
                    withContext(Dispatchers.Main) { callback(null) }
                    false
                }
            )
        }, {
            // The second block passed to launch also reports null, so the caller gets a result on
            // every path shown.
            withContext(Dispatchers.Main) { callback(null) }
        }, isShowLoading = false)
    }

    /**
     * 获取核心跑法结果
     *
     * @param custId   客户ID
     * @param callback 返回算法结果，null 表示失败
     */
    private fun getCoreRunAlgorithm(
        custId: Int,
        callback: (List<List<String>>?) -> Unit
    ) {
        launch({
            val result = DataRepository.getCoreRunAlgorithm(custId)
            // The algorithm list from a successful response is passed through unchanged.
            handleRequest(
                result,
                onSuccess = { algorithm ->
                    withContext(Dispatchers.Main) { callback(algorithm) }
                },
                onFail = {
                    withContext(Dispatchers.Main) { callback(null) }
                    false
                }
            )
        }, {
            withContext(Dispatchers.Main) { callback(null) }
        }, isShowLoading = false)
    }

    /**
     * 复查更新
     *
     * @param custInfo 客户信息
     * @param callback 是否成功
     */
    fun saveReviewUpdate(custInfo: CustInfoBean, callback: (Boolean) -> Unit) {
        launch({
            // The request is sent only when cached user info exists.
            val userInfo = userViewModel.userInfoEntity.value ?: return@launch
            // These assignments change the caller's bean before it is serialized.
            custInfo.custId = userInfo.custId
            custInfo.deviceSn = userInfo.deviceSn
            val result = DataRepository.saveReviewUpdate(jsonOf(custInfo))
            handleRequest(result, onSuccess = {
                withContext(Dispatchers.Main) { callback(true) }
            }, onFail = {
                withContext(Dispatchers.Main) { callback(false) }
                false
            })
        }, {
            // A failure caught here reports false, the same as a failed response.
            withContext(Dispatchers.Main) { callback(false) }
        })
    }
}
