/*
 * Runs operateAdminChange in a child coroutine of the receiver scope and suspends until it
 * completes, so a failure inside it is rethrown here; all four arguments pass through unchanged.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ApiResult
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.operateAdminAction(result: Ref.ObjectRef<ApiResult>, model: UserViewModel, user: AudioUserInfoBinding, flag: Int) {
    async {
        operateAdminChange(
            result,
            model,
            user,
            flag
        )
    }.await()
}
