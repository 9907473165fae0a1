/*
 * Holds the live state of one joined audio/video room and keeps it current from server pushes and
 * join results. Joining, re-joining, quitting, locking and editing go out as network calls off the
 * main thread. Their outcomes go to handler and action objects or to caller callbacks. Incoming
 * room notifications arrive through onMessage, which dispatches on message type and writes into
 * private MutableStateFlow and MutableSharedFlow fields that the overridden query methods expose.
 * onJoinRoomInfo seeds the same fields from a join response, and later notifications then
 * overwrite single fields.
 */
package com.obronix.av.room.service.impl

import app.api.ApiCall
import com.zalrimex.thread.Scheduler
import com.obronix.av.room.AVRoom
import com.obronix.av.room.JoinRoomCallback
import com.obronix.av.room.R
import com.obronix.av.room.SoundEffectZegoPlayer
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.LuckCountEnter
import com.obronix.av.room.model.PkResultType
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.screen.liveGaldeTo.FailureCallbackAdapter
import com.obronix.av.room.service.helper.RoomLifecycleOwner
import com.obronix.grpc.model.room.FreeGiftScoreChangeNtyBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.obronix.grpc.model.room.broadcast.CylaRaBackgroundNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaGameProfitNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaHotUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaKickOutNtyBinding
import com.obronix.grpc.model.room.broadcast.CylaRaProfileUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.KickOutReasonBinding
import com.obronix.grpc.model.room.broadcast.LiveCharmRankChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.LiveRoomRankTopChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.OperatorIdentityBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.LiveRoomInfo
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbSvrconfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import roomext.RoomScope
import app.apiresult.ApiResultUtils
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.synomex.protobuf.LiveRoomInfo2
import com.lanvalix.cake.core.ApiResource

/**
 * Host, profile, score and rank values live in state flows, so a new collector gets the latest
 * value at once. One-off occurrences such as join results, win-world notices and member uids go
 * through shared flows, which keep nothing for late collectors.
 */
class RoomService(avRoom: AVRoom,initRoomProfile:RoomProfileBinding) : AbstractService(avRoom),
    RoomScope {
    /**
     * Set only by onJoinRoomInfo on a non-reenter join, so a reconnect keeps the first entry time;
     * stays 0 until that happens.
     */
    private var joinTimeMillis: Long = 0
    /**
     * Starts from the constructor's profile and is replaced whole by onJoinRoomInfo; notifications
     * then change single fields through copy. Its status field is what isMuted reads.
     */
    internal val roomProfileState = MutableStateFlow(initRoomProfile)
    /**
     * The host's user info, an empty AudioUserInfoBinding until a join response carries
     * hostUserInfo. The kick-out, join and leave branches compare sender uids with this value's
     * uid.
     */
    private val hostUserInfoState = MutableStateFlow(AudioUserInfoBinding())
    override val roomProfileFlow = roomProfileState.asStateFlow()
    val userInfoFlow = hostUserInfoState.asStateFlow()
    private val membersState = MutableStateFlow<List<AudioUserInfoBinding>>(emptyList())
    val membersFlow = membersState.asStateFlow()
    /**
     * Nullable ints starting at 0; hotScore and hostIncome return these MutableStateFlows
     * themselves, so callers can write them as well.
     */
    private val hotScoreState = MutableStateFlow<Int?>(0)
    private val hostIncomeState = MutableStateFlow<Int?>(0)

    /**
     * With no replay and a one-slot buffer, a tryEmit succeeds while the slot is free, and a
     * collector that subscribes after the emission never sees that result.
     */
    internal val eventFlow =
        MutableSharedFlow<JoinRoomResultBean>(
            replay = 0,
            extraBufferCapacity = 1,
        )
    val eventFlowReadOnly = eventFlow.asSharedFlow()
    /**
     * tryEmit on these 100-slot buffers never suspends onMessage; once 100 notices are waiting for
     * a slow collector, further tryEmit calls return false and the notice is dropped. With no
     * collector at all, each notice is discarded at once.
     */
    private val winWorldGameEvents =
        MutableSharedFlow<GameWinWorldNotifyBinding>(
            extraBufferCapacity = 100,
        )
    private val winWorldGiftEvents =
        MutableSharedFlow<GiftWinWorldNotifyBinding>(
            extraBufferCapacity = 100,
        )
    /**
     * Starts at a profit of 0.0; the game-profit notification replaces the value through update.
     */
    internal val gameProfitState =
        MutableStateFlow(LuckCountEnter(0.0))
    val gameProfitFlow = gameProfitState.asStateFlow()
    private val charmRankState = MutableStateFlow<Int?>(0)
    /**
     * Holds the rank top list as untyped elements, copied from join responses and rank-top
     * notifications.
     */
    private val rankTopState = MutableStateFlow(arrayListOf<Any>())
    private val freeGiftScoreState =
        MutableStateFlow<FreeGiftScoreChangeNtyBinding?>(
            null,
        )
    /**
     * Starts as the shared PkDrawResult instance and changes only through setRoomInfo.
     */
    private val showState = MutableStateFlow(PkResultType.PkDrawResult.instance)
    val showFlow = showState.asStateFlow()
    /**
     * No buffer and no replay: emit suspends until every current collector has taken the uid, and
     * the uid is dropped if none is subscribed, so onMessage emits from launched coroutines
     * instead of blocking. Besides kicked users it also receives the uid from every user join and
     * user leave message.
     */
    private val kickedUidEvents = MutableSharedFlow<Long>()
    val kickedUidFlow = kickedUidEvents.asSharedFlow()

    init {
        // The created scope is not kept.
        MainScope()
    }

    /**
     * Declared after every state field, so HeartbeatSender receives this service with all of those
     * fields already initialized.
     */
    val helper =  RoomLifecycleOwner(HeartbeatSender(avRoom,this))

    /**
     * Returns at once; the request runs in a coroutine on the main dispatcher and its outcome is
     * not reported back.
     */
    fun sendHeartBeat() {
        LogHub.getMainLog().i("sendHeartBeat: 切换前后台，发送心跳")
        AppDispatchers.main().launch {
            sendHeartBeatReq()
        }
    }

    /**
     * The reenter path sends password to reEnterRoomReq, while a first entry sends pwd to
     * enterRoomReqTcp with null as the fourth argument. Both run on Dispatchers.IO. The single
     * result then goes to JoinRoomHandler on success or JoinRoomFailureHandler on failure, and
     * both receive desc and this service.
     */
    suspend fun joinRoom(
        roomInfo: RoomSessionEntity,
        isReenter: Boolean,
        password: String,
        pwd: String?,
        enterRoomSource: LiveChatroomEnterSource,
        extra: JoinRoomExtraInfo?,
        desc: JoinRoomCallback,
    ) {
        // pwd is logged as *** when non-null and as null otherwise, so the password text never
        // reaches the log.
        LogHub.getMainLog().i(
            "AVRoom 开始进房: $roomInfo, reenter=$isReenter pwd:" +
                    "${pwd?.let { "***" }} extra$extra enterRoomSource:$enterRoomSource ",
        )
        val api =
            if (isReenter) {
                withContext(Dispatchers.IO) {
                    reEnterRoomReq(
                        roomInfo,
                        password,
                        extra,
                        enterRoomSource,
                    )
                }
            } else {
                withContext(Dispatchers.IO) {
                    enterRoomReqTcp(
                        roomInfo,
                        extra,
                        enterRoomSource,
                        null,
                        pwd,
                    )
                }
            }
        api.handle(
            { JoinRoomHandler(extra, pwd, roomInfo, desc, this).invoke(it) },
            { JoinRoomFailureHandler(desc, this,pwd,roomInfo).invoke(it) },
        )
    }

    /**
     * Each branch first checks the payload type with is, so a message whose payload does not match
     * its type is ignored; types not listed fall through to the empty else.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val payload = msg.payload
        val sender = msg.sender
        val createTime = msg.createTime
        when (msg.type) {
            ImNotifyMsgType.TYPE_GIFT -> {
                if (payload is SendGiftNtyBinding) {
                    // hostSessionIncome replaces the stored income instead of adding to it.
                    hostIncomeState.value = payload.hostSessionIncome
                    LogHub.getNetworkLog().i("type_gift income ${payload.hostSessionIncome}")
                }
            }
            ImNotifyMsgType.TYPE_ROOM_KICK_OUT -> {
                if (payload is CylaRaKickOutNtyBinding) {
                    LogHub.getNetworkLog()
                        .i(
                            "kick sender 踢出人:${sender.uid} nickName" +
                                    "${sender.nickname} owner:${userInfoFlow.value.uid}" +
                                    " handleRoomMsg: 被踢出房间$payload",
                        )
                    // A kick-out naming the host uid is logged and otherwise ignored. For anyone
                    // else the uid is published, and a kick made by an admin is toasted to a
                    // connected host. If the kicked uid is this account, a reason-specific toast
                    // is shown and the room is quit.
                    if (payload.uid != userInfoFlow.value.uid) {
                        AppDispatchers.io().launch {
                            kickedUidEvents.emit(payload.uid)
                        }
                        if (payload.operatorIdentityValue == OperatorIdentityBinding.kAdmin &&
                            avRoom.isHost() &&
                            avRoom.isConnected()
                        ) {
                            ToastHelper.showText(
                                ResourceUtils2.getFormattedString(
                                    R.string.live_room_admin_kickout,
                                    sender.nickname,
                                    payload.name,
                                ),
                            )
                        }
                        if (payload.uid == AccountManager.getUid()) {
                            if (payload.reasonValue == KickOutReasonBinding.kKickOutReasonBlock) {
                                ToastHelper.showRes(R.string.live_room_kickout_blacklist)
                            } else {
                                ToastHelper.showRes(R.string.live_room_kickout)
                            }
                            // quitRoom is a suspend call and onMessage is not, so it runs in a
                            // fresh main-thread coroutine.
                            MainScope().launch {
                                avRoom.quitRoom(QuitReason.LeaveRoom(from = "kick out."))
                            }
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_USER_JOIN -> {
                // A join by the host puts status back to hosting, which makes isMuted false again.
                if (sender.uid == userInfoFlow.value.uid) {
                    roomProfileState.value = roomProfileState.value.copy(status = RoomStatusBinding.kHosting.value)
                }
                AppDispatchers.io().launch {
                    kickedUidEvents.emit(msg.sender.uid)
                }
            }
            ImNotifyMsgType.TYPE_USER_LEAVE -> {
                LogHub.getDefaultLog()
                    .d(
                        "TYPE_USER_LEAVE: 离开了房间 uid:${sender.uid}" +
                            " roomInfo:${roomProfileFlow.value.roomId} msg.roomId=$createTime",
                    )
                AppDispatchers.io().launch {
                    kickedUidEvents.emit(msg.sender.uid)
                }
                if (sender.uid == AccountManager.getUid()) {
                    LogHub.getMainLog()
                        .i(
                            "myself leave 我自己离开了房间 uid:${sender.uid}" +
                                " roomInfo:${roomProfileFlow.value.roomId} msg.roomId=$createTime",
                        )
                    // The follow-up runnable is posted through Scheduler with a 100 ms delay
                    // instead of running inside message handling.
                    Scheduler.post(
                        RoomMsgHandleRunnableFour(this),
                        100L,
                    )
                } else if (sender.uid == userInfoFlow.value.uid) {
                    LogHub.getMainLog()
                        .i("room leave 房主离开了房间 uid:${sender.uid}")
                    // Setting kNoHost makes isMuted return true until a host join or a new join
                    // response changes status. The follow-up runnable is only scheduled while
                    // connected.
                    roomProfileState.value = roomProfileState.value.copy(status = RoomStatusBinding.kNoHost.value)
                    if (avRoom.isConnected()) {
                        Scheduler.post(
                            RoomMsgHandleRunnableFive(this),
                            100L,
                        )
                    }
                }
            }
            ImNotifyMsgType.TYPE_AUDIO_ROOM_PROFILE_UPDATE -> {
                if (payload is CylaRaProfileUpdateNtyBinding) {
                    payload.roomProfile?.let {
                        val roomProfile = roomProfileState.value
                        // The update applies only when createTime equals the current roomId. The
                        // snapshot is taken before the 100 ms delay, so the copy starts from the
                        // profile as it was when the message arrived, with only cover, title,
                        // notice and privacyValue replaced.
                        if (createTime == roomProfile.roomId) {
                            AppDispatchers.main().launch {
                                delay(100)
                                roomProfileState.value =
                                    roomProfile.copy(
                                        cover = it.cover,
                                        title = it.title,
                                        notice = it.notice,
                                        privacyValue = it.privacyValue,
                                    )
                            }
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_ROOM_HOT_UPDATE_NTY -> {
                if (payload is CylaRaHotUpdateNtyBinding) {
                    hotScoreState.value = payload.hotScore
                }
            }
            ImNotifyMsgType.TYPE_ROOM_BG_UPDATE -> {
                if (payload is CylaRaBackgroundNtyBinding) {
                    roomProfileState.value = roomProfileState.value.copy(background = payload.image)
                }
            }
            ImNotifyMsgType.TYPE_ROOM_GAME_PROFITNTY -> {
                if(payload is CylaRaGameProfitNtyBinding) {
                    LogHub.getDefaultLog()
                        .d("handleRoomMsg: 用户幸运值发生改变 ${payload.hostGameProfit}")
                    gameProfitState.update {
                        // hostGameProfit is widened to Double for LuckCountEnter.
                        it.copy(payload.hostGameProfit.toDouble())
                    }
                }
            }
            ImNotifyMsgType.TYPE_GAME_WIN_WORLD_NTY -> {
                // Returns from onMessage as a whole, which equals skipping this branch since
                // nothing follows the when.
                if (!avRoom.isConnected()) return
                if (payload is GameWinWorldNotifyBinding) {
                    winWorldGameEvents.tryEmit(payload)
                }
            }
            ImNotifyMsgType.TYPE_GIFT_WIN_WORLD_NTY -> {
                if (payload is GiftWinWorldNotifyBinding) {
                    winWorldGiftEvents.tryEmit(payload)
                }
            }
            ImNotifyMsgType.TYPE_LIVE_CHARM_RANK_CHANGE_NTY -> {
                if (payload is LiveCharmRankChangeNtyBinding) {
                    charmRankState.value = payload.charmRank
                }
            }
            ImNotifyMsgType.TYPE_FREE_GIFT_SCORE_CHANGE_NTY -> {
                if (payload is FreeGiftScoreChangeNtyBinding) {
                    freeGiftScoreState.value = payload
                }
            }
            ImNotifyMsgType.TYPE_LIVE_ROOM_RANK_TOP_CHANGE_NTY -> {
                if (payload is LiveRoomRankTopChangeNtyBinding) {
                    // A new ArrayList gives the flow its own list rather than the payload's list.
                    rankTopState.value = ArrayList<Any>(payload.rankTopList)
                    LogHub.getNetworkLog()
                        .d("handleRoomMsg 贡献榜Top变动: rankTopList = ${payload.rankTopList}")
                }
            }
            else -> {
            }
        }
    }


    /**
     * Success reports ApiResult.empty() and failure the result converted with toResult, so
     * callback runs once either way.
     */
    suspend fun quitRoom(
        roomInfo: RoomSessionEntity,
        callback: (ApiResult) -> Unit,
    ) {
        LogHub.getMainLog().i("AVRoom 退出房间: roomId=${roomInfo.roomId}")
        withContext(Dispatchers.IO){ exitRoomReqTcp(roomInfo)
        }.handle({ callback(ApiResult.empty()) }, { callback(it.toResult()) })
    }

    /**
     * Each of these three builds a one-shot action object around this service and its arguments
     * and invokes it at once.
     */
    internal suspend fun startRoomHeartbeat(session: RoomSessionEntity, result: ApiResource.Success<LiveRoomInfo2>) =
        JoinRoomHeartbeatAction(this, session, result).invoke()

    internal suspend fun emitJoinResult(bean: JoinRoomResultBean) = JoinRoomEmitAction(this, bean).invoke()

    internal suspend fun emitJoinFailure(failure: ApiResource.Failure, pwd: String?, session: RoomSessionEntity) =
        JoinRoomFailureEmitAction(this, failure, pwd, session).invoke()

    /**
     * Stops all sound effect playback on SoundEffectZegoPlayer; the state flows keep their last
     * values.
     */
    override fun release() {
        LogHub.getMainLog().i("AVRoom release RoomModel")
        SoundEffectZegoPlayer.stopAll()
    }

    override fun memberList(): StateFlow<List<AudioUserInfoBinding>> {
        return membersFlow
    }

    override fun gameProfit(): StateFlow<LuckCountEnter> {
        return gameProfitFlow
    }

    /**
     * This method and hostIncome, hotScore, charmRank and rankTop return the MutableStateFlow
     * itself, so callers can also write these values.
     */
    override fun freeGiftScore(): MutableStateFlow<FreeGiftScoreChangeNtyBinding?> {
        return freeGiftScoreState
    }

    /**
     * True while the room status is kNoHost, which the host-leave branch of onMessage sets.
     */
    override fun isMuted(): Boolean {
        return roomProfileFlow.value.status == RoomStatusBinding.kNoHost.value
    }

    override fun events(): SharedFlow<JoinRoomResultBean> {
        return eventFlowReadOnly
    }

    /**
     * Only builds the call from the current session converted with toPbRoomSession; the caller has
     * to run it.
     */
    override fun fetchLiveStats(): ApiCall<*> {
        LogHub
            .getNetworkLog()
            .i("fetchLiveStats ${avRoom.getSession()}")
        return GrpcManager.apiLiveStatService.liveStats(avRoom.getSession().toPbRoomSession())
    }

    /**
     * Checks uid against adminListFlow of the user service; an empty admin list gives false.
     */
    override fun isBlocked(uid: Long): Boolean {
        return avRoom.getUserService().adminListFlow.value.any {
            it.uid ==uid
        }
    }

    override fun hostIncome(): MutableStateFlow<Int?> {
        return hostIncomeState
    }

    override fun hostUserInfo(): StateFlow<AudioUserInfoBinding> {
        return userInfoFlow
    }

    /**
     * True when the current account's uid equals the host uid; lockRoom uses it to gate its
     * request.
     */
    override fun isActive(): Boolean {
       return isSeatLocked(AccountManager.getUid())
    }

    /**
     * True when the current account's uid appears in the admin list, as isBlocked decides.
     */
    override fun isOwner(): Boolean {
        return isBlocked(AccountManager.getUid())
    }

    override fun hotScore(): MutableStateFlow<Int?> {
        return hotScoreState
    }

    override fun kickedUids(): SharedFlow<Long> {
        return kickedUidFlow
    }

    /**
     * Reports true on success and hands failures to FailureCallbackAdapter with the same callback.
     * roomProfileState is not touched here; cover, title and notice change locally only in the
     * profile-update branch of onMessage.
     */
    override suspend fun editRoomInfo(
        cover: String,
        title: String,
        notice: String,
        result: (Any?) -> Unit
    ) {
        GrpcManager.getRoomManagerService()
            .updateProfile(
                LiveRoomInfo.newBuilder().also {
                    it.cover = cover
                    it.title = title
                    it.notice = notice
                }.build() as LiveRoomInfo,
                LiveRoomSession.newBuilder().also {
                    it.roomId = avRoom.getLiveSessionId()
                    it.uid = avRoom.getRoomId()
                }.build() as LiveRoomSession,
            )
            .execute()
            .handle({ result(true) }, FailureCallbackAdapter(result))
    }

    override fun gameWinWorldEvents(): SharedFlow<Any> {
        return winWorldGameEvents.asSharedFlow()
    }

    override suspend fun lockRoom(
        roomInfo: RoomProfileBinding,
        password: String,
        lock: Boolean
    ) {
            // A non-empty red packet list blocks the request with a toast before any other check.
            if (avRoom.getPacketService().packetList.value.listList.isNotEmpty()) {
                ToastHelper.showText(
                    ResourceUtils2.getString2(
                        R.string.live_room_lock_room_red_packet_present,
                    ),
                )
                return
            }
            // When the current account is not the host, the method returns without a request or a
            // message.
            if (isActive()) {
                LogHub
                    .getNetworkLog()
                    .i(
                        "锁房 roomInfo= ${roomInfo.roomId} 锁房pwd =${if (password.isEmpty()) "" else "***"} lock =$lock",
                    )
                withContext(
                    Dispatchers.IO,
                ) { LockRoomTcpAction(this@RoomService, password, lock).invoke() }
                    .handle(
                        {
                            // On success only privacyValue changes: PRIVATE when locking, OPENING
                            // when unlocking. A failure is shown through ApiResultUtils and state
                            // stays as it was.
                            roomProfileState.update {
                                it.copy(privacyValue = if (lock) RoomPrivacyBinding.PRIVATE else RoomPrivacyBinding.OPENING)
                            }
                        },
                        { ApiResultUtils.showFailure(it) },
                    )
            }

    }

    override fun joinTimestamp(): Long {
        return joinTimeMillis
    }

    override fun charmRank(): MutableStateFlow<Int?> {
        return charmRankState
    }

    override fun showResult(): StateFlow<PkResultType.PkDrawResult> {
        return showFlow
    }

    /**
     * Returns the unexecuted liveEndRecRoom call for roomId; the caller has to run it.
     */
    override fun getSession(roomId: Long): ApiCall<*> {
        LogHub
            .getNetworkLog()
            .i("fetchLiveEndRecRoom :roomId ${roomId}")
        return GrpcManager.getRoomRecService().liveEndRecRoom(roomId)
    }

    /**
     * Compares uid with the host uid only. Before a join response sets host info, the compared uid
     * is that of the empty AudioUserInfoBinding.
     */
    override fun isSeatLocked(uid: Long): Boolean {
        return userInfoFlow.value.uid ==uid
    }

    override fun roomProfile(): StateFlow<RoomProfileBinding> {
        return roomProfileFlow
    }

    override fun giftWinWorldEvents(): SharedFlow<Any> {
        return winWorldGiftEvents.asSharedFlow()
    }

    override fun setRoomInfo(show: PkResultType.PkDrawResult) {
        showState.value = show
    }

    override fun rankTop(): MutableStateFlow<ArrayList<Any>> {
        return rankTopState
    }

    /**
     * The state writes happen in a main-dispatcher coroutine, so they land after this method
     * returns; joinTimeMillis is the only value set synchronously.
     */
    override fun onJoinRoomInfo(reenter: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        if (!reenter) {
            joinTimeMillis =
                System.currentTimeMillis()
        }
        AppDispatchers.main().launch {
            charmRankState.value = joinRoomInfo.charmRank
            rankTopState.value = ArrayList<Any>(joinRoomInfo.rankTopList)
            // A missing roomProfile resets hot score to 0, while a missing hostUserInfo or
            // roomProfile below leaves the previous value in place.
            hotScoreState.value = joinRoomInfo.roomProfile?.hotScore ?: 0
            hostIncomeState.value = joinRoomInfo.hostSessionIncome
            joinRoomInfo.hostUserInfo?.let {
                LogHub
                    .getNetworkLog()
                    .i(
                        "房间 ownerInfo 变更：$it ",
                    )
                hostUserInfoState.value = it
            }
            joinRoomInfo.roomProfile?.let {
                LogHub.getNetworkLog()
                    .i("房间信息变更：${roomProfileFlow} $it")
                roomProfileState.value = it
            }
            // A video live type selects the inline video page banner scene; any other type, or a
            // missing profile, selects the live page scene.
            requestLiveBanner(
                if (joinRoomInfo.roomProfile?.liveTypeValue == LiveTypeBinding.kVideo) {
                    PbSvrconfig
                        .BannerScene.VIDEO_LIVE_INLINE_PAGE
                } else {
                    PbSvrconfig.BannerScene.LIVE_PAGE
                },
            )
        }
    }
    /**
     * The banner result is only logged, on success and on failure alike; nothing is stored.
     */
    private suspend fun requestLiveBanner(scene: PbSvrconfig.BannerScene){
        GrpcManager.getVideoSvrConfigService().getBanner(scene)
            .execute().handle(
                { LogHub.getNetworkLog().i("requestLiveBanner: ${it.data}") },
                { LogHub.getNetworkLog().w("requestLiveBanner 失败：code=${it.errorCode}, msg=${it.msg}") },
            )
    }


}
