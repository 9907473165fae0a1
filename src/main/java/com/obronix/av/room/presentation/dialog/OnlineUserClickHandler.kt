/*
 * Serves as a callback taking an AudioUserInfoBinding. Each call launches a coroutine in scope
 * that builds an action through OnlineUserPagerAction from the stored action, model and state,
 * then invokes that action at once.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.internal.c_2
import kotlinx.coroutines.launch

class OnlineUserClickHandler(
    val scope: c_2,
    val action: Function2<*, *, *>,
    val model: ObservableAudioUserInfo,
    val state: MutableState<*>
) : Function1<AudioUserInfoBinding, Unit> {
    override fun invoke(binding: AudioUserInfoBinding) {
        scope.launch {
            OnlineUserPagerAction.onlineUserPagerAction(
                action = action,
                model = model,
                userInfo = state
            )()
        }
    }
}
