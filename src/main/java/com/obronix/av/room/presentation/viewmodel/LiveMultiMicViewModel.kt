package com.obronix.av.room.presentation.viewmodel

import androidx.annotation.RequiresPermission
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import apierror.toastError
import apierror.toastFailure
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.EmitToast
import com.obronix.av.room.model.MultiMicBotAction
import com.obronix.av.room.model.MultiMicBotState
import com.obronix.av.room.model.toEmitToast
import com.obronix.av.room.service.RoomServiceTypes
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.success
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.MkvConfig
import com.synomex.base.grpc.GrpcApiProvider
import com.synomex.base.utils.Ctr
import com.synomex.base.utils.ToastUtil
import com.synomex.protobuf.PbAudioCommon.StreamType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import rsphead.isOk
import tracking.LiveMicBiz

class LiveMultiMicViewModel : BaseChatRoomViewModel() {

    /** ----------------------- 直播连麦 ----------------------- */

    /** 是否有连麦权限 */
    var liveMicPermitted = true
    private val micPermissionState = MutableStateFlow(false)
    val micPermissionFlow: StateFlow<Boolean> = micPermissionState.asStateFlow()


    /** 连麦提示弹层状态:开启提示 */
    private val openTipDialogState = vmPropertyState(false)
    val openTipDialogFlow: StateFlow<Boolean> = openTipDialogState.asStateFlow()

    /** 连麦提示弹层状态:关闭连麦提示 */
    private val closeTipDialogState = vmPropertyState(false)
    val closeTipDialogFlow: StateFlow<Boolean> = closeTipDialogState.asStateFlow()

    /** 直播间机器人及提示状态 */
    private val botActionState = MutableStateFlow(MultiMicBotAction(0))
    val botActionFlow: StateFlow<MultiMicBotAction> = botActionState.asStateFlow()

    /** 连麦申请用户列表弹层状态 */
    private val applyUserListDialogState = vmPropertyState(false)
    val applyUserListFlow: StateFlow<Boolean> = applyUserListDialogState.asStateFlow()

    /** 观众申请提示弹层 */
    private val audienceApplyTipState = vmPropertyState(false)
    val audienceApplyTipFlow: StateFlow<Boolean> = audienceApplyTipState.asStateFlow()

    /** 连麦提示:观众端，正在申请连麦 */
    private val audienceApplyConnectingState = vmPropertyState(false)
    val audienceApplyConnectingFlow: StateFlow<Boolean> = audienceApplyConnectingState.asStateFlow()

    /** 连麦提示:观众端,已连麦成功，点击关闭连麦 */
    private val connectedOptDialogState = vmPropertyState(false)
    val connectedOptDialogFlow: StateFlow<Boolean> = connectedOptDialogState.asStateFlow()

    /** 连麦提示:房主开启了连麦功能 */
    private val multiMicEnabledState = vmPropertyState(false)
    val multiMicEnabledFlow: StateFlow<Boolean> = multiMicEnabledState.asStateFlow()

    /** 用户,主播主动结算 */
    private val overMicSettleDialogState = vmPropertyState(false)
    val overMicSettleDialogFlow: StateFlow<Boolean> = overMicSettleDialogState.asStateFlow()

    /** 用户,大C被动结算 */
    private val overMicUserDialogState = vmPropertyState(false)
    val overMicUserDialogFlow: StateFlow<Boolean> = overMicUserDialogState.asStateFlow()

    /** 连麦结束时的数据 */
    private val liveMicEndResult = MutableStateFlow<LiveMicEndNtyBinding?>(null)

    /** 显示设置动效弹层 */
    private val senseEffectDialogState = vmPropertyState(false)
    val senseEffectDialogFlow: StateFlow<Boolean> = senseEffectDialogState.asStateFlow()

    val micUserList = SnapshotStateList<AudioUserInfoBinding>()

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
            overMicSettleDialogState.emit(show)
            this@LiveMultiMicViewModel.liveMicEndResult.value = liveMicEndResult
        }
    }

    fun showLiveOverMicUserDialog(show: Boolean){
        viewModelScope.launch {
            overMicUserDialogState.emit(show)
        }
    }

    fun showLiveSitMicApplyUserListDialog(show: Boolean) {
        // The count must be reset before the dialog flag is set. Once the apply list dialog is
        // open, changeLiveMultiMicBotActionTipCount ignores every call, so a reset made afterwards
        // would be dropped.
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

    override fun onSwitchRoom(room: AVRoom) {
        // Reset to idle before switching, so the previous room's bot state is not carried into the
        // new room.
        changeLiveMultiMicBotActionState(MultiMicBotState.IdleState)
        super.onSwitchRoom(room)

        // 关注直播间状态变化
        addJob(
            viewModelScope.launch {
                // Every room state change keeps the current bot state and sets its visibility to
                // whether the current user owns this room.
                requireAVRoom().roomState.changes.collectLatest {
                    changeLiveMultiMicBotActionState(null, room.isMeRoomOwner())
                }
            }
        )

        addJob(
            viewModelScope.launch {
                requireAVRoom().audioAVRoomStatus.micStatus.cylaRaMicStateChangedFlow.collectLatest {
                    // Emissions without a mic state binding are skipped; any other mic change
                    // resets the bot to idle.
                    it.cylaRaMicStateChangedNtyBinding ?: return@collectLatest
                    changeLiveMultiMicBotActionState(MultiMicBotState.IdleState)
                }
            }
        )

        withService(RoomServiceTypes.liveMulMicService) { }
        withService(RoomServiceTypes.liveMicSeatService) { }
    }

    /**
     * 更新机器人按钮的状态和显示
     */
    fun changeLiveMultiMicBotActionState(
        state: MultiMicBotState?,
        show: Boolean? = null,
        from: String = "",
    ) {
        LogHub.live().i("changeLiveMultiMicBotActionState: state:$state show:$show from:$from")
        // Work on a copy. Mutating the value the StateFlow already holds and assigning it back
        // would compare equal, so nothing would be emitted.
        val result = botActionState.value.copy()
        if (state != null) {
            result.state = state
        }
        // show is only touched when a value is passed; a null keeps the current visibility.
        // Without liveMicPermitted, a requested show always ends up false.
        if (show != null) {
            result.show = show
            if (!liveMicPermitted) {
                LogHub.live().i("changeLiveMultiMicBotActionState: noPermission can't showBtn. liveMicPermission:$liveMicPermitted")
                result.show = false
            }
        }
        if (currentRoom?.isMeRoomOwner() == true && state == MultiMicBotState.IdleState) {
            LogHub.live().i("房主关闭改变连麦状态: from:$from")
        }
        // Read before the guard below. A non-owner already connecting or connected is never moved
        // back to LoadingState unless show is also given.
        val currentState = botActionState.value.state
        // 非房主已在连麦流程中时，不退回到申请中状态
        if (currentRoom?.isMeRoomOwner() == false && state == MultiMicBotState.LoadingState
            && (currentState is MultiMicBotState.ConnectingState || currentState is MultiMicBotState.ConnectedState)
            && show == null
        ) {
            LogHub.debug().d("changeLiveMultiMicBotActionState: ")
            return
        }
        // The new value is assigned later, in a launched coroutine, not before this call returns.
        viewModelScope.launch {
            botActionState.value = result
        }
    }

    /**
     * 更新机器人按钮的提示数量，申请列表弹层显示时不变
     */
    fun changeLiveMultiMicBotActionTipCount(tipCount: Int) {
        // The tip count stays frozen while the apply list dialog is open. Any count sent in that
        // time is dropped, not queued.
        if (applyUserListDialogState.value) {
            LogHub.live().i("changeLiveMultiMicBotActionTipCount: dialog 弹出,不改变数量")
            return
        }
        LogHub.debug().d("changeLiveMultiMicBotActionTipCount: tipCount:$tipCount")
        botActionState.update { it.copy(tipCount = tipCount) }
    }

    /**
     * 用户申请/取消申请连麦
     */
    fun audienceApplySitMic(apply: Boolean, source: LiveMicBiz.ClickTypeInfo) {
        // 判断是否有连麦权限
        if (!liveMicPermitted) {
            emitToast(EmitToast(Ctr.getString(R.string.no_live_multi_mic_permission)))
            return
        }
        LogHub.live().i("audienceApplySitMic: 观众申请连麦列表")
        viewModelScope.launch {

            val result = (currentRoom?.liveMulMicService())?.audienceApplySitMic(roomSession, apply)

            // result is null when there is no current room or service. In that case no toast is
            // shown and the bot state is left as it is.
            if (result?.isSuccess() == true) {
                // 若为申请连麦
                if (apply) {
                    // 非房主且连麦已开启时显示观众申请提示
                    val showTip = currentRoom?.isMeRoomOwner() == false && multiMicEnabledState.value
                    if (showTip) {
                        showLiveAudienceApplyTipDialog(true)
                    }
                    changeLiveMultiMicBotActionState(MultiMicBotState.LoadingState)
                } else {
                    changeLiveMultiMicBotActionState(MultiMicBotState.IdleState)
                }
            } else if (result != null) {
                emitToast(result.toEmitToast())
            }
            // Tracking runs for every apply, successful or not. A missing result is reported with
            // code 1.
            if (apply) {
                currentRoom?.apply {
                    LiveMicBiz.audienceApplySitMic(
                        asset(), liveInfo().liveSessionId, liveInfo().anchorUid,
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
        viewModelScope.launch {
            val result = currentRoom?.liveMulMicService()?.endMicConn(
                roomSession,
                uid
            )
            if (result?.rspHead.isOk()) {
                LogHub.live().i("endMicConn: isMeRoomOwner ${currentRoom?.isMeRoomOwner() == true} result:$result")
                // Ending your own connection shows the settle dialog, built from the response.
                // profit and duration fall back to 0 when the response has none.
                if (uid == AccountManager.getMeUid()) {
                    ToastUtil.showToast(Ctr.getString(R.string.voice_room_over_mic_settle))

                    val udm = LiveMicEndNtyBinding()
                    udm.uid = uid
                    udm.profit = result?.profit ?: 0f
                    udm.duration = result?.duration ?: 0
                    showLiveOverMicSettleDialog(true, udm)
                }else {
                    // When the owner ends someone else's connection, only a toast is shown; no
                    // settle dialog is opened.
                    if (currentRoom?.isMeRoomOwner() == true) {
                        ToastUtil.showToast(Ctr.getString(R.string.voice_room_over_mic_settle))
                    }
                }
            } else {
                // With no response at all, the toast gets an empty message and code -1.
                emitToast(
                    EmitToast(
                        result?.rspHead?.desc ?: "",
                        result?.rspHead?.code ?: -1,
                        System.currentTimeMillis()
                    )
                )
            }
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
            // endMicConn only launches its own coroutine and returns, so otherFunction runs
            // straight away, without waiting for the end request or its result.
            endMicConn(uid)
            otherFunction.invoke()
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
            val result = currentRoom?.liveMulMicService()?.hostProgressApplyListUser(
                user.uid,
                roomSession,
                accept,
            )
            if (result?.isSuccess() == false) {
                emitToast(result.toEmitToast())
            }
        }
    }


    /**
     * 直播间连麦开关
     */
    public fun micConnToggleSwitch(enable: Boolean) {
        if(currentRoom?.isMeRoomOwner() == true){
            val getLiveMultiMicTipCountShow = MkvConfig.getLiveMultiMicTipCountShow()
            LogHub.live().i("getLiveMultiMicTipCountShow:$getLiveMultiMicTipCountShow ")
            // Only applies to the owner turning the switch on. Once the stored count is at least
            // 1, the open tip is shown first and no request is sent. A call made while that tip is
            // showing goes ahead with the toggle.
            if(getLiveMultiMicTipCountShow >= 1 && !openTipDialogState.value && enable){
                viewModelScope.launch {
                    showLiveMultiMicOpenTipDialog(true)
                }
                return
            }
        }
        viewModelScope.launch {
            val result = currentRoom?.liveMulMicService()?.micConnToggleSwitch(
                roomSession,
                enable
            )
            if (result?.isSuccess() == false) {
                emitToast(result.toEmitToast())
            }else {
                // 刷新观众申请列表
                viewModelScope.launch {
                    // The apply list is replaced as a whole. A null fetch leaves the current list
                    // unchanged.
                    val applyList = currentRoom?.liveMulMicService()?.fetchApplyAudienceList(roomSession)
                    if (applyList != null) {
                        micUserList.clear()
                        micUserList.addAll(applyList)
                    }
                }
                // This reset is ignored if the apply list dialog is open at that moment.
                changeLiveMultiMicBotActionTipCount(0)
                if (!enable) {
                    emitToast(EmitToast(Ctr.getResString(R.string.no_live_multi_mic_permission)))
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
            val result =  GrpcApiProvider.roomSeatService().changeStreamType(
                    roomSession.toPbRoomSession(),
                    when(streamerTypeBinding){
                        StreamTypeBinding.kStreamTypeAudio -> StreamType.kStreamTypeAudio
                        StreamTypeBinding.kStreamTypeVideo -> StreamType.kStreamTypeVideo
                    }
                ).execute()

            // success() is checked before the cast to ApiResource.Success. The effect dialog is
            // closed only when rspHead is also OK.
            if (result.success()){
                val success = result as ApiResource.Success
                LogHub.grpc().i("changeStreamType: $success")
                if (success.data.rspHead?.isOk() == true){
                    toggleMultiSeatSenseEffectDialog(false)
                }else {
                    success.data.rspHead?.toastError()
                }
            }else if (result is ApiResource.Failure){
                result.toastFailure()
                LogHub.grpc().w("changeStreamType: failed $result")
            }
        }
    }

}
