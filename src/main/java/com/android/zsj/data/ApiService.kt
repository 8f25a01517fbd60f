/*
 * Retrofit interface of suspend calls to the backend, each returning the payload wrapped in
 * ResultEntity. Endpoints with a JSON-style body take a ready-made RequestBody, so callers build
 * and serialize it themselves. Form endpoints send single named fields. Several calls, such as
 * getUserAndCustInfo, take no parameters at all, so any login token must be attached outside this
 * interface.
 */
package com.android.zsj.data

import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.entity.CustInfoEntity
import com.android.zsj.entity.CustRecordEntity
import com.android.zsj.entity.DailyReportEntity
import com.android.zsj.entity.LoginEntity
import com.android.zsj.entity.QueryBaseEntity
import com.android.zsj.entity.UserInfoEntity
import com.android.zsj.entity.VideosEntity
import com.android.zsj.entity.VisualChartEntity
import com.dalmenix.frame.entity.ResultEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * A suspend function's result type travels in a Continuation parameter, where Kotlin would
 * otherwise emit wildcards such as List<? extends String>. Suppressing them passes exact generic
 * types to Retrofit's converter.
 */
@JvmSuppressWildcards
interface ApiService {

    @POST("api/system/appRegister")
    suspend fun register(@Body body: RequestBody): ResultEntity<String>

    @FormUrlEncoded
    @POST("api/system/appPhoneCode")
    suspend fun sendCode(@Field("phone") phone: String): ResultEntity<String>

    @POST("api/system/appLogin")
    suspend fun login(@Body body: RequestBody): ResultEntity<LoginEntity>

    @POST("api/system/appResetPwd")
    suspend fun resetPwd(@Body body: RequestBody): ResultEntity<String>

    @POST("api/getUserAndCustInfoByToken")
    suspend fun getUserAndCustInfo(): ResultEntity<UserInfoEntity>

    @POST("api/appDeleteUser")
    suspend fun deleteUser(): ResultEntity<String>

    /**
     * The result is a nested list of strings: a list of rows, each row a list of values. The
     * customer id goes as a form field.
     */
    @FormUrlEncoded
    @POST("api/appCoreRunAlgorithm")
    suspend fun getCoreRunAlgorithm(@Field("custId") custId: Int): ResultEntity<List<List<String>>>

    @POST("api/appSaveDeviceRunData")
    suspend fun saveDeviceRunData(@Body body: RequestBody): ResultEntity<String>

    @POST("api/appBindDevice")
    suspend fun bindDevice(@Body body: RequestBody): ResultEntity<CustInfoEntity>

    @FormUrlEncoded
    @POST("api/appRelieveDevice")
    suspend fun relieveDevice(@Field("deviceSn") deviceSn: String): ResultEntity<String>

    /**
     * The result is a bare list of floats with no labels, so callers must rely on list position.
     */
    @POST("api/appQueryWeekTrain")
    suspend fun getWeekTrain(): ResultEntity<List<Float>>

    @POST("api/appQueryCustRecord")
    suspend fun getCustRecord(): ResultEntity<List<CustRecordEntity>>

    @POST("api/appQueryVisualChart")
    suspend fun getVisualChart(): ResultEntity<List<VisualChartEntity>>

    @POST("api/appGetDailyReport")
    suspend fun getDailyReport(): ResultEntity<List<DailyReportEntity>>

    @POST("api/appQueryReviewListByAccount")
    suspend fun getReviewList(): ResultEntity<List<CustInfoBean>>

    @POST("api/appSaveReviewUpdate")
    suspend fun saveReviewUpdate(@Body body: RequestBody): ResultEntity<String>

    @POST("api/appLogout")
    suspend fun logout(): ResultEntity<String>

    /**
     * This and the following endpoint use GET, unlike every POST above.
     */
    @GET("api/system/appQueryBaseUrl")
    suspend fun appQueryBaseUrl(): ResultEntity<QueryBaseEntity>

    @GET("api/system/appGetVideosUrl")
    suspend fun appGetVideosUrl(): ResultEntity<List<VideosEntity>>
}
