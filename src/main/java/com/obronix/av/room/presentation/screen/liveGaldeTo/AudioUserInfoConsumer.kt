/*
 * Wraps a lambda as a named function class that forwards each received AudioUserInfoBinding to it
 * unchanged.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class AudioUserInfoConsumer(private val callback: (AudioUserInfoBinding) -> Unit) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(user: AudioUserInfoBinding) {
        callback.invoke(user)
    }
}
