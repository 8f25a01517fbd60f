package com.dalmenix.frame.mvvm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * send request and process result
 */
open class BaseRepository {

    /**
     * 请求处理，在 IO 线程上执行
     * @param T : Any?
     * @param requestBlock Function1<[@kotlin.ExtensionFunctionType] FlowCollector<T>, Unit>
     * @return Flow<T>
     */
    protected fun <T : Any?> request(
        requestBlock: suspend FlowCollector<T>.() -> Unit
    ): Flow<T> {
        // Only the block runs on IO. Collection stays on the caller's dispatcher, and the block
        // must emit from its own coroutine.
        return flow(requestBlock).flowOn(Dispatchers.IO)
    }
}
