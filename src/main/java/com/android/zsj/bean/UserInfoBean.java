/*
 * Serializable holder for a response code and message plus customer id, user id, activated device
 * SN and token; code and msg are also reachable through accessors.
 */
package com.android.zsj.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    /**
     * code and msg are public, so they can be changed directly without the setters, while the
     * remaining fields are private.
     */
    public int code;
    public String msg;
    /**
     * 客户ID
     */
    private int CUST_ID;
    
    /**
     * 用户ID
     */
    private int USER_ID;
    
    /**
     * 激活设备的SN码
     */
    private String DEVICE_SN;
    
    /**
     * 唯一标识
     */
    private String token;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 when no id has been set.
     */
    public int getCUST_ID() {
        return CUST_ID;
    }

    public void setCUST_ID(int value) {
        this.CUST_ID = value;
    }
    
    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int value) {
        this.USER_ID = value;
    }
    
    public String getDEVICE_SN() {
        return DEVICE_SN;
    }

    public void setDEVICE_SN(String value) {
        this.DEVICE_SN = value;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
