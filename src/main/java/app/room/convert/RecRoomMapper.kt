package app.room.convert

import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding

object RecRoomMapper {
    @JvmStatic
    fun RecRoomInfoBinding.toRoomItem(): GuideDialogContent {
        // Only audio-only rooms become chat-room items; video, unknown or missing live types,
        // including a null profile, fall through to the plain room item.
        return when (this.profile?.liveTypeValue) {
            LiveTypeBinding.kAudioOnly -> {
                ChatRoomItemUiModel(
                    profile = this.profile,
                    viewers = this.viewers,
                    countryIcon = this.countryIcon,
                    hotUsers = this.hotUsersList,
                    recentWatch = this.recentWatch,
                    recTypeValue = this.recTypeValue,
                    roomIcon = this.roomIcon,
                    micConnUserList = this.micConnUsersList
                )
            }

            else -> {
                // Only this branch carries the PK opponent avatar.
                RoomItemUiModel(
                    profile = this.profile,
                    viewers = this.viewers,
                    countryIcon = this.countryIcon,
                    hotUsers = this.hotUsersList,
                    recentWatch = this.recentWatch,
                    recTypeValue = this.recTypeValue,
                    roomIcon = this.roomIcon,
                    micConnUserList = this.micConnUsersList,
                    avatar = this.pkOpponentAvatar
                )
            }
        }
    }
}
