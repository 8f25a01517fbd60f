/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a request against
 * the base URL set in RetrofitUtils. Most methods send their parameters through @QueryMap, so even
 * POST calls carry them in the query string. Token-taking methods pass the token unchanged as the
 * Authorization header. Most methods return an rx Observable of raw JsonObject that performs the
 * request only when subscribed. modifyUserPhoto and saveYjfk instead send a RequestBody and return
 * a Call of ComonBean that the caller must execute or enqueue.
 */
package com.android.zsj.http;

import com.android.zsj.bean.ComonBean;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL path rather than
 * replacing it. A JsonObject result is decoded by the Gson converter without a schema, so callers
 * read fields by name. The Rx adapter is built with create(), which runs the request on the
 * subscribing thread, so callers choose the scheduler. logOff and cancelAccount both GET
 * appDeleteUser with the same header, so they send the same request.
 */
public interface APIService {
    /**
     * 登录
     */
    @POST("appLogin")
    rx.Observable<JsonObject> login(@QueryMap Map<String, Object> body);

    /**
     * 实名认证
     */
    @POST("editCustInfo")
    rx.Observable<JsonObject> modifyRealName(@QueryMap Map<String, Object> body);

    /**
     * 修改昵称
     */
    @POST("appEditUserInfo")
    rx.Observable<JsonObject> modifyNickName(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 发送验证码
     */
    @POST("appPhoneCode")
    rx.Observable<JsonObject> getYzm(@QueryMap Map<String, Object> body);

    /**
     * 注册
     */
    @POST("appRegister")
    rx.Observable<JsonObject> regis(@QueryMap Map<String, Object> body);

    /**
     * 修改密码
     */
    @POST("appResetPwd")
    rx.Observable<JsonObject> modifyPwd(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 获取版本
     */
    @GET("getConfigKey")
    rx.Observable<JsonObject> getVersion(@QueryMap Map<String, Object> body);

    /**
     * 上传服务器数据
     */
    @POST("saveDeviceRunData")
    rx.Observable<JsonObject> uploadXlData(@QueryMap Map<String, Object> body);

    /**
     * 绑定设备
     */
    @POST("bindUserDevice")
    rx.Observable<JsonObject> bindDevices(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 每日统计
     */
    @GET("queryDeviceRunData")
    rx.Observable<JsonObject> everyDayReport(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 获取常见问题
     */
    @GET("queryTroubleShoot")
    rx.Observable<JsonObject> getCommonQuestion(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 科普信息列表
     */
    @GET("queryPopScienceInfo")
    rx.Observable<JsonObject> kpspList(@Header("Authorization") String token);

    /**
     * 保存用户详情
     */
    @POST("saveCustInfo")
    rx.Observable<JsonObject> saveUserInfoSlData(@QueryMap Map<String, Object> body);

    /**
     * 解绑
     */
    @POST("relieveUserDevice")
    rx.Observable<JsonObject> unBindDevices(@Header("Authorization") String token);

    /**
     * 修改头像
     */
    @POST("appUpdateAvatar")
    Call<ComonBean> modifyUserPhoto(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 获取用户信息
     */
    @GET("getUserInfo")
    rx.Observable<JsonObject> getUserInfo(@Header("Authorization") String token);

    /**
     * 反馈意见
     */
    @POST("saveFeedBackDetail")
    Call<ComonBean> saveYjfk(@Body RequestBody body);

    /**
     * 意见反馈列表
     */
    @GET("queryFeedBackDetail")
    rx.Observable<JsonObject> getYjfk(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 保存复查或更新记录
     */
    @POST("saveReviewUpdate")
    rx.Observable<JsonObject> saveFcUpdate(@QueryMap Map<String, Object> body);

    /**
     * 复查或更新列表
     */
    @GET("queryReviewUpdateRecord")
    rx.Observable<JsonObject> fcRecord(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 注销登陆
     */
    @GET("appLogout")
    rx.Observable<JsonObject> exitLogin(@Header("Authorization") String token);

    /**
     * 获取使用记录
     */
    @GET("queryDeviceUserRecord")
    rx.Observable<JsonObject> useRecord(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 注销账号
     */
    @GET("appDeleteUser")
    rx.Observable<JsonObject> logOff(@Header("Authorization") String token);

    /**
     * 运行核心算法
     */
    @POST("coreRunAlgorithm")
    rx.Observable<JsonObject> getDevicesData(@Header("Authorization") String token, @QueryMap Map<String, Object> body);

    /**
     * 注销账号
     */
    @GET("appDeleteUser")
    rx.Observable<JsonObject> cancelAccount(@Header("Authorization") String token);

}
