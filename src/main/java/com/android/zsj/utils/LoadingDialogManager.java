package com.android.zsj.utils;

import android.content.Context;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.view.CustomDialog;

/**
 * The older version's loading dialog: yellow_loading_layout's spinner with the given text.
 */
public class LoadingDialogManager {
    private final CustomDialog dialog;

    private LoadingDialogManager(Context context, String text) {
        dialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.yellow_loading_layout);
        ((TextView) dialog.findViewById(R.id.tv_tips)).setText(text);
    }

    public static LoadingDialogManager create(Context context) {
        return create(context, "加载中...");
    }

    public static LoadingDialogManager create(Context context, String text) {
        return new LoadingDialogManager(context, text);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
