package com.android.zsj.bean;

/**
 * The server's plain answer: code 200 on success, msg with its message.
 */
public class ComonBean {
    private int code;
    private String msg;
    /** The customer id saveCustInfo gives back. */
    private int CUST_ID;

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

    public int getCUST_ID() {
        return CUST_ID;
    }
}
