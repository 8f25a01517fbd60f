package com.dalmenix.frame.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dalmenix.frame.FrameApp

object ToastUtils {

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * May be called from any thread; the toast is shown on the main thread.
     */
    fun showToast(msg: String) {
        Handler(Looper.getMainLooper()).post { showToast(FrameApp.instance, msg) }
    }
}
