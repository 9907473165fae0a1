package com.synomex.base.common.eventbus

import com.obronix.grpc.model.room.RecVideoRoomBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding
import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom

/*
 * The events that carry server notifications, posted on com.synomex.common.eventbus.EventBus.
 */

/** A pushed anchor recommendation with its room. */
data class AnchorNotifyEvent(val room: RecVideoRoomBinding)

typealias AnchorNotifyLiveRoom = AnchorNotifyEvent

data class DiyTaskNotifyMsg(val notifyBinding: DiyTaskNotifyBinding)

data class RedPackNtyNotifyMsg(val redPack: RedPacketNtyBinding)

data class BindAccountPageEvent(val paymentNotify: PaymentNotifyBinding, val sourceFrom: LoginSourceFrom)
