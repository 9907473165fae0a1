/*
 * Binds one user to a two-argument callback and exposes the pair as a plain () -> Unit that can be
 * stored and invoked later.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/** 以 true 作为第二个参数，将用户交给回调处理。 */
class UserSelectAction(
    private val onUserAction: (user: AudioUserInfoBinding, isInvite: Boolean) -> Unit,
    private val user: AudioUserInfoBinding
) : () -> Unit {
    override fun invoke() = onUserAction(user, true)
}
