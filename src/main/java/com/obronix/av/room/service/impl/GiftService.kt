/*
 * Turns gift notifications from room messages into a hot shared flow that observers reach through
 * observeGiftFlow, and keeps a hasShownGift flag cleared on a first join and on release.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.model.msg.ImNotifyMsgType
import roomservice.GiftListener

class GiftService(avRoom: AVRoom) : AbstractService(avRoom), GiftListener {
    /**
     * No replay, so collectors only see gifts emitted after they subscribe; with no collectors a
     * gift is dropped, and the 100-slot buffer lets emit go on before slow collectors catch up.
     */
    val giftFlow = MutableSharedFlow<SendGiftNtyBinding>(extraBufferCapacity = 100)
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        when (msg.type) {
            ImNotifyMsgType.TYPE_GIFT -> {
                (msg.payload as? SendGiftNtyBinding)?.let { payload ->
                    AppDispatchers.appScope().launch {
                        giftFlow.emit(payload)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onJoinRoomInfo(reconnect: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        // A reconnect leaves hasShownGift as it was; only a fresh join clears it.
        if (reconnect) return
        hasShownGift = false
    }

    override fun release() {
        super.release()
        hasShownGift = false
    }

    var hasShownGift = false
    override fun observeGiftFlow(): SharedFlow<SendGiftNtyBinding> {
        return giftFlow.asSharedFlow()
    }


}
