/*
 * Counts down seconds as a flow launched in the caller's scope; cancelling the returned Job stops
 * it, and onCompletion still calls onFinish in that case.
 */
package com.dalmenix.frame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object TimeUtils {

    /**
     * Counts down from [total] seconds: [onTick] gets each remaining second on [scope]'s
     * dispatcher, then [onFinish] runs.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope
    ): Job = flow {
        for (i in total downTo 0) {
            emit(i)
            // There is no delay after 0, so a total of 3 ticks 3, 2, 1 and 0 over three seconds
            // and then finishes at once.
            if (i > 0) delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onEach { onTick(it) }
        .onCompletion { onFinish() }
        .launchIn(scope)
}
