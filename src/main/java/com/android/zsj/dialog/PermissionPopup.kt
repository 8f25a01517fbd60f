/*
 * Shows a full-width text banner at the top of an activity window and hides it on dismiss. The
 * popup and its text view are built once, when the object is made.
 */
package com.android.zsj.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The notice at the top of the screen while the Bluetooth permissions are asked.
 */
class PermissionPopup(private val context: Context) {

    private val popup = PopupWindow(
        TextView(context).apply {
            text = "蓝牙权限使用说明：用于搜索、连接和绑定视力训练设备"
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setBackgroundColor(Color.WHITE)
            val padding = QMUIDisplayHelper.dp2px(context, 16)
            setPadding(padding, padding, padding, padding)
        },
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    fun showPopupWindow() {
        // context must be an Activity, or the cast throws.
        val decor = (context as Activity).window.decorView
        // Posting delays showAtLocation until the decor view is attached to its window, which the
        // popup needs for its token.
        decor.post { popup.showAtLocation(decor, Gravity.TOP, 0, 0) }
    }

    fun dismiss() {
        popup.dismiss()
    }
}
