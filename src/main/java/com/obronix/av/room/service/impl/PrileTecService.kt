/*
 * Tracks one room's PK state and exposes it as flows: a PK context (`pkContext`), a panel state
 * (`panelStateHolder`), end events and an invitable-friend list. Three inputs write to that state.
 * The first is full server snapshots, from `fetchPkInfo` or the join-room reply, applied by
 * `updateAllStateFromPkInfo`. The second is room notifies in `onMessage`, most of which must first
 * pass `PKStateSyncHelper`. The third is the results of user actions sent through the GaldeTo gRPC
 * service, such as starting, cancelling or ending a PK and answering an invitation. Background
 * work runs on `scope`, which `onReset` replaces together with the sync helper, and which
 * `release` cancels for good.
 */
package com.obronix.av.room.service.impl

import roomapi.PkEvents
import android.os.SystemClock
import app.log.LogHub
import com.obronix.av.R
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PrileTecBeInviteDialog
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
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.protobuf.galdeto.GaldeTo.PKInvitationAction
import com.synomex.protobuf.galdeto.GaldeTo.PKSettingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.room.state.RoomSession
import app.priletec.state.PKEndState
import app.priletec.state.PKResultMapper
import app.priletec.state.PKScore
import app.priletec.state.PKStageState
import app.priletec.state.PrileTecContext
import app.room.msg.RoomNotifyMsg
import app.galdeto.PkInviteConfig

/**
 * Implements `RoomSession` and `PkEvents` by exposing read-only views (`asStateFlow` and
 * `asSharedFlow`) of the mutable holders declared below.
 */
class PrileTecService(avRoom: AVRoom) : AbstractService(avRoom), RoomSession, PkEvents {

    /**
     * Holds the friend-PK setting from the last successful `openOrCloseFriendPk`. It is copied
     * into every new `PkPrepareStartState`. It starts false, so the first panel state built at
     * construction carries false.
     */
    var friendPkClosed: Boolean = false

    /**
     * Starts as `PrileTecContext.EMPTY`. It is replaced wholesale by snapshots and by the end
     * notify, and it is edited by copy in the other notify handlers through `updatePKContext`.
     */
    override val pkContext = createHolder(PrileTecContext.EMPTY)
    /**
     * Has no replay. An emit made while nothing collects is dropped, so listeners must be
     * subscribed before the end notify arrives.
     */
    override val pkEvents = MutableSharedFlow<PKEndState>()
    val pkDisplayInfoState = createHolder(PrileTecBeInviteDialog())
    override val pkDisplayInfo = pkDisplayInfoState.asSharedFlow()

    /**
     * Runs fetches, queue operations and event emits on the IO dispatcher. Cancelling it also
     * cancels `fetchJob` and any pending queue launches.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * The helper reads the live context through the getter. Its callback asks for an immediate
     * forced snapshot (0 ms delay, `force` true). `onReset` builds an identical helper on the new
     * scope, so both constructions must be kept in step.
     */
    var pkStateSyncHelper: PKStateSyncHelper = PKStateSyncHelper(
        scope,
        getCurrentContext = { pkContext.value },
        callback = {
            fetchPkInfo(0L, "PKStateSyncHelper", true)
        },
    )
    /**
     * Receives invitations pushed by the invite notify. It is dismissed when an invitation is
     * answered, and resumed after a reject or an invited-side match failure.
     */
    val pkInvitedEventQueue = PkInvitedEventQueue(PkInvitedEventQueueListener(avRoom, this))
    /**
     * The inner `MutableStateFlow` carries the friend-PK toggle. `openOrCloseFriendPk` writes it
     * in place while this state is current.
     */
    val panelStateHolder = createHolder<PkState>(PkState.PkPrepareStartState(MutableStateFlow(friendPkClosed)))
    override val panelState = panelStateHolder.asStateFlow()
    /**
     * The host flag is read once here. Nothing in this class updates it later.
     */
    val roomHostState = MutableStateFlow(avRoom.isHost())
    override val roomHost = roomHostState.asStateFlow()
    val pkEnabledState = MutableStateFlow(true)
    override val pkEnabled = pkEnabledState.asStateFlow()
    /**
     * Starts as an empty response. Only a successful `requestInviteFriendList` replaces it.
     */
    val invitableListState = MutableStateFlow(GetInvitableListRespBinding())
    override val invitableList = invitableListState.asStateFlow()

    /**
     * Starts as a plain `Job` that was never launched, so the first cancel is harmless. Because
     * every `fetchPkInfo` cancels it first, only the latest pending fetch runs. For example, two
     * calls 1 s apart, each with a 3000 ms delay, leave only the second fetch.
     */
    private var fetchJob: Job = Job()

    /** Rebuilds PK context, panel state and mic state from a full PK info snapshot. */
    private fun updateAllStateFromPkInfo(pkInfo: PKInfoBinding) {
        LogHub.pkLog().i("AVRoom updateAllStateFromPkInfo: stage=" + pkInfo.stageValue)
        // A snapshot without opponent info gets an empty user, an empty stream id (which makes
        // `handleMicState` a no-op) and audio enabled by default.
        val opponent = pkInfo.opponentInfo?.userInfo ?: AudioUserInfoBinding()
        val streamId = pkInfo.opponentInfo?.streamId ?: ""
        val audioEnabled = pkInfo.opponentInfo?.audioEnabled ?: true
        // Every stage outside the four active ones, including END, maps to `Idle`. For example,
        // `PK_STAGE_SETTLE` with winner w and countdown 10 becomes `Settle(toPKResult(w), 10)`.
        val stage = when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED -> PKStageState.Matched(pkInfo.countdown)
            PKStageBinding.PK_STAGE_PREPARE -> PKStageState.Prepare(pkInfo.countdown)
            PKStageBinding.PK_STAGE_RUNNING -> PKStageState.Playing(pkInfo.countdown)
            PKStageBinding.PK_STAGE_SETTLE -> PKStageState.Settle(
                PKResultMapper.toPKResult(pkInfo.winnerValue),
                pkInfo.countdown,
            )
            else -> PKStageState.Idle
        }
        val score = PKScore(
            pkInfo.pkId,
            pkInfo.myScore,
            pkInfo.opponentScore,
            pkInfo.myRankingListList,
            pkInfo.opponentRankingListList,
        )
        val newContext = PrileTecContext(pkInfo.pkId, stage, opponent, streamId, audioEnabled, score)
        // Any running stage timer is dropped first. A new one starts only for an active stage with
        // a positive countdown. For example, RUNNING with 120 starts a 120 s "Running" timer,
        // while RUNNING with 0 leaves no timer at all.
        pkStateSyncHelper.cancelStageTimer()
        val stageName = when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED -> "Matched"
            PKStageBinding.PK_STAGE_PREPARE -> "Prepare"
            PKStageBinding.PK_STAGE_RUNNING -> "Running"
            PKStageBinding.PK_STAGE_SETTLE -> "Settle"
            else -> null
        }
        if (stageName != null && pkInfo.countdown > 0) {
            pkStateSyncHelper.startStageTimeoutTimer(pkInfo.countdown, stageName, true)
        }
        // Replaces the whole context instead of copying the old one, and tags the log with the API
        // source.
        updatePKContext(source = PKStateSource.API) { newContext }
        // Re-applies the opponent's playback for the active stages only, so a snapshot also
        // restores mic state that a notify may have missed.
        when (pkInfo.stageValue) {
            PKStageBinding.PK_STAGE_MATCHED,
            PKStageBinding.PK_STAGE_PREPARE,
            PKStageBinding.PK_STAGE_RUNNING,
            PKStageBinding.PK_STAGE_SETTLE -> handleMicState(newContext.opponentStreamId, newContext.opponentMicEnabled)
            else -> {}
        }

        // The third argument of a rebuilt `RandomPkConnectingState` comes from the current panel's
        // `isInitiator` if the panel is already a random connecting state, and is false otherwise.
        val oldPanelState = panelStateHolder.value
        val host = avRoom.getUserService().hostUserInfoFlow.value
        val matchFailed = if (oldPanelState is PkState.RandomPkConnectingState) oldPanelState.isInitiator else false
        // `matching` takes priority over `stage`. `pkType` 1 builds the random-match states and 2
        // the invite states. Any other type yields null.
        val newPanelState: PkState? = if (pkInfo.matching) {
            when (pkInfo.pkType) {
                1 -> PkState.RandomPkConnectingState(pkInfo.countdown, host.avatar, matchFailed)
                2 -> PkState.InvitePkConnectingState(pkInfo.countdown, host, opponent)
                else -> null
            }
        } else {
            when (pkInfo.stageValue) {
                // Accept states get a fresh countdown flow and the current `elapsedRealtime` as
                // their start time, so their countdown is measured from when this snapshot is
                // applied.
                PKStageBinding.PK_STAGE_MATCHED -> when (pkInfo.pkType) {
                    1 -> PkState.PkAcceptState(
                        MutableStateFlow<Int?>(pkInfo.countdown),
                        SystemClock.elapsedRealtime(),
                        opponent,
                    )
                    2 -> PkState.InvitePkAcceptState(
                        MutableStateFlow<Int?>(pkInfo.countdown),
                        SystemClock.elapsedRealtime(),
                        host,
                        opponent,
                    )
                    else -> null
                }
                PKStageBinding.PK_STAGE_PREPARE,
                PKStageBinding.PK_STAGE_RUNNING -> PkState.PkingState(host, opponent)
                PKStageBinding.PK_STAGE_SETTLE -> PkState.PkSettleState(host, opponent)
                PKStageBinding.PK_STAGE_END -> PkState.PkPrepareStartState(MutableStateFlow(friendPkClosed))
                else -> if (!pkInfo.matching) {
                    // Any other stage falls back to Idle with the current friendPkClosed value.
                    PkState.PkPrepareStartState(MutableStateFlow(friendPkClosed))
                } else {
                    when (pkInfo.pkType) {
                        1 -> PkState.RandomPkConnectingState(pkInfo.countdown, host.avatar, matchFailed)
                        2 -> PkState.InvitePkConnectingState(pkInfo.countdown, host, opponent)
                        else -> null
                    }
                }
            }
        }
        // A null result keeps the current panel state.
        if (newPanelState != null) {
            changePaanelState(newPanelState)
        }
        LogHub.pkLog().i("AVRoom updateAllStateFromPkInfo: stage=${pkInfo.stageValue} pkPanelState=${newPanelState?.stateName}")
    }

    /**
     * `source` defaults to `BROADCAST`, so notify handlers omit it and snapshots pass `API`.
     * High-frequency score and audio updates pass `printLog` false.
     */
    fun updatePKContext(
        printLog: Boolean = true,
        source: PKStateSource = PKStateSource.BROADCAST,
        update: (PrileTecContext) -> PrileTecContext,
    ) {
        // The update lambda reads and replaces the context atomically when this is called.
        // Callers must derive the new value from the argument, not from a value captured earlier.
        val newContext = pkContext.updateAndGet(update)
        if (printLog) {
            LogHub.pkLog().i("updatePKContext: source=$source context=$newContext")
        }
    }

    /**
     * Cancels the timer and the old scope, which also stops any pending fetch. It then builds a
     * new scope and a new helper on it, since the old helper was constructed with the cancelled
     * scope. Context and panel state are left unchanged.
     */
    override fun onReset() {
        pkStateSyncHelper.cancelStageTimer()
        LogHub.avRoomLog().i("PKStateSyncHelper release")
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        pkStateSyncHelper = PKStateSyncHelper(
            scope,
            getCurrentContext = { pkContext.value },
            callback = {
                fetchPkInfo(0L, "PKStateSyncHelper", true)
            },
        )
    }

    /**
     * Dismissing the current invitation is launched without waiting, so the gRPC call is not held
     * up. The result starts as -1 and is set inside the `handle` callbacks, then read right after
     * them. After a successful reject the queue resumes here. After an accept it is resumed
     * elsewhere, for example by an invited-side match-failed notify.
     */
    suspend fun acceptPkInvited(invitationId: String, accept: Boolean): ApiResult {
        var result = ApiResult(-1, "")
        val action = if (accept) {
            PKInvitationAction.PK_INVITATION_ACTION_ACCEPT
        } else {
            PKInvitationAction.PK_INVITATION_ACTION_REJECT
        }
        scope.launch {
            pkInvitedEventQueue.dismissCurrent()
        }
        LogHub.pkLog().i("acceptPkInvited: 接受pk :$accept  id:$invitationId")
        GrpcManager.getGaldeToService().handleInvitation(invitationId, action).execute().handle(
            {
                result = ApiResult(0, "")
                if (!accept) {
                    pkInvitedEventQueueContinue()
                }
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("acceptPkInvited: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Changes are ignored once the room is released. Non-hosts still get the new panel state, but
     * only hosts log the change, on the Default dispatcher.
     */
    fun changePaanelState(state: PkState) {
        if (avRoom.isReleased()) {
            return
        }
        panelStateHolder.value = state
        if (!avRoom.isHost()) {
            return
        }
        scope.launch(Dispatchers.Default) {
            LogHub.pkLog().i("changePaanelState: " + state.stateName)
        }
    }

    /**
     * On success the panel returns to the prepare-start state. The PK context is cleared only by
     * the end notify, not here.
     */
    suspend fun endSettle(sessionEntity: RoomSessionEntity): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.getGaldeToService().endPK(sessionEntity.toPbRoomSession()).execute().handle(
            {
                result = ApiResult(0, "")
                resetPrepareStartStat()
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("结束结算 endSettle " + result.isSuccess())
        return result
    }

    /**
     * An empty stream id is ignored. If the AV service has no stream service, the safe call leaves
     * playback unchanged.
     */
    fun handleMicState(streamId: String, audioEnable: Boolean) {
        LogHub.pkLog().i("handleMicState: $streamId audioEnable:$audioEnable")
        if (streamId.isEmpty()) {
            return
        }
        avRoom.getAvService().streamService?.activateAudioPlayStream(streamId, audioEnable)
    }

    /**
     * The setting may only change while the panel is `PkPrepareStartState`. Otherwise the preset
     * "state error" result is returned without a request.
     */
    suspend fun openOrCloseFriendPk(sessionEntity: RoomSessionEntity, close: Boolean): ApiResult {
        val allowInvite = !close
        LogHub.avRoomLog().i("AVRoom 操作是否允许朋友 Pk $allowInvite")
        var result = ApiResult(-1, "state error")
        val oldState = panelStateHolder.value
        // The friend PK setting can only be changed while no PK is in progress
        if (oldState !is PkState.PkPrepareStartState) {
            LogHub.pkLog().i("openOrCloseFriendPk: isSuccess()" + result.isSuccess())
            return result
        }
        val setting = PkInviteConfig.newBuilder().apply {
            setAllowInvite(allowInvite)
        }.build()
        GrpcManager.getGaldeToService().updatePKSetting(
            sessionEntity.toPbRoomSession(),
            PKSettingAction.PK_SETTING_ACTION_ALLOW_INVITE,
            setting,
        ).execute().handle(
            {
                // Writes both the field, for prepare states built later, and the current state's
                // flow, so a panel already showing reflects the change at once.
                friendPkClosed = close
                oldState.disableFriendPkSetting.value = close
                result = ApiResult(0, "")
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("openOrCloseFriendPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Launched on `scope`, so after `release` the launch runs nothing.
     */
    fun pkInvitedEventQueueContinue() {
        scope.launch {
            pkInvitedEventQueue.continueProcessing()
        }
    }

    /**
     * Sends the same `endPK` request as `endSettle`, with the same success handling. Only the log
     * text differs.
     */
    suspend fun pkingToEndPk(sessionEntity: RoomSessionEntity): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.getGaldeToService().endPK(sessionEntity.toPbRoomSession()).execute().handle(
            {
                result = ApiResult(0, "")
                resetPrepareStartStat()
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("pk 中进行逃跑 pkingToEndPk " + result.isSuccess())
        return result
    }

    /**
     * On success the panel moves to `RandomPkConnectLostState`, whose instance is shared.
     */
    suspend fun prepareCancelPk(sessionEntity: RoomSessionEntity, uid: Long): ApiResult {
        LogHub.pkLog().i("prepareCancelPk: 取消匹配 sessionEntity$sessionEntity uid:$uid")
        var result = ApiResult(-1, "")
        GrpcManager.getGaldeToService().cancelMatching(sessionEntity.toPbRoomSession(), uid).execute().handle(
            {
                result = ApiResult(0, "")
                changePaanelState(PkState.RandomPkConnectLostState.instance)
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("prepareCancelPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Targets `friend.uid`. On success the panel shows the invite-connecting state for the
     * server's `matchWaitingTime`, with the host and the chosen friend.
     */
    suspend fun requestFriendPk(sessionEntity: RoomSessionEntity, friend: AudioUserInfoBinding): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.getGaldeToService().startPK(sessionEntity.toPbRoomSession(), friend.uid).execute().handle(
            { resp ->
                result = ApiResult(0, "")
                val host = avRoom.getUserService().hostUserInfoFlow.value
                changePaanelState(PkState.InvitePkConnectingState(resp.data.matchWaitingTime, host, friend))
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("邀请朋友pk requestFriendPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Errors are swallowed, so the list keeps its previous value.
     */
    suspend fun requestInviteFriendList(sessionEntity: RoomSessionEntity) {
        GrpcManager.getGaldeToService().getInvitableList(sessionEntity.toPbRoomSession(), emptyMap()).execute().handle(
            { resp -> invitableListState.value = resp.data },
            { },
        )
    }

    /**
     * Passes 0L as the target uid where `requestFriendPk` passes the friend's uid. The connecting
     * state starts with its third argument set to false.
     */
    suspend fun requestRandomPk(sessionEntity: RoomSessionEntity): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.getGaldeToService().startPK(sessionEntity.toPbRoomSession(), 0L).execute().handle(
            { resp ->
                result = ApiResult(0, "")
                val host = avRoom.getUserService().hostUserInfoFlow.value
                changePaanelState(PkState.RandomPkConnectingState(resp.data.matchWaitingTime, host.avatar, false))
            },
            { error -> result = ApiResult(error.errorCode, error.msg) },
        )
        LogHub.pkLog().i("请求随机匹配 requestRandomPk: isSuccess()" + result.isSuccess())
        return result
    }

    /**
     * Builds a fresh toggle flow from the current `friendPkClosed`. It does not touch the PK
     * context or the stage timer.
     */
    fun resetPrepareStartStat() {
        panelStateHolder.value = PkState.PkPrepareStartState(MutableStateFlow(friendPkClosed))
    }

    /**
     * Each notify is applied only when its data has the expected type. super.onMessage is
     * always called afterwards, whatever the type.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val data = msg.payload
        when (msg.type) {
            // `push` is launched on `scope`, so this handler never suspends.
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
                    // The helper decides whether this update applies. When it returns false, the
                    // notify changes neither context, mic nor panel.
                    if (pkStateSyncHelper.acceptStageUpdate(nty.pkId, streamId, nty.countdown, "Matched")) {
                        updatePKContext {
                            it.copy(
                                pkId = nty.pkId,
                                stage = PKStageState.Matched(nty.countdown),
                                opponent = opponent,
                                opponentStreamId = streamId,
                                opponentMicEnabled = audioEnabled,
                            )
                        }
                        handleMicState(streamId, audioEnabled)
                        // `pkType` values other than 1 and 2 update the context and mic but leave
                        // the panel unchanged.
                        when (nty.pkType) {
                            1 -> {
                                val countdown = MutableStateFlow<Int?>(nty.countdown)
                                val startTime = SystemClock.elapsedRealtime()
                                changePaanelState(PkState.PkAcceptState(countdown, startTime, opponent))
                            }
                            2 -> {
                                val countdown = MutableStateFlow<Int?>(nty.countdown)
                                val startTime = SystemClock.elapsedRealtime()
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                // The side that did not start the friend PK is the invited one
                                val invited = nty.starter != AccountManager.getUid()
                                changePaanelState(PkState.InvitePkAcceptState(countdown, startTime, host, opponent, invited))
                            }
                        }
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_READY_NTY -> {
                val nty = data as? PKPrepareNtyBinding
                if (nty != null) {
                    LogHub.msgLog().d("handleRoomMsg 匹配上了 TYPE_PK_READY_NTY pkId=" + nty.pkId)
                    // The prepare notify's `timeout` serves as its countdown.
                    if (pkStateSyncHelper.acceptStageUpdate(incomingPkId = nty.pkId, countdownSec = nty.timeout, stageName = "Prepare")) {
                        updatePKContext {
                            it.copy(pkId = nty.pkId, stage = PKStageState.Prepare(nty.timeout))
                        }
                        // Moves from either accept state to `PkingState` and keeps the same
                        // target. Any other panel state stays as it is and triggers a forced
                        // snapshot fetch 3000 ms later.
                        when (val state = panelStateHolder.value) {
                            is PkState.PkAcceptState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.PkingState(host, state.target))
                            }
                            is PkState.InvitePkAcceptState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.PkingState(host, state.target))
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
                    // Uses the same transitions as the prepare notify, with `duration` as the
                    // countdown. If a prepare notify already set `PkingState`, this notify falls
                    // into the `else` branch and only schedules the 3000 ms fetch.
                    if (pkStateSyncHelper.acceptStageUpdate(incomingPkId = nty.pkId, countdownSec = nty.duration, stageName = "Running")) {
                        updatePKContext {
                            it.copy(pkId = nty.pkId, stage = PKStageState.Playing(nty.duration))
                        }
                        when (val state = panelStateHolder.value) {
                            is PkState.PkAcceptState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.PkingState(host, state.target))
                            }
                            is PkState.InvitePkAcceptState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.PkingState(host, state.target))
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
                    // Only a `PkingState` panel moves to settle. Any other panel state schedules a
                    // forced fetch instead.
                    if (pkStateSyncHelper.acceptStageUpdate(incomingPkId = nty.pkId, countdownSec = nty.duration, stageName = "Settle")) {
                        updatePKContext {
                            it.copy(
                                pkId = nty.pkId,
                                stage = PKStageState.Settle(
                                    PKResultMapper.toPKResult(nty.winnerValue),
                                    nty.duration,
                                ),
                            )
                        }
                        when (val state = panelStateHolder.value) {
                            is PkState.PkingState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.PkSettleState(host, state.target))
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
                    // The helper's answer is ignored here, so an end notify is applied whatever
                    // its `pkId`. The countdown of -1 marks that no timer applies.
                    pkStateSyncHelper.acceptStageUpdate(incomingPkId = nty.pkId, countdownSec = -1, stageName = "End")
                    scope.launch {
                        val reason = PKEndReason.fromValue(nty.reason)
                        pkEvents.emit(PKEndState.PKEnd(reason = reason))
                    }
                    pkStateSyncHelper.cancelStageTimer()
                    LogHub.avRoomLog().i("PKStateSyncHelper reset")
                    // Assigned directly rather than through `updatePKContext`, so this reset
                    // writes no context log.
                    pkContext.value = PrileTecContext.EMPTY
                    pkStateSyncHelper.cancelStageTimer()
                    LogHub.avRoomLog().i("PKStateSyncHelper reset")
                    resetPrepareStartStat()
                }
            }
            ImNotifyMsgType.TYPE_PK_MATCH_FAIL_NTY -> {
                LogHub.msgLog().d("handleRoomMsg pk匹配失败 TYPE_PK_MATCH_FAIL_NTY")
                val nty = data as? PKMatchFailedNtyBinding
                if (nty != null) {
                    // A match failure carries no `pkId`, so an empty id is passed and the return
                    // value is not used.
                    pkStateSyncHelper.acceptStageUpdate(incomingPkId = "", countdownSec = -1, stageName = "MatchFailed")
                    // An `invitedUid` of 0 takes the random-match path. Reason 1 shows the lost
                    // state, 2 resets the panel, and 3 reopens the connecting state with its third
                    // argument set to true. Any other reason changes nothing.
                    if (nty.invitedUid == 0L) {
                        when (nty.reason) {
                            1 -> changePaanelState(PkState.RandomPkConnectLostState.instance)
                            2 -> resetPrepareStartStat()
                            3 -> {
                                val countdown = nty.countdown
                                val avatar = avRoom.getUserService().hostUserInfoFlow.value.avatar
                                changePaanelState(PkState.RandomPkConnectingState(countdown, avatar, true))
                            }
                        }
                    } else {
                        // On the invited path the queue always resumes, and reason 3 also shows a
                        // toast. Either invite state moves to the reject state with the same
                        // target. Any other panel state is reset and then checked by a forced
                        // fetch.
                        pkInvitedEventQueueContinue()
                        if (nty.reason == 3) {
                            ToastUtils.show(ResourceUtils.getString(R.string.room_live_pk_invite_fast_reject_toast))
                        }
                        when (val state = panelStateHolder.value) {
                            is PkState.InvitePkAcceptState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.InvitePkConnectRejectState(host, state.target))
                            }
                            is PkState.InvitePkConnectingState -> {
                                val host = avRoom.getUserService().hostUserInfoFlow.value
                                changePaanelState(PkState.InvitePkConnectRejectState(host, state.target))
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
                // Replaces only the score. The stage and its countdown stay as they were, and no
                // log is written.
                if (nty != null && pkStateSyncHelper.acceptStageUpdate(
                        incomingPkId = nty.pkId,
                        countdownSec = nty.countdown,
                        stageName = "Running(ScoreUpdate)",
                    )
                ) {
                    updatePKContext(printLog = false) {
                        it.copy(
                            score = PKScore(
                                nty.pkId,
                                nty.myScore,
                                nty.opponentScore,
                                nty.myTop3List,
                                nty.opponentTop3List,
                            ),
                        )
                    }
                }
            }
            ImNotifyMsgType.TYPE_PK_AUDIO_SWITCH_NTY -> {
                val nty = data as? PKAudioToggleNtyBinding
                // This notify is checked by `pkId` and stream id instead of `acceptStageUpdate`.
                // It then updates the context flag before changing playback.
                if (nty != null && pkStateSyncHelper.validatePkId(nty.pkId) && pkStateSyncHelper.validateStreamId(nty.streamId)) {
                    updatePKContext(printLog = false) {
                        it.copy(opponentMicEnabled = nty.audioEnabled)
                    }
                    handleMicState(nty.streamId, nty.audioEnabled)
                }
            }
            else -> {}
        }
        // Runs for every message type, whether or not it was handled above.
        super.onMessage(msg)
    }

    /**
     * Cancels any pending fetch, so only the latest one completes. The session is read after the
     * delay, so the request uses the session current at that point. A missing `pkInfo` resets the
     * panel only when `force` is true. Errors are ignored.
     */
    override fun fetchPkInfo(delayMs: Long, from: String, force: Boolean) {
        fetchJob.cancel()
        val stage = pkContext.value.stage
        val panelStateTag = panelStateHolder.value.stateName
        LogHub.pkLog().i("fetchPkInfo: from=$from stage=$stage panelState = $panelStateTag")
        fetchJob = scope.launch {
            delay(delayMs)
            val sessionEntity = avRoom.getSession()
            GrpcManager.getGaldeToService().getPKInfo(sessionEntity.toPbRoomSession()).execute().handle(
                { resp ->
                    val pkInfo = resp.data.pkInfo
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
     * Applied on the IO scope. A join reply without `pkInfo` leaves the existing state untouched.
     */
    override fun onJoinRoomInfo(haveJoinedRoom: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        scope.launch {
            joinRoomInfo.pkInfo?.let { updateAllStateFromPkInfo(it) }
        }
    }

    /**
     * Unlike `onReset`, no new scope is created, so every later launch on `scope` does nothing.
     */
    override fun release() {
        pkStateSyncHelper.cancelStageTimer()
        LogHub.avRoomLog().i("PKStateSyncHelper release")
        scope.cancel()
        super.release()
    }
}
