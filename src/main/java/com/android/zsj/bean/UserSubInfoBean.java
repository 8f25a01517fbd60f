package com.android.zsj.bean;

import java.io.Serializable;

/**
 * The user part ("user") of getUserInfo's answer: account name, avatar path, nickname, phone and
 * sex ("0" 男, "1" 女).
 */
public class UserSubInfoBean implements Serializable {
    private String userName;
    private String avatar;
    private String nickName;
    private String phonenumber;
    private String sex;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getSex() {
        return sex;
    }
}
