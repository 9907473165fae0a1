/*
 * Sets the mic queue state to the given list of strings, replacing the prior queue.
 */
package com.obronix.av.room.presentation.viewmodel

import java.util.ArrayList

private suspend fun RoomViewModel.onSwitchRoom17_9(list: ArrayList<String>) {
    micQueueState.value = list
}
