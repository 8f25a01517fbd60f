/*
 * Holds one video record: its title, URL, remark, and creation and update audit fields.
 */
package com.android.zsj.entity

data class VideosEntity(
    val createBy: String,
    val createTime: String,
    val id: Int,
    val inputTime: String,
    val popTitle: String,
    val popUrl: String,
    val remark: String,
    val updateBy: String,
    val updateTime: String
)
