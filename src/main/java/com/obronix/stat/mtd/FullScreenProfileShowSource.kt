package com.obronix.stat.mtd

// Written from its callers: the tree holds no FullScreenProfileShowSource. The codes are the area codes
// that ProfileNavigator.openRoom maps to each source (1 FollowerList ... 12 LiveRoomRanking, any other
// code Other); Other, which it reaches by "anything else", takes 0. The code is sent as the "source"
// parameter of live_fullscreen_profile_detail.

/** Where the full-screen profile was opened from. */
sealed class FullScreenProfileShowSource(val code: Int) {
    /** The same code, under the names some callers use. */
    val value: Int get() = code
    val source: Int get() = code

    object FollowerList : FullScreenProfileShowSource(1)
    object FansList : FullScreenProfileShowSource(2)
    object RanksList : FullScreenProfileShowSource(3)
    object MessageList : FullScreenProfileShowSource(4)
    object FriendList : FullScreenProfileShowSource(5)
    object MiniCard : FullScreenProfileShowSource(6)
    object TogetherPlay : FullScreenProfileShowSource(7)
    object MessageDetail : FullScreenProfileShowSource(8)
    object Search : FullScreenProfileShowSource(9)
    object ME : FullScreenProfileShowSource(10)
    object VideoRoom : FullScreenProfileShowSource(11)
    object LiveRoomRanking : FullScreenProfileShowSource(12)
    object Other : FullScreenProfileShowSource(0)
}
