/*
 * Writes each emitted user into two states at once: the screen clears one after enqueueing the
 * effect and keeps the other for the join banner.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.runtime.MutableState

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(
    private val user: MutableState<AudioUserInfoBinding?>,
    private val binding: MutableState<AudioUserInfoBinding?>,
) : FlowCollector<AudioUserInfoBinding>{
    override suspend fun emit(value: AudioUserInfoBinding) {
        user.value = value
        binding.value = value
    }
}
