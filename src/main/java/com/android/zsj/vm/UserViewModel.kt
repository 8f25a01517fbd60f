/*
 * Tracks login state and the current user. A login stores the token, then fetches user details,
 * which are cached as JSON and as separate preference entries before being published. Logout
 * clears the token and the cached info, publishes null and posts tab index 0. Remote logout and
 * account deletion run the local logout only after the server call succeeds.
 */
package com.android.zsj.vm

import androidx.lifecycle.MutableLiveData
import com.android.zsj.appViewModel
import com.android.zsj.constant.CacheKey
import com.android.zsj.data.DataRepository
import com.android.zsj.entity.LoginEntity
import com.android.zsj.entity.UserInfoEntity
import com.android.zsj.ext.handleRequest
import com.android.zsj.userViewModel
import com.android.zsj.utils.PreUtils
import com.google.gson.Gson
import com.dalmenix.frame.ext.decodeString
import com.dalmenix.frame.ext.encode
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserViewModel : BaseViewModel() {
    /**
     * Null means logged out or not yet loaded.
     */
    val userInfoEntity = MutableLiveData<UserInfoEntity?>()

    /**
     * 是否登录
     */
    fun isLogin() = decodeString(CacheKey.token).isNotEmpty()

    fun getUserInfo() {
        if (userViewModel.isLogin()) {
            launch {
                DataRepository.getUserAndCustInfo().handleRequest(
                    onSuccess = {
                        it?.let {
                            val json  = Gson().toJson(it)
                            encode(CacheKey.userInfo,json)
                            PreUtils.put("USER_ID", it.userId)
                            PreUtils.put("CUST_ID", it.custId)
                            PreUtils.put("DEVICE_SN", it.deviceSn)
                            userInfoEntity.postValue(it)
                        }
                    }
                )
            }

        } else {
            userInfoEntity.postValue(null)
        }
    }

    fun login(entity: LoginEntity){
        // The token must be stored before getUserInfo, which only fetches when isLogin sees a
        // non-empty token.
        encode(CacheKey.token, entity.token)
        getUserInfo()
    }

    fun logout() {
        // isLogin treats an empty token as logged out.
        encode(CacheKey.token, "")
        encode(CacheKey.userInfo,"")
        userInfoEntity.postValue(null)
        appViewModel.mainTabIndex.postValue(0)
    }

    fun appLogout(callback: () -> Unit) {
        launch {
            DataRepository.logout().handleRequest(
                onSuccess = {
                    logout()
                    // The caller shows a toast, which needs the main thread.
                    withContext(Dispatchers.Main) { callback() }
                }
            )
        }
    }

    fun deleteUser(callback: () -> Unit) {
        launch {
            DataRepository.deleteUser().handleRequest(
                onSuccess = {
                    logout()
                    callback()
                }
            )
        }
    }

}
