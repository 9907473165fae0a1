/*
 * Collects everything shown in a room's chat area into one shared message flow that the UI reads
 * through roomMsgFlow. On a fresh join, onJoinRoomInfo clears the replay cache, shows or fetches
 * the room notice, and after a short delay replays the message history one item per second, then
 * shows the user's own join message. It also schedules a follow prompt and a gift prompt unless
 * the current user is the host. Pushed notifications reach onMessage, which filters, reshapes or
 * forwards them by type, and send posts a chat message over TCP and shows it locally once the
 * server accepts it. onInit and release cancel the pending prompts, clear the replay cache and
 * reset the gift aggregations, so nothing from one room carries over to the next.
 */
package com.obronix.av.room.service.impl

import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.proto.TextMessage2
import app.proto.UserProfile
import com.zalrimex.thread.Scheduler
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.service.helper.GiftAggregationManager
import com.obronix.grpc.model.room.broadcast.AudioFollowHostNtyBinding
import com.obronix.grpc.model.room.broadcast.IxsaToComingNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaProfileUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.broadcast.MicCounterEndTopNtyBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKStartNtyBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.tcp.ErrorLoggingListener
import com.google.protobuf.ByteString
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ResourceUtils
import com.synomex.protobuf.Promotion
import com.synomex.protobuf.SessionData
import com.synomex.protobuf.RoomSessionData
import com.synomex.protobuf.ResponseWithData
import com.synomex.protobuf.UserProfile2
import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding
import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import app.response.isProtoSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.room.state.RoomEventFlow
import app.room.msg.RoomNotifyMsg
import app.room.msg.SendGiftMsg
import roomprofile.RoomProfileExt
import app.tracking.MtdEventTimes
import com.obronix.stat.mtd.StatMtdEvents
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatService(avRoom: AVRoom) : AbstractService(avRoom), RoomEventFlow {
    /**
     * New collectors receive up to the last 50 messages, and 150 more can be buffered for slow
     * collectors. With DROP_OLDEST, tryEmit never suspends or fails; when the buffer is full, the
     * oldest message is discarded instead.
     */
    private val msgFlow = MutableSharedFlow<RoomNotifyMsg<*>>(
        replay = 50,
        extraBufferCapacity = 3 * 50,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view of msgFlow, exposed to the UI through roomMsgFlow.
     */
    private val sharedMsgFlow = msgFlow.asSharedFlow()

    /**
     * The aggregator is handed msgFlow itself, so anything it emits lands in the same stream the
     * UI collects.
     */
    private val giftAggregator = GiftAggregationManager(avRoom, msgFlow)
    /**
     * Posted 10 s after a fresh join. The follow prompt is emitted only if the room is still live
     * and the user does not already follow the host.
     */
    private val latestMsgTask = Runnable {
        if (!avRoom.isReleased()) {
            if (!avRoom.getUserService().ownerFollowingFlow.value) {
                msgFlow.tryEmit(RoomNotifyMsg(ImNotifyMsgType.TYPE_GUIDE_FOLLOW_MSG, ""))
            } else {
                LogHub.getChatLog().i("Already following host, no follow guide")
            }
        }
    }
    /**
     * Posted 30 s after a fresh join. It emits the gift prompt only while the room is not
     * released.
     */
    private val historyMsgTask = Runnable {
        if (!avRoom.isReleased()) {
            msgFlow.tryEmit(RoomNotifyMsg(ImNotifyMsgType.TYPE_GUIDE_GIFT_MSG, ""))
        }
    }

    /**
     * Cached across joins and overwritten only by a non-blank notice from the server. Once it is
     * set, later joins show it directly instead of requesting it again.
     */
    var notice: String = ""
    /**
     * Becomes true only after a send whose response head reports success. onInit, release and each
     * fresh join reset it to false.
     */
    var joined = false


    /**
     * Pending prompts are removed and the replay cache is cleared, so a new room neither fires
     * timers left from the previous one nor replays its messages.
     */
    override fun onInit() {
        Scheduler.removeCallbacks(historyMsgTask)
        Scheduler.removeCallbacks(latestMsgTask)
        msgFlow.resetReplayCache()
        joined = false

        giftAggregator.clearAggregations()

    }


    /**
     * 获取房间内的消息列表
     */
    private suspend fun requestHistoryMsg(
        entity: RoomSessionEntity,
        onSuccess: () -> Unit
    ) {
        // The history is fetched from screenManagerService, while the notice fetch in
        // requestLatestMsg uses roomScreenService.
        val rsp = GrpcManager.screenManagerService
            .getRecenterMsg(entity.toPbRoomSession())
            .execute()
        // Only a success handler is passed. On failure no history is shown and onSuccess never
        // runs, so the user's own join message is not emitted either.
        rsp.handle({ result ->
            AppDispatchers.mainScope().launch {
                // Replays the history one message per second
                for (item in result.data.listList) {
                    // Missing content is parsed from an empty ByteString, which yields a default
                    // TextMessage2 with empty text.
                    val textMsg = TextMessage2.fromByteString(item.content ?: ByteString.copyFromUtf8(""))
                    LogHub.getRoomLog().d("RoomMessageList content=$textMsg")
                    // The wait comes before each emission, so five history items take about five
                    // seconds to appear on the main scope.
                    delay(1000L)
                    // Sender fields missing from senderInfo fall back to 0 or an empty list, so
                    // the message can still be built.
                    val sender = AudioUserInfoBinding(
                        uid = item.fromUid,
                        avatar = item.avatar,
                        nickname = item.fromNick,
                        gender = item.senderInfo?.gender ?: 0,
                        birthday = item.senderInfo?.birthday ?: 0L,
                        wealthLevel = item.senderInfo?.wealthLevel ?: 0,
                        ornamentsList = item.senderInfo?.ornamentsList?.map { OrnamentInfoBinding.convert(it) } ?: emptyList(),
                        userTagList = item.senderInfo?.userTagList ?: emptyList()
                    )
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_CHAT,
                            LivePlainTextBinding(textMsg.text),
                            sender,
                            item.roomId,
                            item.seq,
                            item.timestamp
                        )
                    )
                }
                // Runs only after the last history item is emitted, which is what places the
                // caller's join message below the history.
                onSuccess()
            }
        })
    }


    /**
     * 获取房间公告
     */
    private suspend fun requestLatestMsg(entity: RoomSessionEntity) {
        // Failures are ignored through the empty error handler, so a failed fetch leaves the
        // notice unchanged and emits nothing.
        LogHub.getRoomLog().i("Request recent message")
        GrpcManager.roomScreenService
            .getRecenterMsg(entity.toPbRoomSession())
            .execute()
            .handle({ result ->
                AppDispatchers.mainScope().launch {
                    // A blank notice from the server keeps the cached one, and that cached value
                    // is still emitted together with the bulletin.
                    if (result.data.notice.isNotBlank()) {
                        notice = result.data.notice
                    }
                    emitNoticeMsg(notice, result.data.bulletin)
                }
            }, { })
    }

    /**
     * The result starts as -1 and is replaced with code 0 on success, or with the server's error
     * code and message on failure.
     */
    suspend fun clearMsg(entity: RoomSessionEntity): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.screenManagerService
            .clearAll(entity.toPbRoomSession())
            .execute()
            .handle({ result = ApiResult(0, "") }, { result = ApiResult(it.errorCode, it.msg.orEmpty()) })
        return result
    }


    /**
     * 发送房间公告
     */
    fun emitNoticeMsg(newNotice: String, newRoomNotice: String) {
        LogHub.getMainLog().i("RoomMessageList emitNoticeMsg")
        // Each notice is emitted only when it is not blank, so two blank strings emit nothing.
        if (newNotice.isNotBlank()) {
            msgFlow.tryEmit(
                RoomNotifyMsg(
                    ImNotifyMsgType.TYPE_SYSTEM_NOTICE,
                    newNotice
                )
            )
        }
        if (newRoomNotice.isNotBlank()) {
            msgFlow.tryEmit(
                RoomNotifyMsg(
                    ImNotifyMsgType.TYPE_ROOM_NOTICE, newRoomNotice
                )
            )
        }


    }

    /**
     * Builds and sends the request on Dispatchers.IO, then processes the outcome on the calling
     * context and returns the resource unchanged.
     */
    suspend fun send(entity: RoomSessionEntity, text: String, atUsers: List<AudioUserInfoBinding>): ApiResource<ResponseWithData> {
        val resource: ApiResource<ResponseWithData> = withContext(Dispatchers.IO) {
            val requestBuilder = Request.newBuilder()
            val reqBuilder = RoomSessionData.newBuilder()
            val roomId = avRoom.getSession().roomId
            LogHub.getRoomLog().d("roomId=$roomId, text=$text")

            val textBuilder = TextMessage2.newBuilder()
            // The text is stored as UTF-8 bytes.
            textBuilder.setTextBytes(ByteString.copyFromUtf8(text))
            if (atUsers.isNotEmpty()) {
                // Each mention carries only the uid and nickname.
                textBuilder.addAllAtUserList(atUsers.map { user ->
                    UserProfile.newBuilder()
                        .setUid(user.uid)
                        .setNickname(user.nickname)
                        .build()
                })
            }
            val textMessage = textBuilder.build()

            val msgBuilder = SessionData.newBuilder()
            // The sender's profile is copied from the locally stored account info, so the message
            // carries the avatar, level, tags and ornaments along with the text.
            msgBuilder.setDefaultMsgType()
            msgBuilder.setFromUid(AccountManager.getUid())
            val info = AccountManager.getUserInfoMkv().userInfo
            msgBuilder.setFromNick(info.nickname)
            msgBuilder.setAvatar(info.avatar)
            val senderBuilder = UserProfile2.newBuilder()
            senderBuilder.setGender(info.gender)
            // The wealth level is set only when level info exists; otherwise the proto default
            // stays.
            info.levelInfo?.wealth?.let { senderBuilder.setWealthLevel(it.level) }
            senderBuilder.setBirthday(info.birthday)
            senderBuilder.addAllUserTag(info.userTagList)
            senderBuilder.addAllOrnaments(info.ornamentsList.map { ornament ->
                val ornamentBuilder = Promotion.newBuilder()
                ornamentBuilder.setId(ornament.id)
                ornamentBuilder.setName(ornament.name)
                ornamentBuilder.setImage(ornament.image)
                // The type value is optional and is left unset when it is absent.
                ornament.typeValue?.let { ornamentBuilder.setTypeValue(it.value) }
                ornamentBuilder.setDeadline(ornament.deadline)
                ornamentBuilder.setAndroidResource(ornament.androidResource)
                ornamentBuilder.setIosResource(ornament.iosResource)
                ornamentBuilder.build()
            })
            msgBuilder.setSenderInfo(senderBuilder.build())
            msgBuilder.setRoomId(roomId)
            msgBuilder.setDefaultContentType()
            msgBuilder.setContent(textMessage.toByteString())
            // The timestamp comes from the client clock.
            msgBuilder.setTimestamp(System.currentTimeMillis())
            reqBuilder.setMsg(msgBuilder.build())
            reqBuilder.setRoomSession(entity.toPbRoomSession())

            // The request is given setRetries(3) and an 8000 ms timeout (8 s converted to
            // milliseconds).
            val request = requestBuilder
                .setCmd(200729)
                .setBuffer(reqBuilder.build().toByteArray())
                .setRetries(3)
                .setTimeout(TimeUnit.SECONDS.toMillis(8L).toInt())
                .build()
                .also { LogHub.getNetworkLog().d("cmd=${it.cmd} start") }

            // Bridges the callback listener into the coroutine, which resumes on whichever of the
            // two callbacks fires. Null success bytes become an empty array, which protobuf parses
            // as a default message.
            val tcpResult = suspendCoroutine<ApiResource<ByteArray>> { continuation ->
                request.listener = object : ErrorLoggingListener() {
                    override fun handleErrorCode(errorCode: Int) {
                        LogHub.getNetworkLog().i("Fail cmd=${request.cmd} errorCode=$errorCode")
                        continuation.resume(ApiResource.Failure(errorCode))
                    }

                    override fun onSuccess(bytes: ByteArray?) {
                        super.onSuccess(bytes)
                        LogHub.getNetworkLog().i("Success cmd=${request.cmd} result=$bytes")
                        continuation.resume(ApiResource.Success(bytes ?: ByteArray(0)))
                    }
                }
                request.start()
            }

            // A parse failure is turned into a Failure with MNetError.Unknown's code, and the
            // stack trace is kept in the message.
            if (tcpResult.isSuccess()) {
                val parsed = runCatching {
                    ResponseWithData.parseFrom((tcpResult as ApiResource.Success<ByteArray>).data)
                }
                val error = parsed.exceptionOrNull()
                if (error == null) {
                    ApiResource.Success(parsed.getOrThrow())
                } else {
                    ApiResource.Failure(
                        MNetError.Unknown.code,
                        "rsp = $parsed convert failed, exception = ${error.stackTraceToString()}"
                    )
                }
            } else {
                // A transport failure passes through with its error code unchanged.
                tcpResult as ApiResource.Failure
            }
        }
        // The outcome is handled here, with the sent text and mentions, before it is returned to
        // the caller.
        resource.handle({ res ->
            if (res.data.rspHead.isProtoSuccess()) {
                // The local echo is built from the sent text and mentions with the current user's
                // profile, so the sender sees the message without waiting for a broadcast.
                joined = true
                val roomNotifyMsg = RoomNotifyMsg(
                    ImNotifyMsgType.TYPE_CHAT,
                    LivePlainTextBinding(text, atUsers.map { AtUserInfoBinding(it.uid, it.nickname) }),
                    AccountManager.getUserInfoMkv().userInfo.toAudioUserInfo(),
                )
                // The echo's expireTime is set to the current time before it is emitted.
                roomNotifyMsg.expireTime = System.currentTimeMillis()
                msgFlow.tryEmit(roomNotifyMsg)
            } else {
                // The error is shown only when transport succeeded but the response head reports
                // failure; transport failures are just returned.
                ApiResultUtils.showProtoError(res.data.rspHead)
            }
        })
        return resource
    }

    val roomMsgFlow: SharedFlow<RoomNotifyMsg<*>>
        get() = sharedMsgFlow
    /**
     * Gives RoomEventFlow the mutable flow itself, not the read-only view.
     */
    override val eventFlow: MutableSharedFlow<*>
        get() = msgFlow

    /**
     * Chat, gift and join messages are emitted with the suspending emit from the main scope, and
     * the other handled types are emitted at once with tryEmit. Any type not listed is dropped.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val payload = msg.payload
        when (msg.type) {
            ImNotifyMsgType.TYPE_CHAT -> {
                AppDispatchers.mainScope().launch {
                    msgFlow.emit(msg)
                }
            }

            ImNotifyMsgType.TYPE_GIFT -> {


                AppDispatchers.mainScope().launch {

                    // The mic check comes first, so an open mic connection gives 1 even when the
                    // room is connected. Connected without a mic gives 0, and anything else gives
                    // 2.
                    val streamType = when {
                        avRoom.getMulMicService().isMicConnOpen() -> 1
                        avRoom.isConnected() -> 0
                        else -> 2
                    }
                    // When the aggregator returns true, the wrapped gift message below is built
                    // but not emitted.
                    val handledBySvga = giftAggregator.handleGiftMessage(msg, streamType)
                    // The payload is cast with as, so this branch expects a SendGiftNtyBinding.
                    // The wrapper adds the streamType computed above.
                    val giftMsg = SendGiftMsg(msg.payload as SendGiftNtyBinding, streamType)
                    val aggregatedMsg = RoomNotifyMsg(
                        msg.type,
                        giftMsg,
                        msg.sender,
                        msg.createTime,
                        msg.updateTime,
                        msg.expireTime
                    )


                    if (!handledBySvga) {
                        msgFlow.emit(aggregatedMsg)
                    }
                }
            }

            // Joins with a payload of another type or a null userInfo are dropped. The caller's
            // own join is filtered out here and emitted by onJoinRoomInfo after the history.
            ImNotifyMsgType.TYPE_USER_JOIN -> {
                (payload as? IxsaToComingNtyBinding)?.userInfo?.let { userInfo ->
                    LogHub.getRoomLog().i(
                        "User joined room uid=${userInfo.uid}, name=${userInfo.nickname}"
                    )
                    AppDispatchers.mainScope().launch {
                        // 不展示自己的进房广播
                        if (userInfo.uid != AccountManager.getUid()) {
                            msgFlow.emit(msg)
                        }
                    }
                }
            }

            ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG -> {
                // The cache is cleared first, so new collectors no longer replay the cleared
                // messages. Then a tip naming the host's nickname is emitted.
                msgFlow.resetReplayCache()
                msgFlow.tryEmit(
                    RoomNotifyMsg(
                        ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG,
                        ResourceUtils.getString(
                            R.string.room_msg_screen_lock_tip,
                            avRoom.getScope().hostUserInfo().value.nickname
                        )
                    )
                )
            }

            ImNotifyMsgType.TYPE_AUDIO_ROOM_PROFILE_UPDATE -> {
                (payload as? CylaRaProfileUpdateNtyBinding)?.roomProfile?.let { roomProfile ->
                    val current = avRoom.getScope().roomProfile().value
                    // A notice update is emitted only when the current profile's roomId equals
                    // msg.createTime, the new notice is not blank and differs from the current
                    // one, and the notice is not hidden.
                    if (current.roomId == msg.createTime &&
                        roomProfile.notice.isNotBlank() &&
                        current.notice != roomProfile.notice &&
                        !RoomProfileExt.isNoticeHidden(current)
                    ) {
                        msgFlow.tryEmit(
                            RoomNotifyMsg(
                                ImNotifyMsgType.TYPE_ROOM_NOTICE_UPDATE,
                                roomProfile.notice,
                                msg.sender
                            )
                        )
                    }
                }
            }

            ImNotifyMsgType.TYPE_ANCHOR_BE_FOLLOWED_NTY -> {
                if (payload is AudioFollowHostNtyBinding) {
                    // A missing userInfo is replaced with a default AudioUserInfoBinding, so the
                    // notification is still emitted.
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_ANCHOR_BE_FOLLOWED_NTY,
                            "",
                            payload.userInfo ?: AudioUserInfoBinding()
                        )
                    )
                }
            }

            ImNotifyMsgType.TYPE_GAME_RECOMMEND_NTY -> {
                if (payload is GameRecommendNotifyBinding) {
                    // The tracking event receives these values in this order before the
                    // recommendation is emitted again with its original payload.
                    val roomId = avRoom.getLiveSessionId()
                    val liveSessionId = avRoom.getSession().liveSessionId
                    val hostId = avRoom.getRoomId()
                    val gameId = payload.gameId
                    val gameName = payload.gameName
                    StatMtdEvents.sendEvent(MtdEventTimes(gameId, gameName, liveSessionId, roomId, hostId))

                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_GAME_RECOMMEND_NTY,
                            msg.payload,
                        )
                    )
                }
            }

            ImNotifyMsgType.TYPE_USER_LEVEL_CHANGE -> {
                if (payload is UserUpgradeInRoomNtyBinding) {
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_USER_LEVEL_CHANGE,
                            payload
                        )
                    )
                }
            }


            // Any payload is dropped, and only an empty-text system notice is emitted.
            ImNotifyMsgType.TYPE_MIC_COUNTER_START_NTY -> {
                // A started mic counter is shown as a screen system notice
                msgFlow.tryEmit(
                    RoomNotifyMsg(

                        ImNotifyMsgType.TYPE_ROOM_SCREEN_SYSNTY_VALUE,
                        "",

                        )
                )
            }

            ImNotifyMsgType.TYPE_MIC_COUNTER_ENDTOP_NTY -> {
                if (payload is MicCounterEndTopNtyBinding) {
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_MIC_COUNTER_ENDTOP_NTY,
                            payload
                        )
                    )
                }

            }
            ImNotifyMsgType.TYPE_PK_RUNNING_NTY -> {
                (payload as? PKStartNtyBinding)?.let {
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_PK_RUNNING_NTY,
                            it
                        )
                    )
                }
            }
            ImNotifyMsgType.TYPE_PK_SETTLE_NTY -> {
                (payload as? PKSettleNtyBinding)?.let {
                    msgFlow.tryEmit(
                        RoomNotifyMsg(
                            ImNotifyMsgType.TYPE_PK_SETTLE_NTY,
                            it
                        )
                    )
                }
            }
            ImNotifyMsgType.TYPE_PK_END_NTY -> {
                (payload as? PKEndNtyBinding)?.let {
                    // Only end notices whose reason is greater than 1 are shown; reasons 0 and 1
                    // emit nothing.
                    if (it.reason > 1) {
                        msgFlow.tryEmit(
                            RoomNotifyMsg(
                                ImNotifyMsgType.TYPE_PK_END_NTY,
                                it
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onJoinRoomInfo(renter: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        LogHub.getRoomLog().i("AVRoom ChatService#onJoinRoom(renter=$renter)")
        // A rejoin returns right away, keeping the replay cache, the joined flag and any scheduled
        // prompts unchanged.
        if (renter) return
        joined = false
        msgFlow.resetReplayCache()
        // A cached notice is emitted with the profile's notice as the second notice. Without one,
        // the notice is fetched on IO when a profile exists; with neither, nothing is shown.
        if (notice.isNotBlank()) {
            emitNoticeMsg(newNotice = notice, newRoomNotice = joinRoomInfo.roomProfile?.notice ?: "")
        } else {
            val roomProfile = joinRoomInfo.roomProfile
            if (null != roomProfile) {
                // 没有缓存的公告时，去拉取房间公告
                AppDispatchers.ioScope().launch {
                    val entity = roomProfile.toRoomSessionEntity()
                    requestLatestMsg(entity)
                }
            }
        }
        // 先拉取历史消息，再展示自己的进房消息
        joinRoomInfo.roomProfile?.let { roomProfile ->
            AppDispatchers.ioScope().launch {
                // History is fetched 500 ms after the join. With N items, the join message appears
                // after about 0.5 s, plus the request time, plus N seconds.
                delay(500L)
                val entity = roomProfile.toRoomSessionEntity()
                requestHistoryMsg(entity) {
                    // A creator who is already connected does not get their own join message.
                    if (avRoom.isConnected() && avRoom.isCreator()) {
                        return@requestHistoryMsg
                    }
                    joinRoomInfo.userInfo?.let {
                        AppDispatchers.mainScope().launch {
                            msgFlow.emit(
                                RoomNotifyMsg(
                                    ImNotifyMsgType.TYPE_USER_JOIN,
                                    IxsaToComingNtyBinding(joinRoomInfo.viewerCount, it)
                                )
                            )
                        }

                    }
                }
            }

        }
        val guest = joinRoomInfo.hostUserInfo
        // When the host's uid matches the current user, neither prompt is scheduled.
        if (guest != null && guest.uid == AccountManager.getUid()) return

        // The follow prompt fires 10 s after the join and the gift prompt 30 s after it. onInit
        // and release remove both if the room is left first.
        Scheduler.post(latestMsgTask, 10_000L)
        Scheduler.post(historyMsgTask, 30_000L)
    }

    /**
     * Does the same reset as onInit, so a released service leaves no timers, replayed messages or
     * gift aggregations behind.
     */
    override fun release() {
        Scheduler.removeCallbacks(historyMsgTask)
        Scheduler.removeCallbacks(latestMsgTask)
        msgFlow.resetReplayCache()
        joined = false
        giftAggregator.clearAggregations()

    }

}
