package app.navigation

import android.content.Context

interface MainNavigator {
    /**
     * mtdSource here is a raw Int, unlike the LiveChatroomEnterSource used by
     * ChatroomEnterNavigator.
     */
    fun toRoom(context: Context, roomId: Long, mtdSource: Int)
    fun openMine(context: Context)
    fun openFriend(context: Context)
    fun openRank(context: Context)
}
