/*
 * Turns a recommended-room record into a feed item, picking the model class by the profile's live
 * type.
 */
package app.room.convert

import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding

object RecRoomMapper {
    /**
     * Lets Java callers use RecRoomMapper.toRoomItem without going through INSTANCE.
     */
    @JvmStatic
    fun toRoomItem(info: RecRoomInfoBinding): FeedItem {
        // Only kAudioOnly gives a ChatRoomItemUiModel; video, any other type and a missing profile
        // give a RoomItemUiModel. Both branches copy the same fields, and only RoomItemUiModel
        // also receives pkOpponentAvatar.
        return when (info.profile?.liveTypeValue) {
            LiveTypeBinding.kAudioOnly -> {
                ChatRoomItemUiModel(
                    profile = info.profile,
                    viewers = info.viewers,
                    countryIcon = info.countryIcon,
                    hotUsersList = info.hotUsersList,
                    recentWatch = info.recentWatch,
                    recTypeValue = info.recTypeValue,
                    roomIcon = info.roomIcon,
                    micConnUsersList = info.micConnUsersList
                )
            }

            else -> {
                RoomItemUiModel(
                    profile = info.profile,
                    viewers = info.viewers,
                    countryIcon = info.countryIcon,
                    hotUsersList = info.hotUsersList,
                    recentWatch = info.recentWatch,
                    recTypeValue = info.recTypeValue,
                    roomIcon = info.roomIcon,
                    micConnUsersList = info.micConnUsersList,
                    pkOpponentAvatar = info.pkOpponentAvatar
                )
            }
        }
    }
}
