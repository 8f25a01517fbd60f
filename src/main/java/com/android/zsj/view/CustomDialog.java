package com.android.zsj.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing one layout in the given theme; callers find its views with findViewById.
 */
public class CustomDialog extends Dialog {

    /**
     * Placed as the theme places it (centred, sized to its content).
     */
    public CustomDialog(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
    }

    /**
     * A sheet along the bottom edge, as wide as the screen. verticalMargin is the gap below it as a
     * share of the screen height (0.0: flush with the bottom edge).
     */
    public CustomDialog(Context context, int theme, int layout, double verticalMargin) {
        this(context, theme, layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.verticalMargin = (float) verticalMargin;
        window.setAttributes(params);
    }

    /**
     * Centred, widthFactor of the screen's width and heightFactor of its height.
     */
    public CustomDialog(Context context, int theme, int layout, double widthFactor, double heightFactor) {
        this(context, theme, layout);
        android.util.DisplayMetrics screen = context.getResources().getDisplayMetrics();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screen.widthPixels * widthFactor);
        params.height = (int) (screen.heightPixels * heightFactor);
        window.setAttributes(params);
    }
}
