/*
 * Groups string keys as compile-time constants, so the same literal is inlined at every use.
 */
package com.android.zsj.constant

class CacheKey {

    companion object {
        const val isFirst = "is_first"

        const val token = "token"
        const val userInfo = "user_info"

        const val deviceSn = "device_sn"
        const val deviceData = "device_data"
    }
}
