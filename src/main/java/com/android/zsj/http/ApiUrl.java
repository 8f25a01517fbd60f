/*
 * Static address constants, read once when the class is initialized.
 */
package com.android.zsj.http;

import com.android.zsj.constant.ConstantKt;

/**
 * The older version's addresses; most are the values of constant/Constant.kt.
 */
public class ApiUrl {
    /** The API server; the setting zsj.api.url points the app at another one (README). */
    public static final String API_BASE_URL = System.getProperty("zsj.api.url", ConstantKt.BASE_URL);
    /**
     * Fields below API_BASE_URL can use it because static initializers run in declaration order.
     * PHOTO_URL is the same string.
     */
    public static final String PHOTO_URL = API_BASE_URL;
    /**
     * These seven come straight from ConstantKt and do not change when zsj.api.url is set.
     */
    public static final String SERVICE_RULE = ConstantKt.AGREE_URL;
    public static final String REGIS_RULE = ConstantKt.PRIVACY_URL;
    public static final String CZZN_IMG = ConstantKt.GUIDE_URL;
    public static final String HOME_PAGE_BANNER_1 = ConstantKt.HOME_PAGE_BANNER_1;
    public static final String HOME_PAGE_BANNER_2 = ConstantKt.HOME_PAGE_BANNER_2;
    public static final String HOME_PAGE_BANNER_3 = ConstantKt.HOME_PAGE_BANNER_3;
    public static final String HOME_PAGE_VIDEO = ConstantKt.HOME_PAGE_VIDEO;
    /**
     * These four add fixed paths to API_BASE_URL, so they follow zsj.api.url.
     */
    public static final String HOME_PAGE_GOODS_INFO = API_BASE_URL + "profile/avatar/goods.html";
    public static final String XLDT_BANNER_1 = API_BASE_URL + "profile/avatar/banner/xldt1.jpg";
    public static final String XLDT_BANNER_2 = API_BASE_URL + "profile/avatar/banner/xldt2.jpg";
    public static final String XLDT_BANNER_3 = API_BASE_URL + "profile/avatar/banner/xldt3.jpg";
}
