/*
 * Replaces the on-mic count state with the given count, without checking it.
 */
package com.obronix.av.room.presentation.viewmodel

private suspend fun RoomViewModel.onSwitchRoom17_3(count: Int) {
    onMicCountState.value = count
}
