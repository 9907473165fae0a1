/*
 * Rebuilds a SeatData for the given seatMode, with the result depending on whether PK is active in
 * context. During PK, seats outside the mode's valid indexes are dropped and pkOpponentSeat is
 * built from the opponent's stream, user and mic state; outside PK the opponent seat is cleared.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SeatMode.Companion.isSeatIndexValid
import com.obronix.av.room.service.helper.LiveModeContextHolder
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

class SeatModeUpdater( private val seatService: SeatService, private val context: LiveModeContextHolder.LiveModeContext, private val seatMode: SeatMode) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a SeatData; anything else fails the cast.
        val seatData = p1 as SeatData
        // PK is checked first, so an active PK filters seats even when the mode is unchanged.
        return  if(context.pkContext.isActive) {
            seatData.run {
                // The built opponent seat always has seat number 1.
                copy(
                    seats = seatData.seats.filter { seat -> seatMode.isSeatIndexValid(seat.seatNo) },
                    seatMode = seatMode,
                    pkOpponentSeat = context.pkContext.let { pk ->
                        AudioSeatInfoBinding(
                            seatNo = 1,
                            streamId = pk.opponentStreamId,
                            userInfo = pk.opponent,
                            micStatus = pk.opponentMicEnabled
                        )
                    }
                )
            }
        } else if(seatData.seatMode == seatMode) {
            //主题不变更
            seatData.copy(
                seatMode = seatMode,
                pkOpponentSeat = null
            )
        } else {
            // A mode change outside PK filters seats by the new mode, while an unchanged mode
            // keeps every seat. Both clear pkOpponentSeat.
            seatData.run {
                copy(
                    seats = seatData.seats.filter { seat -> seatMode.isSeatIndexValid(seat.seatNo) },
                    seatMode = seatMode,
                    pkOpponentSeat = null
                )
            }
        }
    }
}
