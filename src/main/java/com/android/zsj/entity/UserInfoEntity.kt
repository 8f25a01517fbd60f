package com.android.zsj.entity

/**
 * 用户信息
 */
data class UserInfoEntity(
    val userId: Int,
    val custId: Int,
    val custSex: Int,
    val custName: String,
    val custBirthday: String,
    val status: String,
    val deviceSn: String,
    val isBindDevice: String,
    val userName: String,
    val delFlag: String,
    var nickName: String?
)
