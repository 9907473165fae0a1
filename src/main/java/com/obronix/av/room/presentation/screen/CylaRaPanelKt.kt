package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import app.cylara.seat.SeatModeUi

// Shows the room dialogs only while the seat view model's flag is set.
@Composable
fun CylaRaPanel(viewModels: CylaRaViewModels) {
    // collectAsStateWithLifecycle stops collecting below STARTED, so the flag only updates while
    // the screen is visible.
    val isSeatMode by viewModels.seatViewModel.micOnFlow.collectAsStateWithLifecycle()
    if (isSeatMode) {
        SeatModeUi.RoomDialogs(viewModels)
    }
}
