/*
 * Builds and shows modal dialogs that share a custom dialog class and a translucent, no-title
 * style, each inflated from its own layout. Every method looks up its views by id, fills in any
 * text, and wires click listeners that report the user's choice to the caller's callback as an
 * integer code. It then shows the dialog and returns it, so the caller can dismiss it later. Each
 * callback is null-checked, so passing null still gives a working dialog that simply reports
 * nothing.
 */
package com.android.zsj.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.callback.CallBackString;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.view.CustomDialog;

/**
 * 用于处理自定义Dialog的弹出方法
 */

public class DialogUtils {
    /**
     * Camera reports code 2 and gallery reports code 1. The callback runs before the dialog is
     * dismissed. This is the only constructor call here that passes a fourth argument, 0.0.
     */
    public static Dialog showSelectPhotoDialog(Context context, ClickCallBack clickCallBack) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.dialog_select_photo_layout, 0.0);
        TextView tvCamera = (TextView) customDialog.findViewById(R.id.tv_camera);
        TextView tvPhoto = (TextView) customDialog.findViewById(R.id.tv_photo);
        // Only this dialog enables cancel-on-outside-touch here; an outside tap closes it without
        // calling the callback. The other dialogs keep whatever CustomDialog's default is.
        customDialog.setCanceledOnTouchOutside(true);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onClick(2);
                }
                customDialog.dismiss();
            }
        });

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onClick(1);
                }
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }



    /**
     * The tips string goes into tv_tips. Cancel dismisses without calling the callback, so the
     * caller only ever receives code 1, when the user chooses to go to settings.
     */
    public static Dialog setPermissionsDialog(Context context, String tips, ClickCallBack clickCallBack) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.set_permission_dialog_layout);
        TextView tvCancle = (TextView) customDialog.findViewById(R.id.tv_cancle);
        TextView tvGoToSetting = (TextView) customDialog.findViewById(R.id.tv_go_to_set);
        TextView tvTips = (TextView) customDialog.findViewById(R.id.tv_tips);
        tvTips.setText(tips);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        tvGoToSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onClick(1);
                }
                customDialog.dismiss();
            }
        });


        customDialog.show();
        return customDialog;
    }




    /**
     * This is a plain confirm dialog. OK reports code 1 and then dismisses. Cancel closes the
     * dialog silently, so the caller cannot tell a cancel apart from the dialog never being
     * confirmed.
     */
    public static Dialog showCommonDialog(Context context, String title, String content, ClickCallBack clickCallBack) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.common_dialog_layout);
        TextView cancelTv = (TextView) customDialog.findViewById(R.id.tv_cancle);
        TextView okTv = (TextView) customDialog.findViewById(R.id.tv_ok);
        TextView titleTv = (TextView)customDialog.findViewById(R.id.tv_title);
        TextView contentTv = (TextView)customDialog.findViewById(R.id.tv_content);

        // The same BusinessUtils.setTxtFold call is made on the title and OK views in the nickname
        // dialog below, which keeps the two dialogs consistent.
        BusinessUtils.setTxtFold(titleTv,true);
        BusinessUtils.setTxtFold(okTv,true);

        titleTv.setText(title);
        contentTv.setText(content);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onClick(1);
                }
                customDialog.dismiss();
            }
        });

        customDialog.show();
        return customDialog;
    }


    /**
     * Shows an editable text dialog. title fills the title view, not the edit field, which
     * starts with whatever the layout provides.
     */
    public static Dialog showModifyNickNameDialog(Context context, String title, CallBackString clickCallBack) {
        CustomDialog customDialog = new CustomDialog(context, R.style.DialogNoTitleStyleTranslucentBg, R.layout.dialog_modify_content_layout);
        TextView cancleTv = (TextView) customDialog.findViewById(R.id.tv_cancle);
        TextView okTv = (TextView) customDialog.findViewById(R.id.tv_ok);
        TextView titleTv = (TextView)customDialog.findViewById(R.id.tv_title);
        EditText contentEt = (EditText)customDialog.findViewById(R.id.et_content);

        BusinessUtils.setTxtFold(titleTv,true);
        BusinessUtils.setTxtFold(okTv,true);
        titleTv.setText(title);

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read fresh on each click. If BusinessUtils.isEmpty judges it empty,
                // the callback gets code 2 and the dialog stays open so the user can keep typing.
                // Otherwise it gets code 1 and the dialog closes. For example, an empty field
                // gives onClick(2, "") with the dialog still showing, while "Tom" gives onClick(1,
                // "Tom") followed by dismissal.
                if(BusinessUtils.isEmpty(contentEt.getText().toString())){
                    if (clickCallBack != null) {
                        clickCallBack.onClick(2,contentEt.getText().toString());
                    }
                }else {
                    if (clickCallBack != null) {
                        clickCallBack.onClick(1,contentEt.getText().toString());
                    }
                    customDialog.dismiss();
                }

            }

        });

        // The returned dialog is already showing. Because it never closes on empty input, the
        // caller may need this reference to dismiss it.
        customDialog.show();
        return customDialog;
    }


}
