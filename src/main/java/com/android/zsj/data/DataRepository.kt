/*
 * Gives callers one object for network calls: each ApiService method is forwarded to a
 * Retrofit-created ApiService and wrapped in apiCall from BaseRepository. The Retrofit service is
 * created once, on the first call to any method.
 */
package com.android.zsj.data

import com.android.zsj.net.BaseRepository
import com.android.zsj.net.RetrofitManager
import okhttp3.RequestBody

object DataRepository : BaseRepository(),
    ApiService {

    /**
     * Built lazily, so the system property is read only at first use and setting it later has no
     * effect; the default lazy mode also makes concurrent first calls share one instance.
     */
    private val service: ApiService by lazy {
        RetrofitManager.getService(
            ApiService::class.java,
            // The setting zsj.api.url points the app at another server (README).
            System.getProperty("zsj.api.url", "https://service.example/")
        )
    }

    /**
     * Every override passes its arguments through unchanged, so callers and the ApiService
     * declarations decide how request bodies and values are shaped.
     */
    override suspend fun login(body: RequestBody) = apiCall { service.login(body) }

    override suspend fun register(body: RequestBody) = apiCall { service.register(body) }

    override suspend fun sendCode(phone: String) = apiCall { service.sendCode(phone) }

    override suspend fun resetPwd(body: RequestBody) = apiCall { service.resetPwd(body) }

    override suspend fun logout() = apiCall { service.logout() }

    override suspend fun deleteUser() = apiCall { service.deleteUser() }

    override suspend fun bindDevice(body: RequestBody) = apiCall { service.bindDevice(body) }

    override suspend fun relieveDevice(deviceSn: String) =
        apiCall { service.relieveDevice(deviceSn) }

    override suspend fun getCoreRunAlgorithm(custId: Int) =
        apiCall { service.getCoreRunAlgorithm(custId) }

    override suspend fun getReviewList() = apiCall { service.getReviewList() }

    override suspend fun getVisualChart() = apiCall { service.getVisualChart() }

    override suspend fun getDailyReport() = apiCall { service.getDailyReport() }

    override suspend fun getWeekTrain() = apiCall { service.getWeekTrain() }

    override suspend fun getCustRecord() = apiCall { service.getCustRecord() }

    override suspend fun saveDeviceRunData(body: RequestBody) =
        apiCall { service.saveDeviceRunData(body) }

    override suspend fun saveReviewUpdate(body: RequestBody) =
        apiCall { service.saveReviewUpdate(body) }

    override suspend fun getUserAndCustInfo() = apiCall { service.getUserAndCustInfo() }

    /**
     * Any abstract member added to ApiService needs a matching override here, or this object no
     * longer compiles.
     */
    override suspend fun appQueryBaseUrl() = apiCall { service.appQueryBaseUrl() }

    override suspend fun appGetVideosUrl() = apiCall { service.appGetVideosUrl() }


}
