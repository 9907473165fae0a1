/*
 * Immutable per-room display model built from feed data, with equality and copy coming from the
 * data class.
 */
package app.room.convert

import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.model.SeatMode
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * hostAvatar, seatMode, userList, isLock and background have defaults, so callers such as
 * AvRoomItemMapper may omit them. hotScore is held as text.
 */
data class AvRoomItemUiModel(
    val roomId: Long,
    val name: String,
    val cover: String,
    val hostUid: Long,
    val hostAvatar: String = "",
    val notice: String,
    val liveTypeValue: LiveTypeBinding?,
    val status: AvRoomStatus,
    val userCount: Int,
    val hotScore: String,
    val seatMode: SeatMode = SeatMode.LIVE,
    val hostStreamId: String,
    val roomMode: Int,
    val userList: List<AudioUserInfoBinding> = emptyList(),
    val coverFrame: String,
    val isLock: Boolean = false,
    val background: String = "",
)
