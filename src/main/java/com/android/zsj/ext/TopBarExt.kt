/*
 * Adds views to a QMUITopBarLayout: a back button and a logo on the left, and a text-with-icon or
 * icon-only action on the right. Each helper builds its view in code and sizes it to wrap-content
 * width and the theme's qmui_topbar_height, so it spans the bar vertically. It then sets a side
 * margin and registers the view under the shared topbarLeft or topbarRight id.
 */
package com.android.zsj.ext

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.android.zsj.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.dalmenix.frame.utils.ActivityStackManager

fun QMUITopBarLayout.addBack(
    backResId: Int = R.drawable.icon_left_arrow,
    clickListener: (() -> Unit)? = null
) {
    // A TextView with only a left compound drawable, so text can sit beside the arrow if set
    // later.
    val btnBack = TextView(this.context)
    val params =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            QMUIResHelper.getAttrDimen(this.context, R.attr.qmui_topbar_height)
        )
    // Left margin only, keeping the arrow 16dp off the screen edge.
    params.setMargins(QMUIDisplayHelper.dpToPx(16), 0, 0, 0)
    btnBack.gravity = Gravity.CENTER
    btnBack.textSize = 15f
    btnBack.setTextColor(Color.parseColor("#333333"))
    btnBack.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(this.context, backResId), null, null, null
    )
    btnBack.compoundDrawablePadding = QMUIDisplayHelper.dp2px(this.context, 5)
    btnBack.setOnClickListener {
        // With no listener the button returns to the previous activity through
        // ActivityStackManager; a supplied listener replaces that behaviour entirely.
        if (clickListener == null) {
            ActivityStackManager.backToPreviousActivity()
        } else {
            clickListener.invoke()
        }
    }
    // addLogo uses the same R.id.topbarLeft id, so calling both on one bar leaves two left views
    // sharing it.
    addLeftView(btnBack, R.id.topbarLeft, params)
}

fun QMUITopBarLayout.addLogo(){
    val ivLogo = ImageView(this.context)
    val params =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            QMUIResHelper.getAttrDimen(this.context, R.attr.qmui_topbar_height)
        )
    // A 12dp left margin, narrower than the back button's 16dp.
    params.setMargins(QMUIDisplayHelper.dpToPx(12), 0, 0, 0)
    addLeftView(ivLogo, R.id.topbarLeft, params)
}

fun QMUITopBarLayout.addRight(
    @DrawableRes resId: Int,
    content: String,
    clickListener: ((View) -> Unit)
) {
    val btnRight = TextView(this.context)
    val params =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            QMUIResHelper.getAttrDimen(this.context, R.attr.qmui_topbar_height)
        )
    // Right margin of 16dp, mirroring the back button's left margin.
    params.setMargins(0, 0, QMUIDisplayHelper.dpToPx(16), 0)
    btnRight.gravity = Gravity.CENTER
    btnRight.text = content
    btnRight.textSize = 15f
    btnRight.setTextColor(Color.parseColor("#333333"))
    btnRight.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(this.context, resId), null, null, null
    )
    btnRight.compoundDrawablePadding = QMUIDisplayHelper.dp2px(this.context, 5)
    // The clicked view is passed on, so one listener can serve several buttons.
    btnRight.setOnClickListener {
        clickListener.invoke(it)
    }
    addRightView(btnRight, R.id.topbarRight, params)
}

fun QMUITopBarLayout.addRightImage(
    @DrawableRes resId: Int,
    clickListener: (() -> Unit)
) {
    val btnRight = ImageView(this.context)
    val params =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            QMUIResHelper.getAttrDimen(this.context, R.attr.qmui_topbar_height)
        )
    // A 12dp right margin, matching the logo's spacing on the left.
    params.setMargins(0, 0, QMUIDisplayHelper.dpToPx(12), 0)
    btnRight.setImageResource(resId)
    btnRight.setOnClickListener {
        clickListener.invoke()
    }
    addRightView(btnRight, R.id.topbarRight, params)
}
