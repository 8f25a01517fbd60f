package com.android.zsj.bean;

/**
 * One vision value of the 视力图表 lines.
 */
public class SlBean {
    private float value;

    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
}
