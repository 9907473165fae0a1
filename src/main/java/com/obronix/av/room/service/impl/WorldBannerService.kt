/*
 * Turns world-wide red packet and big gift pushes that reach the room into banners on one shared
 * flow. Each message type decides which payload class the payload is cast to. A payload of any
 * other class is dropped without notice.
 */
package com.obronix.av.room.service.impl

import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.Banner
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.toGiftBanner
import com.obronix.av.room.model.toRedPacketBanner
import com.obronix.grpc.model.room.broadcast.S2CWorldGiftNtyBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The room's world banner service (registered under WorldBannerEvents): the world pushes (red packets, big gifts) as banners. */
class WorldBannerService(room: AVRoom) : AbstractService(room) {
    /**
     * There is no replay, so banners emitted while nobody collects are lost. With slow collectors,
     * tryEmit returns false and drops a banner once 16 are waiting unread.
     */
    private val banners = MutableSharedFlow<Banner>(extraBufferCapacity = 16)
    val bannerFlow: SharedFlow<Banner> = banners

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        if (msg.type == ImNotifyMsgType.Type_Send_RedPacket_World_Nty) {
            (msg.payload as? RedPacketNtyBinding)?.let { banners.tryEmit(it.toRedPacketBanner()) }
        }
        if (msg.type == ImNotifyMsgType.TYPE_GIFT_WORLD) {
            (msg.payload as? S2CWorldGiftNtyBinding)?.let { banners.tryEmit(it.toGiftBanner()) }
        }
    }
}
