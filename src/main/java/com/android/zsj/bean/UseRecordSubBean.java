package com.android.zsj.bean;

/**
 * One use session of the device: who, which device, begin and end ("yyyy-MM-dd HH:mm:ss"). export
 * is the list's own open/closed flag of the row; the server does not send it.
 */
public class UseRecordSubBean {
    private int id;
    private String custName;
    private String deviceSn;
    private String deviceBeginTime;
    private String deviceEndTime;
    private transient boolean export;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCustName() { return custName; }
    public void setCustName(String custName) { this.custName = custName; }
    public String getDeviceSn() { return deviceSn; }
    public void setDeviceSn(String deviceSn) { this.deviceSn = deviceSn; }
    public String getDeviceBeginTime() { return deviceBeginTime; }
    public void setDeviceBeginTime(String deviceBeginTime) { this.deviceBeginTime = deviceBeginTime; }
    public String getDeviceEndTime() { return deviceEndTime; }
    public void setDeviceEndTime(String deviceEndTime) { this.deviceEndTime = deviceEndTime; }
    public boolean isExport() { return export; }
    public void setExport(boolean export) { this.export = export; }
}
