/*
 * Converts room data into audio/video room models. toRoomMode turns a live-type number into a
 * RoomMode value, and toRoomSnapshot copies a RoomItemUiModel's profile and viewer count into an
 * AvRoomItemUiModel.
 */
package app.room.convert

import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomStatusBinding

object LiveTypeMapper {
/**
 * Only the video live type gives LIVE; audio-only, null and unknown values all give AUDIO.
 */
fun toRoomMode(value: Int?): Int {
    return when(value){
        LiveTypeBinding.kAudioOnly.value -> return RoomMode.AUDIO.mode
        LiveTypeBinding.kVideo.value -> return  RoomMode.LIVE.mode
        else -> RoomMode.AUDIO.mode
    }
}

fun toRoomSnapshot(item: RoomItemUiModel): AvRoomItemUiModel {
    val profile = item.profile
    // Hosting maps to Active and no-host to Closed; a missing profile or any other status maps to
    // Unknown.
    val roomStatus = when (profile?.status) {
        RoomStatusBinding.kHosting.value -> AvRoomStatus.Active
        RoomStatusBinding.kNoHost.value -> AvRoomStatus.Closed
        else -> AvRoomStatus.Unknown
    }
    // With no profile, the ids become 0, the text fields and hotScore become empty, and toRoomMode
    // receives 0; coverFrame is always empty.
    return AvRoomItemUiModel(
        roomId = profile?.roomId ?: 0L,
        name = profile?.title.orEmpty(),
        cover = profile?.cover.orEmpty(),
        hostUid = profile?.hostUid ?: 0L,
        notice = profile?.notice.orEmpty(),
        hotScore = (profile?.hotScore ?: "").toString(),
        hostStreamId = profile?.streamId.orEmpty(),
        liveTypeValue = profile?.liveTypeValue,
        roomMode = toRoomMode(profile?.liveTypeValue?.value ?: 0),
        userCount = item.viewers,
        status = roomStatus,
        coverFrame = ""
    )
}
}
