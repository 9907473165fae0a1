/*
 * One candidate gift receiver: a user binding with a seat number (default -1), a host flag and a
 * selection flag.
 */
package app.gift

import androidx.compose.runtime.Stable
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

@Stable
data class GiftUser(
    val user: AudioUserInfoBinding,
    val seatNo: Int = -1,
    val isHost: Boolean = false,
    val isSelected: Boolean = false,
)
