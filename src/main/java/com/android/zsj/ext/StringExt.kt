/*
 * String helpers that turn empty strings into defaults and copy text to the system clipboard.
 */
package com.android.zsj.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

val String.notNull: String
    get() {
        return if (TextUtils.isEmpty(this)) {
            ""
        } else {
            this
        }
    }

val String.notNullInt: Int
    get() {
        return if (TextUtils.isEmpty(this)) {
            0
        } else {
            // Only an empty string maps to 0; non-numeric text such as "12a" makes parseInt throw
            // NumberFormatException.
            Integer.parseInt(this)
        }
    }

fun String.copy(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Label" is the clip's description, not part of the copied text.
    val clip = ClipData.newPlainText("Label", this)
    clipboard.setPrimaryClip(clip)
}
