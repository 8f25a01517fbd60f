/*
 * Holds one device run record: serial number, customer id, timing and movement figures, and left
 * and right refractive readings.
 */
package com.android.zsj.data.bean

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor fields.
 */
data class DeviceRunDataBean(
    val currentLeftRefractive: String,
    val currentRightRefractive: String,
    val custId: Int,
    val deviceSn: String,
    val distance: Int,
    val efficientTime: Int,
    val inefficientTime: Int,
    val intervalMax: String,
    val intervalMin: String,
    val moveCount: Int,
    val moveSpeed: Int,
    val optionFeedBack: Int,
    val runTime: String,
    val targetTime: Int,
    val totalTime: Int
)
