package com.android.zsj.entity

/**
 * appLogin's data: the token sent with later requests.
 */
data class LoginEntity(val token: String)
