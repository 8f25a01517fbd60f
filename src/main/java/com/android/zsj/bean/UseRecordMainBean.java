package com.android.zsj.bean;

import java.util.List;

/**
 * One page of queryDeviceUserRecord (使用记录): code 200 on success, msg, the total count and the
 * sessions of the page.
 */
public class UseRecordMainBean {
    private int code;
    private String msg;
    private int total;
    private List<UseRecordSubBean> rows;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<UseRecordSubBean> getRows() { return rows; }
    public void setRows(List<UseRecordSubBean> rows) { this.rows = rows; }
}
