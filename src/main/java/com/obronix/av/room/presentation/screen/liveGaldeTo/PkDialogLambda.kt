/*
 * Turns a click on a module item into a reservation request on SquareViewModel. It passes the
 * module index, the item position as a string, the reservation cid, the module type and a fixed
 * "0" argument.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.feature.main.ui.square.SquareViewModel

class ReservationItemClick(
    private val viewModel: SquareViewModel,
    private val moduleIndex: Int,
    private val moduleType: Int?,
) : (ModuleItemBinding, Int) -> Unit {
    override fun invoke(videoInfo: ModuleItemBinding, index: Int) {
        // Items without reservation info do nothing, and the !! below depends on this check.
        if (videoInfo.reservationInfo != null) {
            val reservationInfo = videoInfo.reservationInfo!!
            // Only items with a reservation content id are handled
            if (reservationInfo.cid.length > 0) {
                viewModel.handleReservation(
                    moduleIndex,
                    index.toString(),
                    videoInfo.reservationInfo?.cid,
                    moduleType,
                    "0",
                )
            }
        }
    }
}
