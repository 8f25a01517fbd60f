package com.android.zsj.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getFormatToday(pattern: String): String = dateToString(Date(), pattern)

    /**
     * Parses [text] with [pattern] into epoch milliseconds.
     */
    fun stringToLong(text: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.CHINA).parse(text)?.time ?: 0L

    fun longToString(millis: Long, pattern: String): String = dateToString(Date(millis), pattern)

    fun dateToString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
