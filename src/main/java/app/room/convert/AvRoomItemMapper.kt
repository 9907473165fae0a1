/*
 * Flattens a chat-room feed item into an AvRoomItemUiModel, reading most fields from its optional
 * profile. When the profile or a field is missing, it falls back to zero, empty strings, Unknown
 * status or LIVE seat mode.
 */
package app.room.convert

import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.service.helper.SeatModeHelper
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomStatusBinding

object AvRoomItemMapper {
    fun toAvRoomItemUiModel(chat: ChatRoomItemUiModel): AvRoomItemUiModel {
        val profile = chat.profile
        // The viewer count comes from the item itself, not the profile. coverFrame is set to
        // empty, and hostAvatar and userList keep their defaults.
        return AvRoomItemUiModel(
            roomId = profile?.roomId ?: 0L,
            name = profile?.title.orEmpty(),
            cover = profile?.cover.orEmpty(),
            hostUid = profile?.hostUid ?: 0L,
            notice = profile?.notice.orEmpty(),
            liveTypeValue = profile?.liveTypeValue,
            status = when (profile?.status) {
                // Only the hosting and no-host status values are recognized; a null profile or any
                // other value becomes Unknown.
                RoomStatusBinding.kHosting.value -> AvRoomStatus.Active
                RoomStatusBinding.kNoHost.value -> AvRoomStatus.Closed
                else -> AvRoomStatus.Unknown
            },
            userCount = chat.viewers,
            hotScore = profile?.hotScore?.toString().orEmpty(),
            seatMode = profile?.let { SeatModeHelper.toSeatMode(it) } ?: SeatMode.LIVE,
            hostStreamId = profile?.streamId.orEmpty(),
            roomMode = LiveTypeMapper.toRoomMode(profile?.liveTypeValue.let { it?.value } ?: 0),
            coverFrame = "",
            isLock = profile?.privacyValue == RoomPrivacyBinding.PRIVATE,
            background = profile?.background.orEmpty()
        )
    }
}
