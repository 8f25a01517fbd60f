/*
 * Carries one device's daily figures: three integer times plus a string runTime.
 */
package com.android.zsj.entity

data class DailyReportEntity(
    val custId: Int,
    val deviceSn: String,
    val efficientTime: Int,
    val inefficientTime: Int,
    val runTime: String,
    val totalTime: Int
)
