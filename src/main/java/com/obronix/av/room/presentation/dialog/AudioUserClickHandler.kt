/*
 * Turns a click into a coroutine: each call launches roomAddManagerAction in the supplied scope
 * with the captured action, user and selected state, so the click returns at once.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.launch

class AudioUserClickHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val action: (AudioUserInfoBinding, androidx.compose.runtime.MutableState<AudioUserInfoBinding?>) -> Unit,
    private val user: AudioUserInfoBinding,
    private val selected: androidx.compose.runtime.MutableState<AudioUserInfoBinding?>,
) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(it: AudioUserInfoBinding) {
        // The launched job belongs to scope, so cancelling that scope cancels any pending call.
        scope.launch {
            roomAddManagerAction(
                action = action,
                user = user,
                selected = selected
            )
        }
    }
}
