/*
 * Replaces the speaker count state with the given count, without checking it.
 */
package com.obronix.av.room.presentation.viewmodel

private suspend fun RoomViewModel.onSwitchRoom17_7(count: Int) {
    speakerCountState.value = count
}
