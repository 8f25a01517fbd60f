/*
 * Builds a toast with Toast.makeText and replaces its view with an inflated layout. The layout's
 * text view gets the same text. The toast is then centred with no offset and shown.
 */
package com.android.zsj.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.zsj.R;

/**
 * Short toasts in the middle of the screen, drawn with toast_show_layout.
 */
public class ToastShowUtil {

    public static void showToastCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // Inflated with no parent, so the layout's root gets no layout params from a container.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_show_layout, null);
        TextView tvToastTips = view.findViewById(R.id.tv_toast_tips);
        tvToastTips.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
