package com.android.zsj.bean;

import java.util.List;

/**
 * One page of the common questions (常见问题): code 200 on success, msg, the total count and the
 * rows of the page.
 */
public class CommonQuestionMainBean {
    private int code;
    private String msg;
    private int total;
    private List<CommonQuestionSubBean> rows;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommonQuestionSubBean> getRows() {
        return rows;
    }

    public void setRows(List<CommonQuestionSubBean> rows) {
        this.rows = rows;
    }
}
