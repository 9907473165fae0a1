/*
 * Leaving a room goes through quit interceptors, and a new list of them is built on each invoke.
 * The first interceptor receives the request and an InterceptorChain holding the whole list, the
 * view model and the index of the next entry. quitRoom is called directly only when the list is
 * empty.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.viewmodel.interceptor.AnchorCertificationInterceptor
import com.obronix.av.room.presentation.viewmodel.interceptor.CreateChatRoomInterceptor
import com.obronix.av.room.presentation.viewmodel.interceptor.InterceptorChain
import com.obronix.av.room.presentation.viewmodel.interceptor.RoomQuitInterceptor
import kotlinx.coroutines.CoroutineScope

// Leaves the room, passing the request through the quit interceptors first.
class LeaveRoomAction(
    private val viewModel: RoomViewModel,
    private val from: String,
    private val reason: QuitReason,
    private val onResult: (ApiResult) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Build interceptor chain: CreateChatRoom -> AnchorCertification
        val interceptors = listOf<RoomQuitInterceptor>(
            CreateChatRoomInterceptor(viewModel),
            AnchorCertificationInterceptor(viewModel),
        )
        // With the two entries above, this branch is always taken. The chain starts at index 1
        // because interceptors[0] is run here, so it is not run twice.
        if (interceptors.isNotEmpty()) {
            // Use the first interceptor to start the chain
            interceptors[0].intercept(
                from = from,
                reason = reason,
                onResult = onResult,
                chain = InterceptorChain(interceptors, viewModel, 1),
            )
        } else {
            // Direct quit without interceptors
            viewModel.quitRoom(from, reason, onResult)
        }
    }
}
