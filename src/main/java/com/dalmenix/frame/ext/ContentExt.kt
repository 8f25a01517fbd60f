/*
 * Toast helpers for a Context or a Fragment that do nothing on an empty message; the JvmName
 * function lets Java callers pass the context explicitly.
 */
package com.dalmenix.frame.ext

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dalmenix.frame.utils.ToastUtils

fun Context.showMessage(msg: String) {
    if (TextUtils.isEmpty(msg)) {
        return
    }

    ToastUtils.showToast(this, msg)
}


fun Fragment.showMessage(msg: String) {
    if (TextUtils.isEmpty(msg)) {
        return
    }

    // requireContext throws if the fragment is not attached.
    ToastUtils.showToast(requireContext(), msg)
}

@JvmName("showMessageIn")
fun showMessage(context: Context, msg: String) = context.showMessage(msg)
