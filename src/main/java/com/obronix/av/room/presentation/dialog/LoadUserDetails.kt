/*
 * Fills the given Compose states with details about the user in userInfo by starting four
 * independent coroutines in the receiver scope. Three make one-shot view model calls for ban
 * status, relation status and the gift wall, and each writes its own state. The fourth keeps
 * collecting admin events. Both the relation call and the collector write blockStatus, so
 * whichever writes last wins.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.loadUserDetails(
    viewModel: UserViewModel,
    userInfo: MutableState<AudioUserInfoBinding>,
    banStatus: MutableState<Long>,
    followStatus: MutableState<Int>,
    blockStatus: MutableState<Int>,
    giftWallRspBinding: MutableState<GetGiftWallRspBinding>
) {


    launch {
        val banStatusRsp = viewModel.getBanStatus(userInfo.value.uid)
        banStatus.value = banStatusRsp.status
    }
    launch {
        // 获取关注/屏蔽状态
        val relationRspBinding = viewModel.getRelationStatus(userInfo.value.uid)
        // If a relation type is missing from the status map, the state falls back to the None
        // value rather than null.
        followStatus.value = relationRspBinding.status[RelationTypeBinding.RT_Follow_Fans.value]
            ?: FollowFanStatusBinding.FFS_None.value
        blockStatus.value = relationRspBinding.status[RelationTypeBinding.RT_Banned.value]
            ?: BanStatusBinding.BS_None.value
    }
    launch {
        // 获取礼物墙数据
        giftWallRspBinding.value = viewModel.getGiftWall(userInfo.value.uid)
    }

    // 监听屏蔽状态变化
    launch {
        // This keeps collecting until the scope is cancelled, so this launch never finishes on its
        // own.
        viewModel.adminEventFlow.collectLatest { isBlock ->
            blockStatus.value = if (isBlock) BanStatusBinding.RS_Banned.value else BanStatusBinding.BS_None.value
        }
    }
}
