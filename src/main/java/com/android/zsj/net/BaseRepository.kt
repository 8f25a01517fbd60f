/*
 * Runs a suspending API call on the IO dispatcher and returns its ResultEntity to the calling
 * coroutine.
 */
package com.android.zsj.net

import com.dalmenix.frame.entity.ResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T : Any> apiCall(api: suspend () -> ResultEntity<T>): ResultEntity<T> {
        return withContext(Dispatchers.IO){api()}
    }
}
