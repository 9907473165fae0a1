/*
 * Replaces the online count state with the given count, without checking it.
 */
package com.obronix.av.room.presentation.viewmodel

private suspend fun RoomViewModel.onSwitchRoom17_5(count: Int) {
    onlineCountState.value = count
}
