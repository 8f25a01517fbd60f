package com.android.zsj.bean;

import java.util.List;

/**
 * coreRunAlgorithm's answer: code 200 on success, msg and CORE_LIST, the prescription rows (each
 * a list of hex fields) that the training screen writes to the glasses.
 */
public class DevicesDataBean {
    private int code;
    private String msg;
    private List<List<String>> CORE_LIST;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<List<String>> getCORE_LIST() {
        return CORE_LIST;
    }
}
