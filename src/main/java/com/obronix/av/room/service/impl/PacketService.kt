/*
 * Keeps the current room's red packet list in a state flow and refreshes it from the gRPC red
 * packet service, from room IM notifications, and by a countdown to the first packet's ttl. A
 * fetch in requestPacketList hands its result to updatePacket, which stamps arrival times,
 * publishes the list and calls countDownRefreshPacket. When that countdown completes, it fetches
 * again using the session in roomProfileFlow. onMessage edits the published list in place and then
 * runs the same updatePacket path. countDownTimer is shared by all of these paths: onJoinRoomInfo
 * clears it before the first fetch, and release cancels it.
 */
package com.obronix.av.room.service.impl

import android.os.SystemClock
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.redpacket.GetRedPacketListRspBinding
import com.obronix.grpc.model.redpacket.GrabRedPacketNtyBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GrabRedPacketFail
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.timer.Timer
import app.format.DateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import roomapi.PacketEvents
import app.log.LogHub
import app.room.msg.RoomNotifyMsg

class PacketService(avRoom: AVRoom) : AbstractService(avRoom), PacketEvents {

    // 红包列表
    private val packetListState = MutableStateFlow(GetRedPacketListRspBinding())
    /**
     * Read-only view for observers; only this class writes packetListState.
     */
    val packetList = packetListState.asStateFlow()
    /**
     * Shared countdown; countDownRefreshPacket checks whether its job is active before deciding to
     * keep or replace it.
     */
    private var countDownTimer: Timer? = null

    suspend fun requestPacketList(sessionEntity: RoomSessionEntity, from: String) {
        LogHub.main.i("requestPacketList: 请求更新红包from${from} sessionEntity$sessionEntity avRoom.roomSession().roomId${avRoom.getSession().roomId}")
        // A session whose roomId differs from avRoom's current session is ignored, so a late timer
        // or event from another room triggers no fetch.
        if (sessionEntity.roomId != avRoom.getSession().roomId) {
            return // 非当前房间，不请求
        }
        // On success, updatePacket runs on the io dispatcher with needReDownCount true, so a fresh
        // server list always restarts any running countdown; on failure, only a warning is logged.
        GrpcManager.apiRedPacketService.getRedPacketList(sessionEntity.toPbRoomSession()).execute()
            .handle({ AppDispatchers.io.launch { updatePacket(it.data, true) } }, { LogHub.network.w("requestPacketList: 请求红包失败 $it") })
    }

    // 更新红包数据
    suspend fun updatePacket(packetList: GetRedPacketListRspBinding, needReDownCount: Boolean) {
        // elapsedRealtime is monotonic, so the stamp is unaffected by wall-clock changes.
        val curSysTime = SystemClock.elapsedRealtime()
        LogHub.def.d("updatePacket: 更新红包时的机器时间 $curSysTime")
        // Only packets whose timestamp is still 0 are stamped, so a packet carried over from an
        // earlier list keeps the time it was first seen.
        packetList.listList.forEach { packet ->
            if (packet.getDataTimestamp == 0L) {
                packet.getDataTimestamp = curSysTime
            }
        }

        // The list is published before the countdown is set up, so observers get it even if the
        // timer setup throws.
        packetListState.emit(packetList)
        try {
            if (packetList.listList.isNotEmpty()) {
                // coroutineScope returns only after every coroutine launched in it finishes, so a
                // timer started on this scope keeps updatePacket suspended until that work ends.
                coroutineScope {
                    countDownRefreshPacket(this, packetList, needReDownCount)
                }
            }
        } catch (e: Exception) {
            LogHub.network.e("红包开启倒计时异常: ")
        }
    }

    /**
     * 倒计时到首个红包的ttl后重新拉取红包列表
     */
    private suspend fun countDownRefreshPacket(
        scope: CoroutineScope,
        packetList: GetRedPacketListRspBinding,
        needReDownCount: Boolean
    ) {
        // With a countdown already running, notification updates (needReDownCount false) leave it
        // alone, while server refreshes and own-grab removals cancel it and restart from the first
        // packet's ttl.
        if (countDownTimer?.job?.isActive == true) {
            if (!needReDownCount) {
                return
            } else {
                countDownTimer?.cancel()
                // first() cannot throw here, because updatePacket calls this only for a non-empty
                // list.
                val curCdValue = DateUtil.secondsUntil(packetList.listList.first().ttl)
                LogHub.network.i("countDownRefreshPacket 取消后重新${curCdValue} 开启倒计时${packetList.listList.first().ttl}")
                // If no seconds remain, the old timer has already been cancelled and nothing
                // replaces it, so no countdown runs.
                if (curCdValue > 0) {
                    countDownTimer = Timer(scope).apply {
                        setRepeatTimes(curCdValue.toInt())
                        onTick = { }
                        onCompleted = {
                            LogHub.network.i("countDownRefreshPacket: 定期刷新红包列表2")
                            scope.launch {
                                val sessionEntity =
                                    avRoom.getScope().roomProfileFlow.value.toRoomSessionEntity()
                                requestPacketList(sessionEntity, "timer2")
                            }
                        }
                    }
                } else {
                    return
                }
                // The timer is started only after its callbacks are set.
                countDownTimer?.start(true)
                return
            }

        }
        // An empty list falls back to ttl 0.
        val curCdValue = DateUtil.secondsUntil(packetList.listList.firstOrNull()?.ttl ?: 0L)
        LogHub.network.i("countDownRefreshPacket:" + "${curCdValue} 开启倒计时${packetList.listList.firstOrNull()?.ttl}")
        // There are three outcomes: a positive remainder starts a timer; a remainder of 0 with ttl
        // > 0 waits 500 ms and fetches once ("timerX"); anything else returns without scheduling.
        // For example, a negative remainder with ttl > 0 enters the second branch but skips the
        // fetch.
        if (curCdValue > 0) {
            countDownTimer = Timer(scope).apply {
                setRepeatTimes(curCdValue.toInt())
                onTick = { tick ->
                    if (tick % 10 == 0) {
                        LogHub.def.d("countDownRefreshPacket: ")
                    }
                }
                onCompleted = {
                    LogHub.network.i("countDownRefreshPacket: 定期刷新红包列表")
                    scope.launch {
                        val sessionEntity =
                            avRoom.getScope().roomProfileFlow.value.toRoomSessionEntity()
                        requestPacketList(sessionEntity, "timer1")
                    }
                }
            }
        } else if ((packetList.listList.firstOrNull()?.ttl ?: 0L) > 0) {
            if (curCdValue == 0L) {// ttl仍有效但剩余秒数为0时，延迟500ms后再请求
                delay(500)
                val sessionEntity =
                    avRoom.getScope().roomProfileFlow.value.toRoomSessionEntity()
                requestPacketList(sessionEntity, "timerX")
            }
            return
        } else {
            return
        }
        // Reached only from the positive-remainder branch, since every other branch returns.
        countDownTimer?.start(true)
    }

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        when (msg.type) {
            ImNotifyMsgType.TYPE_SEND_REDPACKET -> {
                // A payload of any other type ends handling for this message.
                val redPkt = msg.payload as? RedPacketNtyBinding ?: return

                val senderInfo = redPkt.sendInfo
                // The chat notice is sent only when sender info is present; only the formatted
                // text of the built binding is passed on.
                if (senderInfo != null) {
                    avRoom.getChatService().emitNoticeMsg(
                        LivePlainTextBinding(
                            text = ResourceUtils2.getFormattedStringSafe(
                                R.string.grab_new_reward_tips2,
                                senderInfo.nickname
                            ), atUserListList = arrayListOf<AtUserInfoBinding>()
                        ).text, ""
                    )
                }
                LogHub.network.i("TYPE_SEND_REDPACKET: 广播消息:" + redPkt)

                // The seqId match decides whether the notification is appended as a new packet or
                // replaces an existing one.
                val packet =
                    packetListState.value.listList.firstOrNull { it.seqId == redPkt.seqId }
                if (packet == null) {
                    val packetList = arrayListOf<RedPacketNtyBinding>()
                    packetList.addAll(packetListState.value.listList)
                    // Stamped here because the list is published before updatePacket runs.
                    redPkt.getDataTimestamp = SystemClock.elapsedRealtime()
                    packetList.add(redPkt)
                    LogHub.network.i("TYPE_SEND_REDPACKET: 加入红包了列表" + packetList)

                    // The state is set directly; the following updatePacket emits it again with
                    // needReDownCount false, so a running countdown is not reset by a new packet.
                    packetListState.value = GetRedPacketListRspBinding(packetListState.value.rspHead, packetList)
                    AppDispatchers.io.launch {
                        updatePacket(packetListState.value, false)
                    }
                } else {
                    // Only the entry with the matching seqId is rebuilt, taking the fields named
                    // in copy from the notification; the other entries pass through unchanged.
                    val map = packetListState.value.listList.map {
                        var match = it
                        if (it.seqId == redPkt.seqId) {
                            match = it.copy(
                                roomSession = redPkt.roomSession,
                                seqId = redPkt.seqId,
                                rank = redPkt.rank,
                                typeValue = redPkt.typeValue,
                                levelValue = redPkt.levelValue,
                                blessingWord = redPkt.blessingWord,
                                joinTypeValue = redPkt.joinTypeValue,
                                sendInfo = redPkt.sendInfo,
                                timeLeft = redPkt.timeLeft,
                                ttl = redPkt.ttl,
                                statusValue = redPkt.statusValue,
                                openingTime = redPkt.openingTime
                            )
                        }
                        match
                    }
                    packetListState.value = GetRedPacketListRspBinding(packetListState.value.rspHead, map)
                    AppDispatchers.io.launch {
                        updatePacket(packetListState.value, false)
                    }
                }
            }

            ImNotifyMsgType.TYPE_GRAB_REDPACKET_NTY -> {
                val grabPkt = msg.payload as? GrabRedPacketNtyBinding ?: return
                LogHub.network.i("handleRoomMsg: 抢红包通知:" + grabPkt)

                // When a packet is finished, the whole list is refetched from the server rather
                // than edited locally.
                if (grabPkt.finished == true) {
                    AppDispatchers.main.launch {
                        val sessionEntity =
                            avRoom.getScope().roomProfileFlow.value.toRoomSessionEntity()
                        requestPacketList(sessionEntity, "TYPE_GRAB_REDPACKET_NTY")
                    }
                } else if (grabPkt.receiverInfo?.uid == AccountManager.getUid()) {
                    // Within this branch the uid test is always false, so the filter simply drops
                    // the packet with the grabbed seqId.
                    val packetList = packetListState.value.listList.filter { packet ->
                        packet.seqId != grabPkt.seqId || grabPkt.receiverInfo?.uid != AccountManager.getUid()
                    }
                    LogHub.network.i("TYPE_GRAB_REDPACKET_NTY: 过滤后的红包列表 $packetList")

                    // needReDownCount true restarts the countdown, since the removed packet may
                    // have been the first one driving it.
                    packetListState.value = GetRedPacketListRspBinding(packetListState.value.rspHead, packetList)
                    AppDispatchers.io.launch {
                        updatePacket(packetListState.value, true)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Runs on the io dispatcher; the timer is cancelled and nulled first, so the first
     * countDownRefreshPacket for the new room sees no active job.
     */
    override fun onJoinRoomInfo(isFromFollowPop: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        addJob(AppDispatchers.io.launch {
            countDownTimer?.cancel()
            countDownTimer = null
            // Without a room profile, neither the fetch nor the failure subscription is set up.
            val roomProfile = joinRoomInfo.roomProfile ?: return@launch
            val sessionEntity = roomProfile.toRoomSessionEntity()
            requestPacketList(sessionEntity, "onJoinRoom")
            // A subscription is added on every join; each GrabRedPacketFail event refetches using
            // this join's room profile, and the launched job is registered with addJob.
            EventBus.subscribe<GrabRedPacketFail> {
                addJob(launch {
                    val sessionEntity =
                        roomProfile.toRoomSessionEntity()
                    requestPacketList(sessionEntity, "GrabRedPacketFail")
                })
            }
        })
    }

    /**
     * The countdown is cancelled before the base class releases its own resources.
     */
    override fun release() {
        countDownTimer?.cancel()
        super.release()
    }
}
