package com.android.zsj.bean;

/**
 * One bar of the week's training chart (训练动态): the weekday and its value in percent.
 */
public class XljdInfoBean {
    private int value;
    private String week;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
