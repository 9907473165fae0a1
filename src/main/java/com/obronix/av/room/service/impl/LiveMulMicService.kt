/*
 * Holds one room's multi-guest mic-connection state and drives the room seat gRPC service for it.
 * Each suspend request method runs one call, turns the outcome into an ApiResult through handle
 * callbacks that assign a captured variable, and some of them also rewrite the applicant list or
 * emit an event. Server notices arriving in onMessage and the join response in onJoinRoomInfo push
 * values into the private mutable flows. Callers read those values only through the read-only
 * MulMicEvents properties. Many emissions are launched on AppDispatchers.Main(), so they land
 * after the calling method has already returned.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.R
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.SwitchState
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.room.LiveMicApplyChangeNtyBinding
import com.obronix.grpc.model.room.LiveMicApplyResultNtyBinding
import com.obronix.grpc.model.room.LiveMicConnSwitchNtyBinding
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.OperatorIdentityBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.apiresult.ApiResultUtils
import app.response.isRspHeadSuccess
import app.room.msg.RoomNotifyMsg
import roomapi.MulMicEvents

/**
 * AVRoom 多人连麦 Service
 */
class LiveMulMicService(avRoom: AVRoom) : AbstractService(avRoom), MulMicEvents {

    // 申请上麦列表
    private val applicationList = MutableStateFlow<MutableList<AudioUserInfoBinding>>(mutableListOf())
    /**
     * Every write publishes a new list instance through update. StateFlow skips values equal to
     * the current one, so a copy with the same contents produces no new emission.
     */
    override val applicationListFlow = applicationList.asStateFlow()

    // 连麦开关状态（当前房间是否开启了连麦功能）
    private val micConnEnabled = MutableStateFlow(false)
    /**
     * For the host this holds the permission flag from joining. For an audience member it is
     * isOpenMicConn && micConnPermission at join, and later follows switch notices.
     */
    override val micConnEnabledFlow = micConnEnabled.asStateFlow()

    // 连麦开 or 关
    private val micConnState = MutableStateFlow<SwitchState>(SwitchState.InitState)
    /**
     * Stays InitState until the first join response or switch notice arrives, and isMicConnOpen
     * reports false while it does.
     */
    override val micConnStateFlow = micConnState.asStateFlow()

    /**
     * This shared flow has no replay. A value emitted while nobody collects is dropped, and a late
     * subscriber never sees past apply results.
     */
    private val micApplyResult = MutableSharedFlow<Boolean>()
    override val micApplyResultFlow = micApplyResult.asSharedFlow()

    private val micEndEvent = MutableSharedFlow<LiveMicEndNtyBinding>()
    override val micEndFlow = micEndEvent.asSharedFlow()

    private val applyChangeEvent = MutableSharedFlow<LiveMicApplyChangeNtyBinding>()
    override val applyChangeFlow = applyChangeEvent.asSharedFlow()

    // 当前在线是否可以申请连麦
    private val micConnPermission = MutableStateFlow(true)
    /**
     * Starts as true, and onJoinRoomInfo overwrites it with the server's permission flag.
     */
    override val micConnPermissionFlow = micConnPermission.asStateFlow()

    // 获取申请状态
    private val applicationStatus = MutableSharedFlow<Boolean>()
    override val applicationStatusFlow = applicationStatus.asSharedFlow()

    /**
     * 更新申请连麦列表
     */
    fun updateApplicationUser(user: AudioUserInfoBinding, enable: Boolean) {
        val oldList = applicationList.value.toMutableList()
        if (enable) {
            // 增加用户，去重
            applicationList.value.find { it.uid == user.uid }?.let {
            } ?: run {
                oldList.add(user)
            }
        } else {
            // 移除用户
            oldList.removeAll { it.uid == user.uid }
        }
        applicationList.update { oldList }
    }

    /**
     * 观众申请连麦
     */
    suspend fun audienceApplySitMic(sessionEntity: RoomSessionEntity, isCancel: Boolean): ApiResult? {
        LogHub.getNetworkLog().i("AVRoom 申请连麦 audienceApplySitMic uid: ${AccountManager.getUid()} sessionEntity${sessionEntity.roomId}")

        // Stays at code -1 if handle runs neither callback or the server rejects the apply;
        // otherwise it becomes 0 or the server code.
        var applyMicConnRspBinding: ApiResult? = ApiResult(-1, "")
        // execute() runs the request, and handle then calls at most one of the two callbacks
        // below. Each callback writes the captured variable that is returned.
        val result = GrpcManager.apiRoomSeatService.applyMicConn(
            sessionEntity.toPbRoomSession(),
            isCancel,
        ).execute()
        result.handle(onSuccess = {
            if (it.data.rspHead.isRspHeadSuccess()) {
                applyMicConnRspBinding = ApiResult(0, "")
            }
        }, onFailure = { (code, message) ->
            applyMicConnRspBinding = ApiResult(code, message)
        })

        return applyMicConnRspBinding
    }

    /**
     * 结束连麦
     */
    suspend fun endMicConn(sessionEntity: RoomSessionEntity, uid: Long): ApiResult? {
        LogHub.getNetworkLog().i("AVRoom 结束连麦 endMicConn uid: $uid sessionEntity${sessionEntity.roomId}")

        // Unlike the other requests, this one starts from null. It returns ApiResult(0) only for a
        // successful head and null in every other case, so failure codes are not passed back to
        // the caller.
        var apiResult: ApiResult? = null
        val result = GrpcManager.apiRoomSeatService.endMicConn(
            sessionEntity.toPbRoomSession(),
            uid.toLong()
        ).execute()
        result.handle(onSuccess = {
            if (it.data.rspHead.isRspHeadSuccess()) {
                apiResult = ApiResult(0, "")
            }

        }, onFailure = { _ ->
        })

        return apiResult
    }

    /**
     * 获取申请连麦的列表
     */
    suspend fun fetchApplicationAudienceList(sessionEntity: RoomSessionEntity): ApiResult? {
        LogHub.getNetworkLog().i("AVRoom 获取申请连麦的列表")

        // Create result variable for storing response
        var result: ApiResult? = ApiResult(-1, "")

        val getApplicationListRspBinding = GrpcManager.apiRoomSeatService.getApplicationList(
            sessionEntity.toPbRoomSession()
        ).execute()
        getApplicationListRspBinding.handle(
            onSuccess = {

                if (it.data.rspHead.isRspHeadSuccess()) {
                    // Convert protobuf list to entity list
                    result = ApiResult(0, "")
                    // An exception while copying the user list leaves the result at 0 and the
                    // applicant list unchanged.
                    try {

                        // The server list replaces the local one instead of merging with it.
                        val audioUsers = it.data.userInfoList

                        applicationList.update { audioUsers.toMutableList() }

                    } catch (e: Exception) {
                        // Ignore conversion errors
                    }
                } else {
                    // A rejected head only logs here, so the result stays at -1 and the list is
                    // left as it was.
                    LogHub.getNetworkLog().e("AVRoom 获取申请连麦列表信息失败:${it.data.rspHead?.desc}")
                }

            },
            onFailure = { (code, msg) ->
                result = ApiResult(code, msg ?: "")
            }
        )

        return result
    }

    /**
     * 观众获取自己当前是否在申请列表
     */
    suspend fun getApplicationStatus(sessionEntity: RoomSessionEntity): ApiResult? {
        // Create result variable for storing response
        var result: ApiResult? = ApiResult(-1, "")

        val getApplicationStatusRspBinding = GrpcManager.apiRoomSeatService.getApplicationStatus(
            sessionEntity.toPbRoomSession()
        ).execute()
        getApplicationStatusRspBinding.handle(
            onSuccess = {

                if (it.data.rspHead.isRspHeadSuccess()) {
                    result = ApiResult(0, "")
                    // The status is emitted later on Main, after this method has returned its
                    // result. If no collector is subscribed at that moment, the value is lost.
                    AppDispatchers.Main().launch {
                        applicationStatus.emit(it.data.inApplication)
                    }
                }

            },
            onFailure = { (code, msg) ->
                result = ApiResult(code, msg ?: "")
            }
        )

        return result
    }

    /**
     * 处理主播同意或拒绝申请列表
     */
    suspend fun handleAudienceApplication(
        uid:Long,
        sessionEntity: RoomSessionEntity,
        isAgree: Boolean
    ): ApiResult? {
        LogHub.getNetworkLog().i("AVRoom 处理申请列表 sessionEntity roomId:${sessionEntity.roomId} hostuid:${sessionEntity.anchorUid} uid:${uid} accept:${isAgree}")

        // Stays at -1 when the head is rejected. A transport failure replaces it with the server
        // code and message.
        var result: ApiResult? = ApiResult(-1, "")

        val handleApplicationRspBinding = GrpcManager.apiRoomSeatService.handleApplication(
            sessionEntity.toPbRoomSession(),
            uid.toLong(),
            isAgree,
        ).execute()
        handleApplicationRspBinding.handle(
            onSuccess = {
                if (it.data.rspHead.isRspHeadSuccess()) {
                    LogHub.getNetworkLog().i("AVRoom 处理申请列表成功 uid:$uid accept:$isAgree")
                    result = ApiResult(0, "")
                    // 处理后从申请列表移除该用户
                    applicationList.update { list -> list.filterNot { user -> user.uid == uid }.toMutableList() }
                } else {
                    LogHub.getNetworkLog().e("AVRoom 处理申请列表失败:${it.data.rspHead?.desc}")
                }

            },
            onFailure = { (code, msg) ->
                result = ApiResult(code, msg ?: "")
            }
        )

        return result
    }

    /**
     * 当前是否开启连麦功能
     */
    fun isMicConnOpen(): Boolean {
        // Both InitState and OffState count as closed.
        return micConnStateFlow.value is SwitchState.OnState
    }

    /**
     * 主播操纵连麦开关
     */
    suspend fun micConnToggleSwitch(
        sessionEntity: RoomSessionEntity,
        isOpen: Boolean
    ): ApiResult? {
        LogHub.getNetworkLog().i("AVRoom 房主操纵麦位连麦状态开关 $isOpen")

        var result: ApiResult? = ApiResult(-1, "")

        val toggleResponseBinding = GrpcManager.apiRoomSeatService.micConnToggleSwitch(
            sessionEntity.toPbRoomSession(),
            isOpen
        ).execute()
        toggleResponseBinding.handle(
            onSuccess = {
                AppDispatchers.Main().launch {
                    LogHub.getNetworkLog()
                        .i("AVRoom 房主操纵麦位连麦状态接口结果:${it.data.rspHead}")
                    ApiResultUtils.showBindingError(it.data.rspHead)
                }
                if (it.data.rspHead.isRspHeadSuccess()) {
                    result = ApiResult(0, "")
                }
            },
            onFailure = { (code, msg) ->
                // Update reference variables on failure
                result = ApiResult(code, msg ?: "")
            }
        )

        // Return the updated result
        return result
    }

    /**
     * Payloads are cast with as?, so a payload of the wrong type is skipped silently. Message
     * types not listed fall through to the empty else branch.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        when (msg.type) {
            ImNotifyMsgType.TYPE_SEAT_ON_OFF -> {
                val audioSeatNtyMsg =
                    msg.payload as? AudioSeatOnoffNtyBinding
                if (null != audioSeatNtyMsg) {
                    // 房主收到麦位下麦通知时提示
                    if (avRoom.isConnected() && avRoom.isHost() && audioSeatNtyMsg.down && audioSeatNtyMsg.seatNo != 0) {
                        ToastHelper.showToast(
                            ResourceUtils2.getString(
                                R.string.mic_conn_center_force_leave_mic_seat_mic_seat_no_notify,
                                audioSeatNtyMsg.seatNo
                            )
                        )
                    }
                }
            }

            ImNotifyMsgType.TYPE_LIVEMIC_APPLYLISTNTY -> {
                val data = msg.payload as? LiveMicApplyChangeNtyBinding
                if (null != data) {
                    val newApplicationList = applicationList.value.toMutableList()
                    LogHub.getDefaultLog().d("handleRoomMsg LiveMicApplyChangeNtyBinding:$data ")
                    // The list update runs right away, before the launched emit below. Collectors
                    // of applyChangeFlow therefore already see the changed applicationListFlow.
                    data.userInfo?.let {
                        updateApplicationUser(it, data.enable)
                    }
                    AppDispatchers.Main().launch {
                        applyChangeEvent.emit(data)
                    }
                }
            }

            ImNotifyMsgType.MSG_LIVE_MICCONN_SWITCHNTY -> {
                val liveMicConnSwitch =
                    msg.payload as? LiveMicConnSwitchNtyBinding
                if (null != liveMicConnSwitch) {
                    LogHub.getMainLog().i("handleRoomMsg:连麦状态变更:$liveMicConnSwitch")
                    // The host's micConnEnabled is left at its join-time permission. micConnState,
                    // however, follows the status for every user.
                    AppDispatchers.Main().launch {
                        // 只有不是房主才更新连麦开关状态
                        if (!avRoom.isHost()) {
                            micConnEnabled.emit(liveMicConnSwitch.status)
                        }
                        micConnState.emit(
                            if (liveMicConnSwitch.status) {
                                SwitchState.OnState
                            } else {
                                SwitchState.OffState
                            }
                        )
                    }
                }
            }

            ImNotifyMsgType.TYPE_LIVE_MICAPPLY_RESULTNTY -> {
                val liveMicApplyResultNty =
                    msg.payload as? LiveMicApplyResultNtyBinding
                if (null != liveMicApplyResultNty) {
                    AppDispatchers.Main().launch {
                        // emit suspends until subscribed collectors have taken the value, so the
                        // agree or refuse toast appears after delivery.
                        micApplyResult.emit(liveMicApplyResultNty.result)
                        if (liveMicApplyResultNty.result) {
                            ToastHelper.showToastRes(R.string.mic_conn_agree_on_mic)
                        } else {
                            ToastHelper.showToastRes(R.string.mic_conn_refuse_on_mic)
                        }
                    }
                }
            }

            ImNotifyMsgType.TYPE_LIVE_MIC_END_NTY -> {
                val data = msg.payload as? LiveMicEndNtyBinding
                if (null != data) {
                    // The launched emit runs after this call returns, so the toasts below may show
                    // before collectors of micEndFlow receive the event.
                    AppDispatchers.Main().launch {
                        micEndEvent.emit(data)
                    }

                    // 是自己,下麦通知
                    if (data.uid == AccountManager.getUid()) {
                        ToastHelper.showToast(ResourceUtils2.getString(R.string.mic_conn_user_un_mic))
                    }

                    // Only a connected host is told when an admin ended someone's mic. The message
                    // uses the sender's nickname and the seat id.
                    if (data.operatorIdentityValue == OperatorIdentityBinding.kAdmin
                        && avRoom.isHost()
                        && avRoom.isConnected()
                    ) {
                        ToastHelper.showToast(
                            ResourceUtils2.getString(
                                R.string.mic_conn_operator_un_wheat_wheat_no,
                                msg.sender.nickname,
                                data.seatId
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun onJoinRoomInfo(isNewRoom: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        // Runs the base handling first, and then this service's flows are refreshed from the same
        // response.
        super.onJoinRoomInfo(isNewRoom, joinRoomInfo)
        // The emissions happen in order: enabled, then state, then permission. For example, with
        // micConnPermission true and isOpenMicConn false, a host gets enabled true and OffState,
        // while an audience member gets enabled false and OffState.
        AppDispatchers.Main().launch {
            // 1，我是主播
            if (avRoom.isHost()) {
                micConnEnabled.emit(joinRoomInfo.micConnPermission)
            } else {
                // 2，我是观众
                micConnEnabled.emit(joinRoomInfo.isOpenMicConn && joinRoomInfo.micConnPermission)
            }
            // 设置连麦状态
            micConnState.emit(
                if (joinRoomInfo.isOpenMicConn) {
                    SwitchState.OnState
                } else {
                    SwitchState.OffState
                }
            )
            // 设置连麦权限
            micConnPermission.emit(joinRoomInfo.micConnPermission)
        }

        // This log runs immediately, so the emissions launched above may not have happened yet
        // when it is written.
        LogHub.getMainLog()
            .i("onJoinRoom micConnPermission:${joinRoomInfo.micConnPermission} isOpenMicConn:${joinRoomInfo.isOpenMicConn} micConnAgree: ${joinRoomInfo.micConnAgree} micConnStatus:${joinRoomInfo.micConnStatus}")
    }

}
