package com.android.zsj.utils;

import android.content.Context;
import android.text.TextUtils;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The older version's loading dialog: a QMUI loading tip with an optional text.
 */
public class LoadingDialogManager {
    private final QMUITipDialog dialog;

    private LoadingDialogManager(Context context, String text) {
        dialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(TextUtils.isEmpty(text) ? null : text)
                .create();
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
