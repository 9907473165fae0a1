/*
 * Wraps a user callback as a one-argument function object; for every kind value, zero or not, the
 * binding is passed straight to the callback.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class UserInfoClickHandler(
    private val callback: (AudioUserInfoBinding) -> Unit,
    private val kind: Int,
) : Function1<AudioUserInfoBinding, Unit> {
    override fun invoke(binding: AudioUserInfoBinding) {
        when (kind) {
            0 -> callback(binding)
            else -> callback(binding)
        }
    }
}
