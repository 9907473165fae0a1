/*
 * Holds the UI state of a live room's multi-mic connection feature and sends its requests. Each
 * dialog has a private holder exposed as a read-only StateFlow, and the bot button's action state,
 * tip count and visibility share one LiveMultiMicBotActParam flow. onSwitchRoom has to run when a
 * room is entered: it resets the button to idle and subscribes to the room's mic, seat and PK
 * service flows, which then drive the handlers. User actions such as applying, ending a
 * connection, answering an application, toggling the feature or switching stream type each launch
 * a coroutine, call the room's service or gRPC, and turn the answer into a toast, a dialog or a
 * new button state.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.annotation.RequiresPermission
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.obronix.av.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.LiveMultiMicBotActParam
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.obronix.grpc.model.room.ChangeStreamTypeRspBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbAudioCommon.StreamType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.isRspHeadSuccess
import tracking.LiveMicBiz

class LiveMultiMicViewModel : BaseChatRoomViewModel() {

    /** ----------------------- 直播连麦 ----------------------- */

    /** 是否有连麦权限 */
    var liveMicPermitted = true
    /**
     * Internal so other code in the module can write it; the UI only sees it through
     * micPermissionFlow.
     */
    internal val micPermissionState = MutableStateFlow(false)
    val micPermissionFlow: StateFlow<Boolean> = micPermissionState.asStateFlow()


    /** 连麦提示弹层状态:开启提示 */
    private val openTipDialogState = createHolder(false)
    val openTipDialogFlow: StateFlow<Boolean> = openTipDialogState.asStateFlow()

    /** 连麦提示弹层状态:关闭连麦提示 */
    private val closeTipDialogState = createHolder(false)
    val closeTipDialogFlow: StateFlow<Boolean> = closeTipDialogState.asStateFlow()

    /** 直播间机器人及提示状态 */
    internal val botActionState = MutableStateFlow(LiveMultiMicBotActParam())
    /**
     * Written by changeLiveMultiMicBotActionState (whole value) and
     * changeLiveMultiMicBotActionTipCount (tipCount only).
     */
    val botActionFlow: StateFlow<LiveMultiMicBotActParam> = botActionState.asStateFlow()

    /** 连麦申请用户列表弹层状态 */
    private val applyUserListDialogState = createHolder(false)
    val applyUserListFlow: StateFlow<Boolean> = applyUserListDialogState.asStateFlow()

    /** 观众申请提示弹层 */
    private val audienceApplyTipState = createHolder(false)
    val audienceApplyTipFlow: StateFlow<Boolean> = audienceApplyTipState.asStateFlow()

    /** 连麦提示:观众端，正在申请连麦 */
    private val audienceApplyConnectingState = createHolder(false)
    val audienceApplyConnectingFlow: StateFlow<Boolean> = audienceApplyConnectingState.asStateFlow()

    /** 连麦提示:观众端,已连麦成功，点击关闭连麦 */
    private val connectedOptDialogState = createHolder(false)
    val connectedOptDialogFlow: StateFlow<Boolean> = connectedOptDialogState.asStateFlow()

    /** 连麦提示:房主开启了连麦功能 */
    internal val multiMicEnabledState = createHolder(false)
    val multiMicEnabledFlow: StateFlow<Boolean> = multiMicEnabledState.asStateFlow()

    /** 用户,主播主动结算 */
    private val overMicSettleDialogState = createHolder(false)
    val overMicSettleDialogFlow: StateFlow<Boolean> = overMicSettleDialogState.asStateFlow()

    /** 用户,大C被动结算 */
    private val overMicUserDialogState = createHolder(false)
    val overMicUserDialogFlow: StateFlow<Boolean> = overMicUserDialogState.asStateFlow()

    /** 连麦结束时的数据 */
    val liveMicEndResult = MutableStateFlow<LiveMicEndNtyBinding?>(null)

    /** 显示设置动效弹层 */
    private val senseEffectDialogState = createHolder(false)
    val senseEffectDialogFlow: StateFlow<Boolean> = senseEffectDialogState.asStateFlow()

    /**
     * Compose-observable copy of the application list; in this class only micConnToggleSwitch
     * refills it, after a successful toggle.
     */
    val micUserList = SnapshotStateList<AudioUserInfoBinding>()

    /**
     * Each show function here emits inside viewModelScope.launch, so the new dialog value is set
     * after the call returns, not during it.
     */
    fun showLiveMultiMicOpenTipDialog(show: Boolean){
        viewModelScope.launch {
            openTipDialogState.emit(show)
        }
    }

    fun showLiveMultiMicCloseTipDialog(show: Boolean){
        viewModelScope.launch {
            closeTipDialogState.emit(show)
        }
    }

    fun showLiveOverMicSettleDialog(show: Boolean, liveMicEndResult: LiveMicEndNtyBinding?){
        viewModelScope.launch {
            // The dialog flag is emitted before the end data is stored, so an observer can see the
            // dialog open while liveMicEndResult still holds the previous value.
            overMicSettleDialogState.emit(show)
            // Qualified with the class label because the parameter of the same name shadows the
            // property.
            this@LiveMultiMicViewModel.liveMicEndResult.value = liveMicEndResult
        }
    }

    /** The end-of-connection card's button: leaves the current room. */
    fun exitCurrentRoom() {
        requireAVRoom().quitRoom(QuitReason.LeaveRoom(from = "LiveMicEnd"))
    }

    fun showLiveOverMicUserDialog(show: Boolean){
        viewModelScope.launch {
            overMicUserDialogState.emit(show)
        }
    }

    fun showLiveSitMicApplyUserListDialog(show: Boolean) {
        // The count is reset before the emit is launched, while the dialog flag is still false;
        // the other way round, changeLiveMultiMicBotActionTipCount would see the dialog open and
        // skip the reset.
        if (show) {
            changeLiveMultiMicBotActionTipCount(0)
        }
        viewModelScope.launch {
            applyUserListDialogState.emit(show)
        }
    }

    /**
     * 显示设置动效弹层
     */
    @RequiresPermission
    fun toggleMultiSeatSenseEffectDialog(show: Boolean) {
        viewModelScope.launch {
            senseEffectDialogState.emit(show)
        }
    }

    override fun onSwitchRoom(room: RoomAccessor) {
        // Reset to idle before the base class switches rooms, so no state from the previous room
        // carries into this one.
        changeLiveMultiMicBotActionState(ActState.IdleState)
        super.onSwitchRoom(room)

        // 关注直播间状态变化
        addJob(
            viewModelScope.launch {
                // collectLatest recomputes visibility on every room emission, with show taken from
                // whether the user is the host of the new room.
                requireAVRoom().getRoomFlow().collectLatest {
                    changeLiveMultiMicBotActionState(null, room.isHost())
                }
            }
        )

        // The mic service's notices move the bot button and the dialogs.
        val mulMicService = room.getMulMicService()
        // Every collector is passed to addJob and launched in viewModelScope.
        addJob(room.getScope().events().onEach { handleJoinRoomResult(it, room) }.launchIn(viewModelScope))
        addJob(mulMicService.micConnStateFlow.onEach { onSwitchStateChanged(it) }.launchIn(viewModelScope))
        addJob(mulMicService.micEndFlow.onEach { onMicEnded(it) }.launchIn(viewModelScope))
        // a viewer's button follows his seat (on the mic: the connected options)
        addJob(room.getSeatService().seatManager.seatData.onEach { logSeatState(it) }.launchIn(viewModelScope))
        addJob(mulMicService.micConnPermissionFlow.onEach { onMicPermittedChanged(it) }.launchIn(viewModelScope))
        // the button shows while the room's multi-mic is enabled for the user (the host's permission, a viewer's open multi-mic)
        addJob(mulMicService.micConnEnabledFlow.onEach { showBotAction(it) }.launchIn(viewModelScope))
        addJob(mulMicService.applicationListFlow.onEach { onMicUserListChanged(it) }.launchIn(viewModelScope))
        addJob(mulMicService.applyChangeFlow.onEach { updateTipCount(it) }.launchIn(viewModelScope))
        addJob(mulMicService.applicationStatusFlow.onEach { updateStateOnAudienceChange(it) }.launchIn(viewModelScope))
        // The PK panel value is cast to PkState; a value of another type would throw inside this
        // collector.
        addJob(room.getPkService().panelState.onEach { onPkStateChanged(it as PkState) }.launchIn(viewModelScope))
    }

    /**
     * 更新机器人按钮的状态和显示
     */
    fun changeLiveMultiMicBotActionState(
        state: ActState?,
        show: Boolean? = null,
        from: String = "",
    ) {
        LogHub.getDefaultLog().i("changeLiveMultiMicBotActionState: state:$state show:$show from:$from")
        // The copy is changed field by field below, so a null state or null show leaves that field
        // as it was.
        val result = botActionState.value.copy()
        if (state != null) {
            result.actState = state
        }
        // Visibility is only touched when show is given; with liveMicPermitted false, show = true
        // still ends up as isShow = false.
        if (show != null) {
            result.isShow = show
            if (!liveMicPermitted) {
                LogHub.getDefaultLog().i("changeLiveMultiMicBotActionState: noPermission can't showBtn. liveMicPermission:$liveMicPermitted")
                result.isShow = false
            }
        }
        // Only logs; a host moving to idle takes the same path as anyone else.
        if (currentRoom?.isHost() == true && state == ActState.IdleState) {
            LogHub.getDefaultLog().i("房主关闭改变连麦状态: from:$from")
        }
        // Example: a non-host already in DoneState gets LoadingState with no show argument, so the
        // method returns here and the button keeps DoneState.
        val currentState = botActionState.value.actState
        // 非房主已在连麦流程中时，不退回到申请中状态
        if (currentRoom?.isHost() == false && state == ActState.LoadingState
            && (currentState is ActState.DoneState || currentState is ActState.DoneState)
            && show == null
        ) {
            LogHub.getDebugLog().d("changeLiveMultiMicBotActionState: ")
            return
        }
        // The new value is written from a launched coroutine, so it lands after this call returns
        // and after any write launched earlier.
        viewModelScope.launch {
            botActionState.value = result
        }
    }

    /**
     * 更新机器人按钮的提示数量，申请列表弹层显示时不变
     */
    fun changeLiveMultiMicBotActionTipCount(tipCount: Int) {
        // Example: with the application list dialog open, a call with 5 is dropped and the badge
        // keeps its old count until the dialog is closed.
        if (applyUserListDialogState.value) {
            LogHub.getDefaultLog().i("changeLiveMultiMicBotActionTipCount: dialog 弹出,不改变数量")
            return
        }
        LogHub.getDebugLog().d("changeLiveMultiMicBotActionTipCount: tipCount:$tipCount")
        // update copies atomically, so concurrent count changes don't overwrite other fields of
        // the bot state.
        botActionState.update { it.copy(tipCount = tipCount) }
    }

    /**
     * 用户申请/取消申请连麦
     */
    fun audienceApplySitMic(apply: Boolean, source: LiveMicBiz.ClickTypeInfo) {
        // 判断是否有连麦权限
        if (!liveMicPermitted) {
            // Without permission no request is sent and nothing is tracked.
            emitToast(RoomToast(ResourceUtils2.getString2(R.string.no_live_multi_mic_permission)))
            return
        }
        LogHub.getDefaultLog().i("audienceApplySitMic: 观众申请连麦列表")
        viewModelScope.launch {

            // result is null when there is no current room; then neither branch below fires and no
            // toast appears.
            val result = (currentRoom?.getMulMicService())?.audienceApplySitMic(roomSession, apply)

            if (result?.isSuccess() == true) {
                // 若为申请连麦
                if (apply) {
                    // 非房主且连麦已开启时显示观众申请提示
                    val showTip = currentRoom?.isHost() == false && multiMicEnabledState.value
                    // The tip needs both a non-host user and multi-mic enabled by the host.
                    if (showTip) {
                        showLiveAudienceApplyTipDialog(true)
                    }
                    // If this user is already in DoneState, the guard in
                    // changeLiveMultiMicBotActionState keeps that state instead of going back to
                    // loading.
                    changeLiveMultiMicBotActionState(ActState.LoadingState)
                } else {
                    changeLiveMultiMicBotActionState(ActState.IdleState)
                }
            } else if (result != null) {
                // Only a request that returned a failed result gets a toast.
                emitToast(result.toRoomToast())
            }
            // Applications are tracked whether they succeeded, failed or had no room;
            // cancellations are not tracked.
            if (apply) {
                currentRoom?.apply {
                    // The result code falls back to 1 when there is no result.
                    LiveMicBiz.audienceApplySitMic(
                        getSession().roomId, getSession().liveSessionId, getSession().anchorUid,
                        LiveMicBiz.ApplyResult.Code(result?.code ?: 1), source, multiMicEnabledFlow.value,
                        result?.isSuccess() == true,
                    )
                }
            }
        }
    }

    /**
     * 主播和连麦用户结束连麦
     */
    fun endMicConn(
        uid: Long,
    ) {
        // Fire-and-forget form; liveCloseMic uses the suspending version to chain work after
        // success.
        viewModelScope.launch { awaitEndMicConn(uid) }
    }

    /** 结束连麦，请求完成后返回是否成功 */
    private suspend fun awaitEndMicConn(uid: Long): Boolean {
        return run {
            val result = currentRoom?.getMulMicService()?.endMicConn(
                roomSession,
                uid
            )
            // Success logs and then picks the toast and dialog by whose connection was ended.
            if (result?.isSuccess() == true) {
                LogHub.getDefaultLog().i("endMicConn: isMeRoomOwner ${currentRoom?.isHost() == true} result:$result")
                // Ending your own connection shows the settle dialog, built from the response.
                // The service answers no profit or duration, so both stay 0.
                if (uid == AccountManager.getUid()) {
                    ToastHelper.showToast(ResourceUtils2.getString2(R.string.voice_room_over_mic_settle))

                    // Only uid is filled in on this end notice before it is stored for the settle
                    // dialog.
                    val udm = LiveMicEndNtyBinding()
                    udm.uid = uid
                    showLiveOverMicSettleDialog(true, udm)
                }else {
                    // A host ending someone else's connection gets the same toast; any other user
                    // ending another's gets none.
                    if (currentRoom?.isHost() == true) {
                        ToastHelper.showToast(ResourceUtils2.getString2(R.string.voice_room_over_mic_settle))
                    }
                }
            } else {
                // The service answers no failure detail, so the toast gets an empty message and
                // code -1.
                emitToast(RoomToast("", -1, System.currentTimeMillis()))
            }
            // True only for a non-null successful result, so a missing room also counts as failure
            // and gets the failure toast.
            result?.isSuccess() == true
        }
    }

    /**
     * 关闭连麦，完成后回调 otherFunction
     */
    fun liveCloseMic(
        uid: Long,
        isClose: Boolean,
        otherFunction: () -> Unit = {},
    ) {
        viewModelScope.launch {
            // otherFunction runs only after the end request has completed successfully.
            if (awaitEndMicConn(uid)) {
                otherFunction.invoke()
            }
        }
    }

    /**
     * 房主 处理观众申请跟麦请求
     */
    fun hostProgressApplyListUser(
        user: AudioUserInfoBinding,
        accept: Boolean,
    ) {
        viewModelScope.launch {
            // Accepting or rejecting sends the applicant's uid with the current session.
            val result = currentRoom?.getMulMicService()?.handleAudienceApplication(
                user.uid,
                roomSession,
                accept,
            )
            // Only a non-null failed result gets a toast; success changes nothing locally here.
            if (result?.isSuccess() == false) {
                emitToast(result.toRoomToast())
            }
        }
    }


    /**
     * 直播间连麦开关
     */
    public fun micConnToggleSwitch(enable: Boolean) {
        // Only the host can be stopped by the open tip; viewers go straight to the request.
        if(currentRoom?.isHost() == true){
            val getLiveMultiMicTipCountShow = DeviceInfoCache.getLiveMultiMicStateTipCount2()
            LogHub.getDefaultLog().i("getLiveMultiMicTipCountShow:$getLiveMultiMicTipCountShow ")
            // Example: host, stored tip count 1, dialog closed, enable = true: the tip dialog
            // opens and no request is sent; with enable = false, or the dialog already open, the
            // toggle goes ahead.
            if(getLiveMultiMicTipCountShow >= 1 && !openTipDialogState.value && enable){
                viewModelScope.launch {
                    showLiveMultiMicOpenTipDialog(true)
                }
                return
            }
        }
        viewModelScope.launch {
            val result = currentRoom?.getMulMicService()?.micConnToggleSwitch(
                roomSession,
                enable
            )
            // A null result (no current room) is not false, so it takes the refresh path below
            // like a success.
            if (result?.isSuccess() == false) {
                emitToast(result.toRoomToast())
            }else {
                // 刷新观众申请列表
                viewModelScope.launch {
                    // The refresh runs in its own coroutine, so the tip reset and the disable
                    // toast below may happen before the list is refetched.
                    val mulMicService = currentRoom?.getMulMicService()
                    mulMicService?.fetchApplicationAudienceList(roomSession)
                    // Reads whatever the flow holds once the fetch returns, and copies it into
                    // micUserList only if the service exists.
                    val applyList = mulMicService?.applicationListFlow?.value
                    if (applyList != null) {
                        micUserList.clear()
                        micUserList.addAll(applyList)
                    }
                }
                // Ignored if the application list dialog is open, per
                // changeLiveMultiMicBotActionTipCount.
                changeLiveMultiMicBotActionTipCount(0)
                // Turning the feature off also shows the no-permission message.
                if (!enable) {
                    emitToast(RoomToast(ResourceUtils2.getString2(R.string.no_live_multi_mic_permission)))
                }
            }
        }
    }

    fun showLiveAudienceApplyConnectingDialog(show: Boolean){
        viewModelScope.launch {
            audienceApplyConnectingState.emit(show)
        }

    }
    fun showLiveAudienceApplyTipDialog(show: Boolean){
        viewModelScope.launch {
            audienceApplyTipState.emit(show)
        }

    }

    fun showLiveAudienceConnectedOptDialog(show: Boolean){
        viewModelScope.launch {
            connectedOptDialogState.emit(show)
        }

    }

    /**
     * 切换推流类型（音频/视频）
     */
    fun changeStreamType(streamerTypeBinding: StreamTypeBinding) {
        viewModelScope.launch {
            // The request goes straight through GrpcManager with the protobuf session, not through
            // the room's mic service.
            val result =  GrpcManager.roomSeatService.changeStreamType(
                    roomSession.toPbRoomSession(),
                    when(streamerTypeBinding){
                        // The when covers both binding values, each mapped to the protobuf value
                        // of the same name.
                        StreamTypeBinding.kStreamTypeAudio -> StreamType.kStreamTypeAudio
                        StreamTypeBinding.kStreamTypeVideo -> StreamType.kStreamTypeVideo
                    }
                ).execute()

            // A transport success can still carry a failed response head, so both levels are
            // checked.
            if (result.isSuccess()){
                // The cast depends on isSuccess() holding only for ApiResource.Success.
                val success = result as ApiResource.Success<ChangeStreamTypeRspBinding>
                LogHub.getNetworkLog().i("changeStreamType: $success")
                if (success.data.rspHead.isRspHeadSuccess()){
                    // On success the sense effect dialog is closed; it stays open on any failure.
                    toggleMultiSeatSenseEffectDialog(false)
                }else {
                    ApiResultUtils.showBindingError(success.data.rspHead)
                }
            }else if (result is ApiResource.Failure){
                ApiResultUtils.showFailure(result)
                LogHub.getNetworkLog().w("changeStreamType: failed $result")
            }
        }
    }

}
