// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the refresh header's look.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layout draws its refresh indicator itself; this header gives the indicator its colours
 * (accent for the spinner, primary for its disc).
 */
public class ClassicsHeader extends View {

    private int accentColor = 0xFF666666;
    private int primaryColor = 0xFFFFFFFF;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader setAccentColor(int color) {
        accentColor = color;
        return this;
    }

    public ClassicsHeader setPrimaryColor(int color) {
        primaryColor = color;
        return this;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }
}
