/*
 * Wraps android.util.Log priority integers in an inline value class; the private constructor
 * limits instances to the companion constants.
 */
package com.dalmenix.frame.ext

import android.util.Log

@JvmInline
value class LogLevel private constructor(val value: Int) {

    companion object {
        val VERBOSE = LogLevel(Log.VERBOSE)
        val DEBUG = LogLevel(Log.DEBUG)
        val INFO = LogLevel(Log.INFO)
        val WARN = LogLevel(Log.WARN)
        val ERROR = LogLevel(Log.ERROR)
        val ASSERT = LogLevel(Log.ASSERT)
    }
}
