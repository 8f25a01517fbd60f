// Stand-in for MPAndroidChart (not served): the description text, drawn at the chart's bottom right when enabled and not empty.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public String getText() { return mText; }
    public void setText(String text) { mText = text == null ? "" : text; }
}
