/*
 * Mirrors one audio seat binding as UI state, keeping the source binding itself in original.
 */
package app.audio.seat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

data class AudioSeatInfoStateBean(
    val original: AudioSeatInfoBinding? = null,
    val seatNo: Int = 0,
    val seatLocked: Boolean = false,
    val banMic: Boolean = false,
    val streamId: MutableState<String> = mutableStateOf(""),
    val userInfo: AudioUserInfoBinding? = null,
    val score: Float = 0f,
    val micStatus: Boolean = false,
    val streamTypeValue: StreamTypeBinding? = null
)
