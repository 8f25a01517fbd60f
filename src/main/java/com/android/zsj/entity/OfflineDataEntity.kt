/*
 * Mutable record with a default for every field, so it can be made empty and filled field by
 * field. fullTime builds a TrainDataEntity from only the year-to-second fields and returns its
 * fullTime, so the other fields never affect it.
 */
package com.android.zsj.entity

/**
 * A training record that the glasses kept while away: TrainDataEntity's fields, with moveSpeed
 * for speed.
 */
data class OfflineDataEntity(
    var trainningType: Int = 0,
    var lowerBoundOfIntervalType: Int = 0,
    var lowerBoundOfIntervalValue: Int = 0,
    var moveCount: Int = 0,
    var moveSpeed: Int = 0,
    var distance: Int = 0,
    var higherBoundIntervalType: Int = 0,
    var higherBoundIntervalValue: Int = 0,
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
    var totalTime: Int = 0,
    var efficientTrainingRate: Int = 0
) {
    fun fullTime() = TrainDataEntity(year = year, month = month, day = day, hour = hour, minute = minute, second = second).fullTime()
}
