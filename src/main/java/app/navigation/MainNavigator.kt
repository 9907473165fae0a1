package app.navigation

import android.content.Context

interface MainNavigator {
    /**
     * enterFrom here is a raw Int, unlike the LiveChatroomEnterSource used by
     * ChatroomEnterNavigator.
     */
    fun openRoom(activity: Context, uid: Long, enterFrom: Int)
    fun openHome(context: Context)
    fun openFriends(context: Context)
    fun openRank(context: Context)
}
