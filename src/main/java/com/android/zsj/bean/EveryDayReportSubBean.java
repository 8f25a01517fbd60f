package com.android.zsj.bean;

/**
 * One upload of the device's run data (saveDeviceRunData): runTime "yyyy-MM-dd HH:mm:ss", week
 * its weekday (1 Monday .. 7 Sunday), the day's minutes so far (total, efficient, inefficient)
 * and the target rate; a later upload of a day has a larger runDataId.
 */
public class EveryDayReportSubBean {
    private int runDataId;
    private String deviceSn;
    private String runTime;
    private int week;
    private int targetTime;
    private int totalTime;
    private int efficientTime;
    private int inefficientTime;

    public int getRunDataId() { return runDataId; }
    public void setRunDataId(int runDataId) { this.runDataId = runDataId; }
    public String getDeviceSn() { return deviceSn; }
    public void setDeviceSn(String deviceSn) { this.deviceSn = deviceSn; }
    public String getRunTime() { return runTime; }
    public void setRunTime(String runTime) { this.runTime = runTime; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public int getTargetTime() { return targetTime; }
    public void setTargetTime(int targetTime) { this.targetTime = targetTime; }
    public int getTotalTime() { return totalTime; }
    public void setTotalTime(int totalTime) { this.totalTime = totalTime; }
    public int getEfficientTime() { return efficientTime; }
    public void setEfficientTime(int efficientTime) { this.efficientTime = efficientTime; }
    public int getInefficientTime() { return inefficientTime; }
    public void setInefficientTime(int inefficientTime) { this.inefficientTime = inefficientTime; }
}
