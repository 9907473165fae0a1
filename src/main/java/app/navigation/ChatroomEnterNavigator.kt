/*
 * Navigation contract for opening the room list, switching room mode and entering a chatroom with
 * optional tuning values.
 */
package app.navigation

import android.content.Context
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

interface ChatroomEnterNavigator {

    fun openRoomList(context: Context)

    fun switchMode(roomMode: Int)

    /**
     * Defaults declared on an interface method are used by every override, and overrides cannot
     * redeclare them, so callers through this interface always get these values when arguments are
     * omitted.
     */
    fun enterChatroomWithOptions(
        context: Context,
        binding: RoomProfileBinding,
        mtdSource: LiveChatroomEnterSource,
        entryTime: Long = 0L,
        enterSourceId: Int = 0,
        characterId: Int = 0,
        gameStageFocus: Boolean = true,
        extraCode: Int = -1,
        nodeId: Int = 0
    )
}
