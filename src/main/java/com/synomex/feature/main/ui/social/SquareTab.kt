/*
 * A closed set of three tabs, which keeps each when over the selected tab exhaustive.
 */
package com.synomex.feature.main.ui.social

sealed class SquareTab {
    /** 聊天室 */
    data object ChatRoomTab : SquareTab()

    /** 关注 */
    data object FollowingTab : SquareTab()

    /** 直播间 */
    data object LiveRoomTab : SquareTab()
}
