package com.android.zsj.bean;

import java.util.List;

/**
 * One page of queryReviewUpdateRecord (屈光档案变更记录, 视力图表): code 200 on success, msg, the
 * total count and the records of the page.
 */
public class FcRecordMainBean {
    private int code;
    private String msg;
    private int total;
    private List<FcRecordSubBean> rows;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<FcRecordSubBean> getRows() { return rows; }
    public void setRows(List<FcRecordSubBean> rows) { this.rows = rows; }
}
