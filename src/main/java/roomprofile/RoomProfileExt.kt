package roomprofile

import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding

/** What the room's chat reads off a room profile. */
object RoomProfileExt {
    /** A private room keeps its notice to itself: its notice updates are not posted to the chat. */
    fun isNoticeHidden(profile: RoomProfileBinding): Boolean = profile.privacyValue == RoomPrivacyBinding.PRIVATE
}
