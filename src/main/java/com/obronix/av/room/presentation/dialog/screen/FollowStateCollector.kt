/*
 * Turns each follow event into a followed flag and writes it onto the matching user in the
 * session, daily and monthly ranking lists, so one follow change shows in all three lists.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.runtime.State
import com.obronix.av.room.model.RoomRankingUser
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
/**
 * Updates follow state in local ranking lists when it changes.
 */
class FollowStateCollector<T>(
    private val sessionRankingList: State<RoomRankingUser>,
    private val dailyRankingList: State<RoomRankingUser>,
    private val monthRankingList: State<RoomRankingUser>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each event must be a Pair holding a numeric uid and a numeric action. Any other shape
        // throws ClassCastException.
        val pair = value as Pair<*, *>
        val action = (pair.second as Number).toInt()
        // Actions 1 and 3 count as followed and all others as not followed. For example, action 3
        // gives true and action 2 gives false.
        val isFollowed = action == 1 || action == 3

        LogHub.getNetworkLog().d("LiveRoomRankingScreen follow change ${pair.first} $isFollowed")

        val uid = (pair.first as Number).toLong()
        // find updates only the first matching entry in each list. A list without that uid is left
        // unchanged.
        sessionRankingList.value.rankInfos.find { it.rankInfo.userInfo?.uid == uid }?.userInfo?.followState?.value = isFollowed
        dailyRankingList.value.rankInfos.find { it.rankInfo.userInfo?.uid == uid }?.userInfo?.followState?.value = isFollowed
        monthRankingList.value.rankInfos.find { it.rankInfo.userInfo?.uid == uid }?.userInfo?.followState?.value = isFollowed
    }
}
