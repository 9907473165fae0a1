/*
 * Nested scroll listener that never consumes scroll. It shows a toast when leftover vertical
 * scroll arrives while the user is on a seat and is not the anchor. toastShown latches the toast
 * until a pass with no vertical remainder clears it.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.synomex.base.utils.ToastHelper

internal class SeatNestedScrollConnection(
    private val seatViewModel: SeatViewModel,
    private val roomViewModel: RoomViewModel,
    private val toastShown: MutableState<Boolean>
) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // For example, available (5, 0) clears the flag, while (0, -30) can show the toast once,
        // and later nonzero passes stay silent until the flag is cleared.
        if (available.y == 0f) {
            toastShown.value = false
            return Offset.Zero
        }

        if (available.y != 0f && !toastShown.value &&
            seatViewModel.isOnSeat() && !roomViewModel.isCurrentUserAnchor()
        ) {
            ToastHelper.showToast(2131953268)
            toastShown.value = true
        }

        // Returning Zero leaves all remaining scroll to ancestors.
        return Offset.Zero
    }
}
