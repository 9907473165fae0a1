package com.obronix.av.room.service.impl

import com.obronix.av.room.model.LayoutInfo
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.google.common.collect.ImmutableList
import app.user.util.UserInfoUtils

class LayoutUserFilter : LayoutInterceptor() {
    override fun transform(layoutInfo: LayoutInfo , parameter: InterceptorParameter): LayoutInfo {
        val newBlocks = layoutInfo.blocks.map {
            val retUserInfo = it.seatUser?.seatUserInfo?.userInfo
            val uid = retUserInfo?.uid ?: 0L
            // A block is rebuilt only when its user lacks a uid per hasUid and userInfoMap holds
            // that uid. A missing user looks up key 0.
            if(!UserInfoUtils.hasUid(retUserInfo) && parameter.userInfoMap[uid] != null) {
                //座位用户信息不完整，且本地有缺省的用户信息数据则修复数据
                val finalAudioSeatInfo = (it.seatUser?.seatUserInfo ?: AudioSeatInfoBinding())
                    .copy(userInfo = parameter.userInfoMap[uid])
                // The rebuilt seat keeps the existing seatUserInfo, or an empty one, with the map
                // entry as its user, and sets hostUid from parameter.
                it.copy(
                    seatUser = LayoutInfo.SeatUser(seatUserInfo = finalAudioSeatInfo, seatTimestamp = parameter.hostUid)
                )
            } else it
        }
        // Returns a new LayoutInfo with an immutable block list even when no block changed.
        return layoutInfo.copy(
            blocks = ImmutableList.copyOf(newBlocks)
        )
    }
}
