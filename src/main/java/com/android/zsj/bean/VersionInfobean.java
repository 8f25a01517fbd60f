package com.android.zsj.bean;

/**
 * getConfigKey's answer: code 200 on success, msg, the Android version and the logo's path.
 */
public class VersionInfobean {
    private int code;
    private String msg;
    private String android_vision;
    private String logo_url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAndroid_vision() {
        return android_vision;
    }

    public String getLogo_url() {
        return logo_url;
    }
}
