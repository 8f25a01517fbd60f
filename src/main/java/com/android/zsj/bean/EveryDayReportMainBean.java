package com.android.zsj.bean;

import java.util.List;

/**
 * One page of queryDeviceRunData (the device's run data): code 200 on success, msg, the total
 * count and the uploads of the page.
 */
public class EveryDayReportMainBean {
    private int code;
    private String msg;
    private int total;
    private List<EveryDayReportSubBean> rows;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<EveryDayReportSubBean> getRows() { return rows; }
    public void setRows(List<EveryDayReportSubBean> rows) { this.rows = rows; }
}
