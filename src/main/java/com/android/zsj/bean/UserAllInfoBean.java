/*
 * Serializable holder that pairs a response code and message with a customer's birthday, name and
 * sex strings and a nested UserSubInfoBean, all kept as plain fields behind getters and setters.
 */
package com.android.zsj.bean;

import java.io.Serializable;

public class UserAllInfoBean implements Serializable {
    
    /**
     * code is an int and reads 0 until it is set.
     */
    private int code;
    
    /**
     * 出生日期
     */
    private String CUST_BIRTHDAY;
    
    /**
     * 姓名
     */
    private String CUST_NAME;
    
    /**
     * 性别
     */
    private String CUST_SEX;
    
    /**
     * When this bean is serialized, a non-null user must itself be Serializable, or writing fails
     * with NotSerializableException.
     */
    private UserSubInfoBean user;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCUST_SEX() {
        return CUST_SEX;
    }

    public void setCUST_SEX(String value) {
        this.CUST_SEX = value;
    }
    
    public String getCUST_BIRTHDAY() {
        return CUST_BIRTHDAY;
    }

    public void setCUST_BIRTHDAY(String value) {
        this.CUST_BIRTHDAY = value;
    }
    
    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public void setCUST_NAME(String value) {
        this.CUST_NAME = value;
    }
    
    public UserSubInfoBean getUser() {
        return user;
    }

    public void setUser(UserSubInfoBean value) {
        this.user = value;
    }
}
