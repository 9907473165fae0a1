package com.obronix.av.room.service.impl

import android.os.SystemClock
import app.log.LogHub
import com.obronix.av.R
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.PkDisplayInfo
import com.obronix.av.room.model.PkOperateResult
import com.obronix.av.room.model.PkPanelState
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.priletec.PKEndReason
import com.obronix.av.room.model.priletec.PKResult
import com.obronix.av.room.model.priletec.PKStateSource
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.service.helper.PKStateSyncHelper
import com.obronix.av.room.service.helper.PkInvitedEventQueue
import com.obronix.grpc.model.room.broadcast.PKAudioToggleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchFailedNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchSuccessNtyBinding
import com.obronix.grpc.model.room.broadcast.PKPrepareNtyBinding
import com.obronix.grpc.model.room.broadcast.PKScoreUpdateNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKStartNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.grpc.model.galdeto.PKInfoBinding
import com.obronix.grpc.model.galdeto.PKStageBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcServices
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.protobuf.galdeto.GaldeTo.PKInvitationAction
import com.synomex.protobuf.galdeto.GaldeTo.PKSettingAction
import kotlin.collections.T_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.room.state.RoomSession
import pkstate.PKContext
import pkstate.PKEvent
import pkstate.PKScore
import pkstate.PKStage
import pkstate.toPKResult
import app.room.msg.RoomNotifyMsg
import roompb.PKSetting

class PrileTecService(avRoom: AVRoom) : AbstractService(avRoom), RoomSession {

    var friendPkClosed: Boolean = false

    override val pkContext = createState(PKContext.EMPTY)
    override val pkEvents = MutableSharedFlow<PKEvent>()
    val pkDisplayInfoState = createState(PkDisplayInfo())
    override val pkDisplayInfo = pkDisplayInfoState.asSharedFlow()

    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * The helper asks for a forced resync with no delay.
     */
    var pkStateSyncHelper: PKStateSyncHelper = PKStateSyncHelper(
        scope,
        fetchPkInfo = {
            fetchPkInfo(0L, "PKStateSyncHelper", true)
        },
        onNotifyMicState = { streamId, audioEnabled ->
            handleMicState(streamId, audioEnabled)
        },
    )
    val pkInvitedEventQueue = PkInvitedEventQueue { invitation ->
        avRoom.showPkInvitation(invitation, this)
    }
    /**
     * friendPkClosed is still false when this is built, so the first Idle panel shows friend PK as
     * open.
     */
    val panelStateHolder = createState<PkPanelState>(PkPanelState.Idle(MutableStateFlow(friendPkClosed)))
    override val panelState = panelStateHolder.asStateFlow()
    val roomHostState = MutableStateFlow(avRoom.isHost())
    override val roomHost = roomHostState.asStateFlow()
    val pkEnabledState = MutableStateFlow(true)
    override val pkEnabled = pkEnabledState.asStateFlow()
    val invitableListState = MutableStateFlow(GetInvitableListRespBinding())
    override val invitableList = invitableListState.asStateFlow()

    /**
     * A placeholder job, so the first fetchPkInfo has something to cancel.
     */
    private var fetchJob: Job = Job()

    /** Rebuilds PK context, panel state and mic state from a full PK info snapshot. */
    private fun updateAllStateFromPkInfo(pkInfo: PKInfoBinding) {
        LogHub.pkLog().i("AVRoom updateAllStateFromPkInfo: stage=" + pkInfo.stageValue)
        // Missing opponent info gives an empty user, an empty stream id (handleMicState then does
        // nothing) and audio treated as enabled.
        val opponent = pkInfo.opponentInfo?.userInfo ?: AudioUserInfoBinding()
        val streamId = pkInfo.opponentInfo?.streamId ?: ""
        val audioEnabled = pkInfo.opponentInfo?.audioEnabled ?: true
        val stage = when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED -> PKStage.Matched(pkInfo.countdown)
            PKStageBinding.PK_STAGE_PREPARE -> PKStage.Prepare(pkInfo.countdown)
            PKStageBinding.PK_STAGE_RUNNING -> PKStage.Running(pkInfo.countdown)
            // A settle snapshot without a winner is shown as a draw.
            PKStageBinding.PK_STAGE_SETTLE -> PKStage.Settle(
                pkInfo.winnerValue?.toPKResult() ?: PKResult.DRAW,
                pkInfo.countdown,
            )
            else -> PKStage.Idle
        }
        val score = PKScore(
            pkInfo.pkId,
            pkInfo.myScore,
            pkInfo.opponentScore,
            pkInfo.myRankingListList,
            pkInfo.opponentRankingListList,
        )
        val newContext = PKContext(pkInfo.pkId, stage, opponent, streamId, audioEnabled, score)
        // The sync helper is cleared before the snapshot's countdown starts, so this snapshot
        // becomes the baseline that later broadcasts are checked against.
        pkStateSyncHelper.reset()
        val stageName = when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED -> "Matched"
            PKStageBinding.PK_STAGE_PREPARE -> "Prepare"
            PKStageBinding.PK_STAGE_RUNNING -> "Running"
            PKStageBinding.PK_STAGE_SETTLE -> "Settle"
            else -> null
        }
        // Only the four active stages with a positive countdown start a timer. Idle, End and a
        // countdown of 0 start none.
        if (stageName != null && pkInfo.countdown > 0) {
            pkStateSyncHelper.startCountdown(pkInfo.countdown, stageName, true)
        }
        updatePKContext(source = PKStateSource.API) { newContext }
        when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED,
            PKStageBinding.PK_STAGE_PREPARE,
            PKStageBinding.PK_STAGE_RUNNING,
            PKStageBinding.PK_STAGE_SETTLE -> handleMicState(newContext.opponentStreamId, newContext.opponentAudioEnabled)
            else -> {}
        }

        val oldPanelState = panelStateHolder.delegate.value
        val host = room.userService().hostInfo.delegate.value
        // The failed flag of a RandomMatching panel is carried into the rebuilt panel, so a
        // refresh does not clear a failure already shown.
        val matchFailed = if (oldPanelState is PkPanelState.RandomMatching) oldPanelState.failed else false
        // The matching flag wins over the stage. A matching snapshot only shows a searching or
        // inviting panel, whatever stageValue says.
        val newPanelState: PkPanelState? = if (pkInfo.matching) {
            when (pkInfo.pkType) {
                // pkType 1 maps to the random-match panels and 2 to the friend panels. Any other
                // type yields null.
                1 -> PkPanelState.RandomMatching(pkInfo.countdown, host.avatar, matchFailed)
                2 -> PkPanelState.FriendInviting(pkInfo.countdown, host, opponent)
                else -> null
            }
        } else {
            when (pkInfo.stageValue) {
                PKStageBinding.PK_STAGE_MATCHED -> when (pkInfo.pkType) {
                    1 -> PkPanelState.RandomMatched(
                        MutableStateFlow(pkInfo.countdown),
                        SystemClock.elapsedRealtime(),
                        opponent,
                    )
                    2 -> PkPanelState.FriendMatched(
                        MutableStateFlow(pkInfo.countdown),
                        SystemClock.elapsedRealtime(),
                        host,
                        opponent,
                    )
                    else -> null
                }
                PKStageBinding.PK_STAGE_PREPARE,
                PKStageBinding.PK_STAGE_RUNNING -> PkPanelState.Pking(host, opponent)
                PKStageBinding.PK_STAGE_SETTLE -> PkPanelState.Settle(host, opponent)
                PKStageBinding.PK_STAGE_END -> PkPanelState.Idle()
                else -> if (!pkInfo.matching) {
                    // Any other stage falls back to Idle with the friend-PK flag false, not the
                    // current friendPkClosed value.
                    PkPanelState.Idle(MutableStateFlow(false))
                } else {
                    when (pkInfo.pkType) {
                        1 -> PkPanelState.RandomMatching(pkInfo.countdown, host.avatar, matchFailed)
                        2 -> PkPanelState.FriendInviting(pkInfo.countdown, host, opponent)
                        else -> null
                    }
                }
            }
        }
        // A null state means an unrecognised pkType. The panel is then left unchanged, while the
        // PK context above is still replaced.
        if (newPanelState != null) {
            changePaanelState(newPanelState)
        }
        LogHub.pkLog().i("AVRoom updateAllStateFromPkInfo: stage=${pkInfo.stageValue} pkPanelState=${newPanelState?.tag}")
    }

    fun updatePKContext(
        printLog: Boolean = true,
        source: PKStateSource = PKStateSource.BROADCAST,
        update: (PKContext) -> PKContext,
    ) {
        // The update lambda reads the context when the coroutine runs, not when this is called.
        // Callers must derive the new value from the argument, not from a value captured earlier.
        scope.launch {
            val newContext = update(pkContext.delegate.value)
            if (printLog) {
                LogHub.pkLog().i("updatePKContext: source=$source context=$newContext")
            }
            pkContext.emit(newContext)
        }
    }

    /**
     * The helper is reset before its scope is cancelled. A new scope and a new helper bound to it
     * are then built, because the old helper holds the cancelled scope.
     */
    override fun onRoomReset() {
        pkStateSyncHelper.reset()
        LogHub.avRoomLog().i("PKStateSyncHelper release")
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        pkStateSyncHelper = PKStateSyncHelper(
            scope,
            fetchPkInfo = {
                fetchPkInfo(0L, "PKStateSyncHelper", true)
            },
            onNotifyMicState = { streamId, audioEnabled ->
                handleMicState(streamId, audioEnabled)
            },
        )
    }

    /**
     * The current invitation is dismissed before the request, whatever its outcome. Only a
     * successful reject advances the queue here. The result stays -1 if neither callback runs.
     */
    suspend fun acceptPkInvited(invitationId: String, accept: Boolean): PkOperateResult {
        var result = PkOperateResult(-1, "")
        val action = if (accept) {
            PKInvitationAction.PK_INVITATION_ACTION_ACCEPT
        } else {
            PKInvitationAction.PK_INVITATION_ACTION_REJECT
        }
        scope.launch {
            pkInvitedEventQueue.dismissCurrent()
        }
        LogHub.pkLog().i("acceptPkInvited: 接受pk :$accept  id:$invitationId")
        GrpcServices.galdeTo().handleInvitation(invitationId, action).execute().handle(
            {
                result = PkOperateResult(0, "")
                if (!accept) {
                    pkInvitedEventQueueContinue()
                }
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("acceptPkInvited: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Nothing is emitted once the room is released. Every caller's state is emitted, and only the
     * host goes on to the log line.
     */
    fun changePaanelState(state: PkPanelState) {
        if (room.stateService().isReleased()) {
            return
        }
        if (state !is PkPanelState.FriendRejected && state != PkPanelState.MatchCancelled) {
            scope.launch {
                panelStateHolder.emit(state)
            }
        }
        scope.launch {
            panelStateHolder.emit(state)
        }
        if (!room.isHost()) {
            return
        }
        scope.launch(Dispatchers.Default) {
            LogHub.pkLog().i("changePaanelState: " + state.tag)
        }
    }

    /**
     * On success the panel returns to Idle right away, without waiting for the end broadcast.
     */
    suspend fun endSettle(sessionEntity: RoomSessionEntity): PkOperateResult {
        var result = PkOperateResult(-1, "")
        GrpcServices.galdeTo().endPK(sessionEntity.toPbRoomSession()).execute().handle(
            {
                result = PkOperateResult(0, "")
                resetPrepareStartStat()
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("结束结算 endSettle " + result.isSuccess())
        return result
    }

    /**
     * An empty stream id is ignored. When streamService is null the call is skipped as well.
     */
    fun handleMicState(streamId: String, audioEnable: Boolean) {
        LogHub.pkLog().i("handleMicState: $streamId audioEnable:$audioEnable")
        if (streamId.isEmpty()) {
            return
        }
        room.avService().streamService?.activateAudioPlayStream(streamId, audioEnable)
    }

    /**
     * The setting can only change while the panel is Idle. Otherwise -1 with "state error" is
     * returned and no request is sent.
     */
    suspend fun openOrCloseFriendPk(sessionEntity: RoomSessionEntity, close: Boolean): PkOperateResult {
        val allowInvite = !close
        LogHub.avRoomLog().i("AVRoom 操作是否允许朋友 Pk $allowInvite")
        var result = PkOperateResult(-1, "state error")
        val oldState = panelStateHolder.delegate.value
        // The friend PK setting can only be changed while no PK is in progress
        if (oldState !is PkPanelState.Idle) {
            LogHub.pkLog().i("openOrCloseFriendPk: isSuccess()" + result.isSuccess())
            return result
        }
        val setting = PKSetting.newBuilder().apply {
            setAllowInvite(allowInvite)
        }.build()
        GrpcServices.galdeTo().updatePKSetting(
            sessionEntity.toPbRoomSession(),
            PKSettingAction.PK_SETTING_ACTION_ALLOW_INVITE,
            setting,
        ).execute().handle(
            {
                // The field sets the flag for Idle panels created later, and the next line updates
                // the Idle panel shown now. oldState is known to be Idle here.
                friendPkClosed = close
                oldState.friendPkClosed.value = close
                result = PkOperateResult(0, "")
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("openOrCloseFriendPk: isSuccess()" + result.isSuccess())
        return result
    }

    fun pkInvitedEventQueueContinue() {
        scope.launch {
            pkInvitedEventQueue.proceed()
        }
    }

    /**
     * Same request as endSettle, and on success the panel likewise returns to Idle at once.
     */
    suspend fun pkingToEndPk(sessionEntity: RoomSessionEntity): PkOperateResult {
        var result = PkOperateResult(-1, "")
        GrpcServices.galdeTo().endPK(sessionEntity.toPbRoomSession()).execute().handle(
            {
                result = PkOperateResult(0, "")
                resetPrepareStartStat()
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("pk 中进行逃跑 pkingToEndPk " + result.isSuccess())
        return result
    }

    suspend fun prepareCancelPk(sessionEntity: RoomSessionEntity, uid: Long): PkOperateResult {
        LogHub.pkLog().i("prepareCancelPk: 取消匹配 sessionEntity$sessionEntity uid:$uid")
        var result = PkOperateResult(-1, "")
        GrpcServices.galdeTo().cancelMatching(sessionEntity.toPbRoomSession(), uid).execute().handle(
            {
                result = PkOperateResult(0, "")
                // The panel changes only after the server accepts the cancel. On error it stays as
                // it is.
                changePaanelState(PkPanelState.MatchCancelled)
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("prepareCancelPk: isSuccess()" + result.isSuccess())
        return result
    }

    suspend fun requestFriendPk(sessionEntity: RoomSessionEntity, friend: AudioUserInfoBinding): PkOperateResult {
        var result = PkOperateResult(-1, "")
        GrpcServices.galdeTo().startPK(sessionEntity.toPbRoomSession(), friend.uid).execute().handle(
            { resp ->
                result = PkOperateResult(0, "")
                val host = room.userService().hostInfo.delegate.value
                // The inviting countdown comes from the server response, not from a local value.
                changePaanelState(PkPanelState.FriendInviting(resp.countdown, host, friend))
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("邀请朋友pk requestFriendPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Errors are ignored, and the list keeps its last loaded value.
     */
    suspend fun requestInviteFriendList(sessionEntity: RoomSessionEntity) {
        GrpcServices.galdeTo().getInvitableList(sessionEntity.toPbRoomSession(), T_2.c()).execute().handle(
            { resp -> invitableListState.value = resp },
            { },
        )
    }

    suspend fun requestRandomPk(sessionEntity: RoomSessionEntity): PkOperateResult {
        var result = PkOperateResult(-1, "")
        // 0L as the opponent uid asks for random matching, where requestFriendPk passes the
        // friend's uid.
        GrpcServices.galdeTo().startPK(sessionEntity.toPbRoomSession(), 0L).execute().handle(
            { resp ->
                result = PkOperateResult(0, "")
                val host = room.userService().hostInfo.delegate.value
                changePaanelState(PkPanelState.RandomMatching(resp.countdown, host.avatar, false))
            },
            { error -> result = PkOperateResult(error.code, error.msg) },
        )
        LogHub.pkLog().i("请求随机匹配 requestRandomPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Every reset to Idle carries the current friendPkClosed value.
     */
    fun resetPrepareStartStat() {
        scope.launch {
            panelStateHolder.emit(PkPanelState.Idle(MutableStateFlow(friendPkClosed)))
        }
    }

    /**
     * Each notify is applied only when its data has the expected type. super.onMessage is
     * always called afterwards, whatever the type.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val data = msg.payload
        when (msg.type) {
            ImNotifyMsgType.TYPE_PK_INVITE_NTY -> {
                val nty = data as? PKInvitationNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg 收到 pk 邀请 TYPE_PK_INVITE_NTY")
                    scope.launch {
                        pkInvitedEventQueue.push(nty)
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_MATCH_SUCCESS_NTY -> {
                val nty = data as? PKMatchSuccessNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg 匹配成功 TYPE_PK_MATCH_SUCCESS_NTY pkId=" + nty.pkId)
                    val opponent = nty.opponentInfo?.userInfo ?: AudioUserInfoBinding()
                    val streamId = nty.opponentInfo?.streamId ?: ""
                    val audioEnabled = nty.opponentInfo?.audioEnabled ?: true
                    // checkStage decides whether this broadcast still applies. When it returns
                    // false, the context, mic and panel are all left untouched.
                    if (pkStateSyncHelper.checkStage(nty.pkId, streamId, nty.countdown, "Matched")) {
                        updatePKContext {
                            it.copy(
                                pkId = nty.pkId,
                                stage = PKStage.Matched(nty.countdown),
                                opponent = opponent,
                                opponentStreamId = streamId,
                                opponentAudioEnabled = audioEnabled,
                            )
                        }
                        handleMicState(streamId, audioEnabled)
                        when (nty.pkType) {
                            1 -> {
                                val countdown = MutableStateFlow(nty.countdown)
                                val startTime = SystemClock.elapsedRealtime()
                                changePaanelState(PkPanelState.RandomMatched(countdown, startTime, opponent))
                            }
                            2 -> {
                                val countdown = MutableStateFlow(nty.countdown)
                                val startTime = SystemClock.elapsedRealtime()
                                val host = room.userService().hostInfo.delegate.value
                                // The side that did not start the friend PK is the invited one
                                val invited = nty.starter != AccountManager.currentAccount().uid()
                                changePaanelState(PkPanelState.FriendMatched(countdown, startTime, host, opponent, invited))
                            }
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_READY_NTY -> {
                val nty = data as? PKPrepareNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg 匹配上了 TYPE_PK_READY_NTY pkId=" + nty.pkId)
                    if (pkStateSyncHelper.checkStage(pkId = nty.pkId, countdown = nty.timeout, stage = "Prepare")) {
                        updatePKContext {
                            it.copy(pkId = nty.pkId, stage = PKStage.Prepare(nty.timeout))
                        }
                        // The panel moves to Pking only from a Matched panel. Any other panel
                        // means the client is out of step, so a full snapshot is fetched after
                        // 3000 ms.
                        when (val state = panelStateHolder.delegate.value) {
                            is PkPanelState.RandomMatched -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.Pking(host, state.opponent))
                            }
                            is PkPanelState.FriendMatched -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.Pking(host, state.opponent))
                            }
                            else -> fetchPkInfo(3000L, "TYPE_PK_READY_NTY state fail", true)
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_RUNNING_NTY -> {
                val nty = data as? PKStartNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg pk开始 TYPE_PK_RUNNING_NTY pkId=" + nty.pkId)
                    if (pkStateSyncHelper.checkStage(pkId = nty.pkId, countdown = nty.duration, stage = "Running")) {
                        updatePKContext {
                            it.copy(pkId = nty.pkId, stage = PKStage.Running(nty.duration))
                        }
                        when (val state = panelStateHolder.delegate.value) {
                            is PkPanelState.RandomMatched -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.Pking(host, state.opponent))
                            }
                            is PkPanelState.FriendMatched -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.Pking(host, state.opponent))
                            }
                            else -> fetchPkInfo(3000L, "TYPE_PK_RUNNING_NTY state fail", true)
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_SETTLE_NTY -> {
                val nty = data as? PKSettleNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg pk结算 TYPE_PK_SETTLE_NTY pkId=" + nty.pkId)
                    if (pkStateSyncHelper.checkStage(pkId = nty.pkId, countdown = nty.duration, stage = "Settle")) {
                        updatePKContext {
                            it.copy(
                                pkId = nty.pkId,
                                stage = PKStage.Settle(
                                    nty.winnerValue?.toPKResult() ?: PKResult.DRAW,
                                    nty.duration,
                                ),
                            )
                        }
                        // Settle is reached only from Pking. From any other panel the state is
                        // rebuilt from a fetch after 3000 ms.
                        when (val state = panelStateHolder.delegate.value) {
                            is PkPanelState.Pking -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.Settle(host, state.opponent))
                            }
                            else -> fetchPkInfo(3000L, "TYPE_PK_SETTLE_NTY state fail", true)
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_END_NTY -> {
                val nty = data as? PKEndNtyBinding
                if (nty != null) {
                    LogHub.avRoomLog().i("handleRoomMsg pk全部结束 TYPE_PK_END_NTY $nty")
                    // The result of checkStage is ignored here. An end notice always clears the
                    // context and the panel.
                    pkStateSyncHelper.checkStage(pkId = nty.pkId, countdown = -1, stage = "End")
                    scope.launch {
                        val reason = PKEndReason.fromValue(nty.reason)
                        pkEvents.emit(PKEvent.PkEnd(reason, 1))
                    }
                    pkStateSyncHelper.reset()
                    LogHub.avRoomLog().i("PKStateSyncHelper reset")
                    scope.launch {
                        pkContext.emit(PKContext.EMPTY)
                    }
                    pkStateSyncHelper.reset()
                    LogHub.avRoomLog().i("PKStateSyncHelper reset")
                    // Back to Idle with the current friendPkClosed value.
                    resetPrepareStartStat()
                }
            }
            ImNotifyMsgType.TYPE_PK_MATCH_FAIL_NTY -> {
                LogHub.msgLog().d("handleRoomMsg pk匹配失败 TYPE_PK_MATCH_FAIL_NTY")
                val nty = data as? PKMatchFailedNtyBinding
                if (nty != null) {
                    // There is no pkId for a match failure, so an empty one is passed, and the
                    // result does not gate the handling below.
                    pkStateSyncHelper.checkStage(pkId = "", countdown = -1, stage = "MatchFailed")
                    // An invitedUid of 0 takes the random-match branch. reason 1 shows the
                    // cancelled panel, 2 returns to Idle, and 3 shows matching again with the
                    // failed flag and the new countdown. Other reasons change nothing.
                    if (nty.invitedUid == 0L) {
                        when (nty.reason) {
                            1 -> changePaanelState(PkPanelState.MatchCancelled)
                            2 -> resetPrepareStartStat()
                            3 -> {
                                val countdown = nty.countdown
                                val avatar = room.userService().hostInfo.delegate.value.avatar
                                changePaanelState(PkPanelState.RandomMatching(countdown, avatar, true))
                            }
                        }
                    } else {
                        // A failed friend invitation frees the invitation queue so the next
                        // pending invitation can be shown.
                        pkInvitedEventQueueContinue()
                        if (nty.reason == 3) {
                            ToastUtils.show(ResourceUtils.getString(R.string.room_live_pk_invite_fast_reject_toast))
                        }
                        when (val state = panelStateHolder.delegate.value) {
                            is PkPanelState.FriendMatched -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.FriendRejected(host, state.opponent))
                            }
                            is PkPanelState.FriendInviting -> {
                                val host = room.userService().hostInfo.delegate.value
                                changePaanelState(PkPanelState.FriendRejected(host, state.opponent))
                            }
                            else -> {
                                resetPrepareStartStat()
                                fetchPkInfo(3000L, "TYPE_PK_MATCH_FAIL_NTY state fail", true)
                            }
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_SCOPE_UPDATE_NTY -> {
                val nty = data as? PKScoreUpdateNtyBinding
                // Score updates that fail the stage check are dropped, and the previous score
                // stays shown.
                if (nty != null && pkStateSyncHelper.checkStage(
                        pkId = nty.pkId,
                        countdown = nty.countdown,
                        stage = "Running(ScoreUpdate)",
                    )
                ) {
                    // Only the score is replaced. Stage and opponent stay as they are.
                    updatePKContext(printLog = false) {
                        it.copy(
                            score = PKScore(
                                nty.pkId,
                                nty.myScore,
                                nty.opponentScore,
                                nty.myRankingListList,
                                nty.opponentRankingListList,
                            ),
                        )
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_AUDIO_SWITCH_NTY -> {
                val nty = data as? PKAudioToggleNtyBinding
                // Audio toggles apply only to the PK and opponent stream that the sync helper
                // currently tracks.
                if (nty != null && pkStateSyncHelper.isCurrentPk(nty.pkId) && pkStateSyncHelper.isCurrentStream(nty.streamId)) {
                    updatePKContext(printLog = false) {
                        it.copy(opponentAudioEnabled = nty.audioEnabled)
                    }
                    handleMicState(nty.streamId, nty.audioEnabled)
                }
            }
            else -> {}
        }
        super.onMessage(msg)
    }

    /**
     * Only the latest call's result is applied. A response without pkInfo resets the panel to Idle
     * only when force is true. Errors are ignored and leave all state as it was.
     */
    override fun fetchPkInfo(delayMs: Long, from: String, force: Boolean) {
        fetchJob.cancel()
        val stage = pkContext.delegate.value.stage
        val panelStateTag = panelStateHolder.delegate.value.tag
        LogHub.pkLog().i("fetchPkInfo: from=$from stage=$stage panelState = $panelStateTag")
        // The delay runs inside the cancellable job, so a newer call replaces a fetch that is
        // still waiting. For example, two state mismatches 1000 ms apart send one request, 3000 ms
        // after the second.
        fetchJob = scope.launch {
            delay(delayMs)
            val sessionEntity = room.sessionEntity()
            GrpcServices.galdeTo().getPKInfo(sessionEntity.toPbRoomSession()).execute().handle(
                { resp ->
                    val pkInfo = resp.pkInfo
                    if (pkInfo != null) {
                        updateAllStateFromPkInfo(pkInfo)
                    } else if (force) {
                        resetPrepareStartStat()
                    }
                },
                { },
            )
        }
    }

    /**
     * Applies the PK snapshot from the join response. Without one, the state is left as it is.
     */
    override fun onJoinRoomInfo(haveJoinedRoom: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        scope.launch {
            joinRoomInfo.pkInfo?.let { updateAllStateFromPkInfo(it) }
        }
    }

    /**
     * Unlike onRoomReset, the scope is not recreated, so anything launched on it afterwards never
     * runs.
     */
    override fun release() {
        pkStateSyncHelper.reset()
        LogHub.avRoomLog().i("PKStateSyncHelper release")
        scope.cancel()
        super.release()
    }
}
