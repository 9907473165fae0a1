/*
 * Stores video quality info into the audio flag state, replacing its previous value.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.VideoQualityInfo

private suspend fun RoomViewModel.onSwitchRoom22_1(info: VideoQualityInfo) {
    audioFlagState.value = info
}
