/*
 * Pairs a user binding with a Compose-observable follow flag that starts false and can change in
 * place.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

data class ObservableAudioUserInfo(
    val user: AudioUserInfoBinding = AudioUserInfoBinding(),
    val followState: MutableState<Boolean> = mutableStateOf(false),
)
