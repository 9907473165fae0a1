package com.obronix.av.room.model

import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.broadcast.S2CWorldGiftNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * A world gift push (S2CWorldGiftNty, room message 232) as the world banner shows it (GiftBannerKt):
 * sent to users, the banner names them (one by nickname, several as "all"); sent to nobody named, the
 * plain "gave a gift" banner. The gift's level picks the banner's background and time (Banner.GiftBanner).
 */
fun S2CWorldGiftNtyBinding.toGiftBanner(): Banner.GiftBanner {
    val sender = sender ?: AudioUserInfoBinding()
    val icon = gift?.cover.orEmpty()
    val room = roomSession ?: RoomSessionBinding()
    return if (receiverList.isEmpty()) {
        Banner.GiftBanner.CommonGiftBanner(level, sender, icon, room)
    } else {
        Banner.GiftBanner.GroupGiftBanner(level, sender, icon, room, receiverList)
    }
}
