package com.synomex.base.common.eventbus

import com.obronix.grpc.model.room.RecVideoRoomBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding

/*
 * The events that carry server notifications, posted on com.synomex.common.eventbus.EventBus.
 */

/** A pushed anchor recommendation with its room. */
data class AnchorNotifyEvent(val room: RecVideoRoomBinding)

typealias AnchorNotifyLiveRoom = AnchorNotifyEvent

data class DiyTaskNotifyMsg(val notifyBinding: DiyTaskNotifyBinding)

data class RedPackNtyNotifyMsg(val redPack: RedPacketNtyBinding)
