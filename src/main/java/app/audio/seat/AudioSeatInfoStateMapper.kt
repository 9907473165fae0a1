/*
 * Builds the seat UI state bean from a binding, copying each field one-to-one and keeping the
 * binding as original.
 */
package app.audio.seat

import androidx.compose.runtime.mutableStateOf
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

fun AudioSeatInfoBinding.toState(): AudioSeatInfoStateBean {
    return AudioSeatInfoStateBean(
        original = this,
        seatNo = this.seatNo,
        seatLocked = this.seatLocked,
        banMic = this.banMic,
        streamId = mutableStateOf(this.streamId),
        userInfo = this.userInfo,
        score = this.score,
        micStatus = this.micStatus,
        streamTypeValue = this.streamTypeValue
    )
}
