package com.dalmenix.frame.entity

/**
 * The API envelope that Gson fills: code 200 on success, the failure's message in msg.
 */
data class ResultEntity<T>(val code: Int, val msg: String, val data: T?)
