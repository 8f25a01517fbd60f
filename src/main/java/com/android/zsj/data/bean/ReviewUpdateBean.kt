/*
 * Holds one review record as an immutable value: vision readings for left, right and both eyes,
 * paired left/right measurements, ids, create/update audit fields and a nested ParamsBean.
 */
package com.android.zsj.data.bean

/**
 * Every property is non-null with no default, so each constructor call must supply all of them.
 */
data class ReviewUpdateBean(
    val accessAdditionality: String,
    val adjustmentRange: String,
    val cansType: Int,
    val correctedVisionDouble: String,
    val correctedVisionLeft: String,
    val correctedVisionRight: String,
    val createBy: String,
    val createTime: String,
    val custId: Int,
    val deviceSn: String,
    val id: Int,
    val inputTime: String,
    val leftAxial: String,
    val leftColonoscope: String,
    val leftOphthalmoscope: String,
    val params: ParamsBean,
    val remark: String,
    val rightAxial: String,
    val rightColonoscope: String,
    val rightOphthalmoscope: String,
    val uncorrectedVisionDouble: String,
    val uncorrectedVisionLeft: String,
    val uncorrectedVisionRight: String,
    val updateBy: String,
    val updateTime: String
)
