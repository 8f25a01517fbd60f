/*
 * Carries one customer device record, with its times kept as strings.
 */
package com.android.zsj.entity

data class CustRecordEntity(
    val createBy: Any,
    val createTime: Any,
    val custId: Int,
    val custName: String,
    val deviceBeginTime: String,
    val deviceEndTime: String,
    val deviceSn: String,
    val id: Int,
    val inputTime: String,
    val remark: Any,
    val updateBy: Any,
    val updateTime: Any,
    var isExpand :Boolean = false
)
