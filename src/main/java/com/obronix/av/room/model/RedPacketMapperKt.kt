/*
 * Maps a red-packet notification into a RedPacketBanner; a missing sender or presenter becomes a
 * default AudioUserInfoBinding, a missing session gives room id and uid 0, and seqId passes
 * through unchanged.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import app.format.DateUtil

fun RedPacketNtyBinding.toRedPacketBanner(): Banner.RedPacketBanner {
    return Banner.RedPacketBanner(
        sendInfo ?: AudioUserInfoBinding(),
        RoomSessionBinding(
            roomSession?.roomId ?: 0L,
            roomSession?.uid?:0L,
            liveTypeValue = roomSession?.liveTypeValue
        ),
        presenter ?: AudioUserInfoBinding(),
        DateUtil.secondsUntil(openingTime),
        seqId,
    )
}
