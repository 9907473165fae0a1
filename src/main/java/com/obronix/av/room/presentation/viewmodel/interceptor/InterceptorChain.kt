/*
 * Runs the exit interceptors in list order. proceed gives the current interceptor a fresh chain at
 * index + 1, and once past the end it quits the room itself and returns false. The Boolean passes
 * back unchanged through each link.
 */
package com.obronix.av.room.presentation.viewmodel.interceptor

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/**
 * 拦截器链
 */
class InterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val roomViewModel: RoomViewModel,
    private val index: Int
) {
    suspend fun proceed(
        from: String,
        reason: QuitReason,
        onResult: (ApiResult) -> Unit
    ): Boolean {
        // An empty list reaches this branch at once, so the room quits with no dialog.
        if (index >= interceptors.size) {
            // 所有拦截器都不需要拦截，执行退房
            roomViewModel.quitRoom(from, reason, onResult)
            return false // 没有拦截
        } else {
            val interceptor = interceptors[index]
            val nextChain = InterceptorChain(interceptors, roomViewModel, index + 1)
            return interceptor.intercept(from, reason, onResult, nextChain)
        }
    }
}
