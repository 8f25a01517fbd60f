/*
 * Converts dp and sp values to pixels via QMUIDisplayHelper, using the context held by AppContext.
 */
package com.android.zsj.ext

import com.android.zsj.AppContext
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The float is truncated first, so 1.9f.dp gives the same pixels as 1.dp.
 */
val Float.dp get() = QMUIDisplayHelper.dp2px(AppContext.context, toInt()).toFloat()

val Float.sp get() = QMUIDisplayHelper.sp2px(AppContext.context, toInt()).toFloat()

val Int.dp get() = QMUIDisplayHelper.dp2px(AppContext.context, this)

val Int.sp get() = QMUIDisplayHelper.sp2px(AppContext.context, this)
