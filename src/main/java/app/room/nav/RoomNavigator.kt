/*
 * Implements ChatroomEnterNavigator by handing each call to a room screen launcher or to the
 * current room's audio stream.
 */
package app.room.nav

import android.content.Context
import app.log.LogHub
import app.navigation.ChatroomEnterNavigator
import com.obronix.av.room.RoomManager
import com.obronix.av.room.customization.CustomizationActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

class RoomNavigator: ChatroomEnterNavigator {
    override fun openRoomList(context: Context) {
        CustomizationActivity.ActivityLauncher.startDefault(context)
    }

    /**
     * The volume is logged first, even when nothing is set: the safe calls skip setPlayVolume if
     * there is no current room, AV service or stream service.
     */
    override fun switchMode(volume: Int) {
        LogHub.logHub().i("setAvRoomVolume: volume:$volume")
        RoomManager.currentRoom?.getAvService()?.streamService?.setPlayVolume(volume)
    }

    /**
     * Options reach the launcher as named arguments, so each value binds to its launcher parameter
     * by name rather than position, and a reordering of the launcher's parameters would not shift
     * them.
     */
    override fun enterChatroomWithOptions(
        context: Context,
        roomInfo: RoomProfileBinding,
        source: LiveChatroomEnterSource,
        reservedAnimationId: Long,
        length: Int,
        roomType: Int,
        nobleExtendInfo: Boolean,
        reservedTicket: Int,
        costumeId: Int
    ) {
        // The fourth and the last launcher arguments keep their defaults
        CylaRaActivity.Launcher.start(
            context,
            roomInfo,
            source,
            followingUid = reservedAnimationId,
            joinType = length,
            tagType = roomType,
            needClearLiveList = nobleExtendInfo,
            giftId = reservedTicket,
            h5Source = costumeId
        )
    }
}
