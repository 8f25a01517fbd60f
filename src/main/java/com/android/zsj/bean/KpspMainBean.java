package com.android.zsj.bean;

import java.util.List;

/**
 * queryPopScienceInfo's answer (科普视频): code 200 on success, msg and the videos.
 */
public class KpspMainBean {
    private int code;
    private String msg;
    private List<KpspSubBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<KpspSubBean> getRows() {
        return rows;
    }
}
