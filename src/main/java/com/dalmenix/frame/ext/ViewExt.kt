/*
 * Extension helpers for Android views: showing or removing a view, reading a TextView's trimmed
 * text, turning taps on or off with enabled and clickable set together, and switching an EditText
 * between masked and plain password text.
 */
package com.dalmenix.frame.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * False for INVISIBLE as well as for GONE.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun TextView.getString() = text.toString().trim()

fun View.setClick() {
    isEnabled = true
    isClickable = true
}

fun View.setNotClick() {
    isEnabled = false
    isClickable = false
}

/**
 * Shows the password as plain text, keeping the cursor at the end.
 */
fun EditText.setVisiblePwd() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(text.length)
}

fun EditText.setHidePwd() {
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}
