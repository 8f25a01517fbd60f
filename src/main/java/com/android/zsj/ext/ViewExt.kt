/*
 * Puts a drawable resource above TextView text, clearing other sides.
 */
package com.android.zsj.ext

import android.widget.TextView

fun TextView.setTopDrawables(top: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, top, 0, 0)
}
