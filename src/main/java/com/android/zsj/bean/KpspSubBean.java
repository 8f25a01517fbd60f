package com.android.zsj.bean;

/**
 * One popular-science video: title, the video's path on the server, its time and click count.
 */
public class KpspSubBean {
    private String popTitle;
    private String popUrl;
    private String popInputTime;
    private int popClickNum;

    public String getPopTitle() {
        return popTitle;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public String getPopInputTime() {
        return popInputTime;
    }

    public int getPopClickNum() {
        return popClickNum;
    }
}
