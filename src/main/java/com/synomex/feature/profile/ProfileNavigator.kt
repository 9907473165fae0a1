/*
 * Implements MainNavigator for the profile feature. openRoom opens ProfileActivity with the given
 * id and a show source derived from an integer area code. The other three methods each start
 * RelationListActivity on a fixed page type.
 */
package com.synomex.feature.profile

import android.content.Context
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationListActivity
import app.navigation.MainNavigator

internal class ProfileNavigator : MainNavigator {
    override fun openRoom(
        activity: Context,
        roomId: Long,
        area: Int
    ) {
        // maps the caller's area code to the profile show source
        val area = when (area) {
            // The local val shadows the Int parameter, so from here on area is the show source
            // passed to the Builder; for example, area 6 becomes MiniCard.
            9 -> {
                FullScreenProfileShowSource.Search
            }

            1 -> {
                FullScreenProfileShowSource.FollowerList
            }

            2 -> {
                FullScreenProfileShowSource.FansList
            }

            4 -> {
                FullScreenProfileShowSource.MessageList
            }

            10 -> {
                FullScreenProfileShowSource.ME
            }

            6 -> {
                FullScreenProfileShowSource.MiniCard
            }

            11 -> {
                FullScreenProfileShowSource.VideoRoom
            }

            5 -> {
                FullScreenProfileShowSource.FriendList
            }

            8 -> {
                FullScreenProfileShowSource.MessageDetail
            }

            7 -> {
                FullScreenProfileShowSource.TogetherPlay
            }

            3 -> {
                FullScreenProfileShowSource.RanksList
            }

            12 -> {
                FullScreenProfileShowSource.LiveRoomRanking
            }

            else -> {
                FullScreenProfileShowSource.Other
            }
        }
        // roomId goes into the Builder unchanged; only the area is translated.
        ProfileActivity.open(activity, ProfileActivity.Builder(roomId, area))
    }

    /**
     * The three methods below differ only in the PageType they pass: the friend, follower and fans
     * pages, in that order.
     */
    override fun openFriends(activity: Context) {
        RelationListActivity.ActivityStarter.start(activity, RelationListActivity.Builder(PageType.FriendPage))
    }

    override fun openRank(activity: Context) {
        RelationListActivity.ActivityStarter.start(activity, RelationListActivity.Builder(PageType.FollowerPage))
    }

    override fun openHome(activity: Context) {
        RelationListActivity.ActivityStarter.start(activity, RelationListActivity.Builder(PageType.FansPage))
    }
}
