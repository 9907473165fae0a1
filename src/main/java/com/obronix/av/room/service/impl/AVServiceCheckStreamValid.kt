package com.obronix.av.room.service.impl

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
private suspend fun AVService.checkStreamValid(copySeats: List<AudioSeatInfoBinding>) {
    // A new login state cancels any unfinished check; only a true state starts one.
    streamService?.roomLoginStateFlow()?.collectLatest {
        if (it) {
            streamService?.checkStreamValid(copySeats) { seat -> checkSeatStream(seat) }
        }
    }
}

private fun AVService.checkSeatStream(seat: AudioSeatInfoBinding) {
    // Connected rooms need both the seat and the local mic on; otherwise the local setting
    // decides.
    val preSetMic = if (avRoom.isConnected()) {
        seat.micStatus && isMicEnabled()
    } else {
        isMicEnabled()
    }
    LogHub.networkLog.i("checkStreamValid: ${avRoom.isConnected()} ${seat.banMic} ${seat.micStatus} ${isMicEnabled()} preSetMic = $preSetMic")

    pushStream(seat.seatNo, seat.streamId, isMicOpen = preSetMic)
}
