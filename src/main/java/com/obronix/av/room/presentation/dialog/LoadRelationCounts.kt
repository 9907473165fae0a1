/*
 * Requests the follow and fan totals for the shown user in one call and copies each total into its
 * state. A total missing from the reply's relationCnt map leaves that state unchanged.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun loadRelationCounts(
    userViewModel: UserViewModel,
    userInfo: MutableState<AudioUserInfoBinding>,
    followersCount: MutableState<Int>,
    fansCount: MutableState<Int>,
) {
    userViewModel.getRelationsCnt(
        uid = userInfo.value.uid,
        targets = arrayListOf(FollowFanStatusBinding.FFS_Follow.value, FollowFanStatusBinding.FFS_Fans.value),
    ).also { rsp ->
        rsp.relationCnt[FollowFanStatusBinding.FFS_Follow.value]?.let {
            // The FFS_Follow total is the one stored in followersCount, and the FFS_Fans total is
            // stored in fansCount.
            followersCount.value = it.total
        }
        rsp.relationCnt[FollowFanStatusBinding.FFS_Fans.value]?.let {
            fansCount.value = it.total
        }
    }
}
