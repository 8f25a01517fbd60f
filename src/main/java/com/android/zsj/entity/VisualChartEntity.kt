package com.android.zsj.entity

/**
 * 视力图
 */
data class VisualChartEntity(
    val correctedVisionDouble: String,
    val correctedVisionLeft: String,
    val correctedVisionRight: String,
    val custId: Int,
    val inputTime: String,
    val uncorrectedVisionDouble: String,
    val uncorrectedVisionLeft: String,
    val uncorrectedVisionRight: String
)
