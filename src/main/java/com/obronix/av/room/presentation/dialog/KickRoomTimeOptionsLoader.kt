/*
 * Suspending hook, run inside a coroutine scope, that asks the seat view model to load kick-time
 * options.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.KickRoomTimeOptionsLoader(seatViewModel: SeatViewModel) {
    seatViewModel.loadKickRoomTimeOptions()
}
