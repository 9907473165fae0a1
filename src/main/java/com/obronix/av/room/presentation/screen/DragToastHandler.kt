/*
 * Shows a seat-drag hint toast at most once until the shared hasShownToast flag is cleared. run
 * hands three callbacks to the scope's h function. The first two clear the flag. The third shows
 * the toast and sets the flag. The flag is a MutableState owned by the caller, so it keeps its
 * value across calls and is the only link between the callbacks.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.gestures.h
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.synomex.base.utils.ToastHelper

class DragToastHandler(
    private val hasShownToast: MutableState<Boolean>,
    private val seatViewModel: SeatViewModel,
    private val roomViewModel: RoomViewModel
) {
    suspend fun run(scope: PointerInputScope) {
        // The callbacks are passed by position, taking an Offset, then nothing, then a
        // PointerInputChange and a Float, so swapping them changes which one clears the flag.
        scope.h(
            { resetToastFlagOnTap(hasShownToast, it) },
            { resetToastFlag(hasShownToast) },
            { change, drg -> showSeatDragToast(seatViewModel, roomViewModel, hasShownToast, change, drg) }
        )
    }

    private companion object {
        fun resetToastFlagOnTap(hasShownToast: MutableState<Boolean>, offset: Offset) {
            hasShownToast.value = false
        }

        fun resetToastFlag(hasShownToast: MutableState<Boolean>) {
            hasShownToast.value = false
        }

        // Shown at most once per drag, only to a seated user who is not the anchor
        fun showSeatDragToast(
            seatViewModel: SeatViewModel,
            roomViewModel: RoomViewModel,
            hasShownToast: MutableState<Boolean>,
            change: PointerInputChange,
            dragAmount: Float
        ) {
            // The flag is checked first, so once the toast has been shown the two view-model
            // queries are skipped until the flag is cleared again.
            if (!hasShownToast.value && seatViewModel.isOnSeat() && !roomViewModel.isCurrentUserAnchor()) {
                ToastHelper.showShort(R.string.string_seat_drag_switch_camera)
                hasShownToast.value = true
            }
        }
    }
}
