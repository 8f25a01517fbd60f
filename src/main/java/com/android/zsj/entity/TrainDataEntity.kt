/*
 * Holds one training record as mutable integer fields, with its timestamp split into separate date
 * and time parts that fullTime joins into one readable string.
 */
package com.android.zsj.entity

/**
 * Every field defaults to 0 except year, month and day, which have nonzero defaults, so a record
 * built with no arguments still carries a fixed date.
 */
data class TrainDataEntity(
    var trainningType: Int = 0,    // 训练类型
    var lowerBoundOfIntervalType: Int = 0,   // 下限区间设置类型
    var lowerBoundOfIntervalValue: Int = 0,   // 下限区间设置值
    var moveCount: Int = 0,     // 移动次数
    var speed: Int = 0,     // 移动速度
    var distance: Int = 0,     // 移动距离
    var higherBoundIntervalType: Int = 0,  // 上限区间设置类型
    var higherBoundIntervalValue: Int = 0,  // 上限区间设置值
    var efficientTime: Int = 0,
    var inefficiencyDuration: Int = 0,
    var diopterType: Int = 0,
    var diopterValue: Int = 0,
    var year: Int = 2023,
    var month: Int = 12,
    var day: Int = 20,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var battery: Int = 0,
    var totalTime: Int = 0,
    var validTime: Int = 0,
    var timeTargetRate: Int = 0,
    var efficientTrainingRate: Int = 0,
    var status: Int = 0,
    var statusChangedTimes: Int = 0,
    var stageDuration: Int = 0,
    var validResult: Int = 0
) {
    /**
     * Each part is padded to two digits, so month 3, day 5, hour 9, minute 7, second 0 yields
     * "-03-05 09:07:00" after the year; values are not range-checked.
     */
    fun fullTime(): String {
        // Plain %d has no width, so a year below 1000 prints with fewer than four digits.
        val fullYear = "%d".format(year)
        val fullMonth = "%02d".format(month)
        val fullDay = "%02d".format(day)
        val fullHour = "%02d".format(hour)
        val fullMinute = "%02d".format(minute)
        val fullSecond = "%02d".format(second)
        return "${fullYear}-${fullMonth}-${fullDay} ${fullHour}:${fullMinute}:${fullSecond}"
    }
}
