package app.navigation

import android.content.Context

interface MainNavigator {
    /**
     * mtdSource here is a raw Int, unlike the LiveChatroomEnterSource used by
     * ChatroomEnterNavigator.
     */
    fun openRoom(context: Context, roomId: Long, mtdSource: Int)
    fun openHome(context: Context)
    fun openFriends(context: Context)
    fun openRank(context: Context)
}
