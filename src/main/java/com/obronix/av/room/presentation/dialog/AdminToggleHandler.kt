/*
 * Turns an admin-toggle request into a click callback. Each call launches onToggle in scope for
 * the user captured at construction, ignoring the argument, and updates adminState only when the
 * result is ApiResult.Success.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ApiResult
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminToggleHandler(
    val scope: CoroutineScope,
    val onToggle: suspend (AudioUserInfoBinding) -> ApiResult,
    val user: AudioUserInfoBinding,
    val adminState: MutableState<Boolean>
) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(it: AudioUserInfoBinding) {
        scope.launch {
            val result = onToggle(user)
            if (result is ApiResult.Success) {
                // The new value comes from the captured user's isAdmin, not from adminState: a
                // user built with isAdmin false always yields true.
                adminState.value = !user.isAdmin
            }
        }
    }
}
