/*
 * Keeps a room's seat state in state flows and runs the seat actions for the screens that show it.
 * onSwitchRoom must run first: it refreshes the layout and registers, through addJob, collectors
 * that copy the layout and seat data into flows and react to invitations, users leaving seats,
 * seat changes and mic switches. The action methods call the room's seat or AV service, or a gRPC
 * service, inside viewModelScope and mostly report failures through emitToast. closeSeatMic and
 * lockSeat also update the block held for the seat management dialog after success, so that dialog
 * shows the new banMic value without waiting for new seat data.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.dsl.sendEvent
import app.apiresult.ApiResultUtils
import app.codes.GiftStatusCode.GiftStatusCode10
import app.codes.GiftStatusCode.GiftStatusCode8
import app.codes.GiftStatusCode.GiftStatusCode9
import app.log.LogHub
import app.response.ResponseChecks
import app.room.msg.MsgUserOffSeat
import app.tracking.ProfileEventLogger
import com.obronix.av.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.DealInviteToSeatAction
import com.obronix.av.room.model.KickTimeOption
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.toRoomToast
import com.obronix.grpc.model.micmanager.AudioSetMicModeRspBinding
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.obronix.grpc.model.room.LiveMicSwitchNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import com.google.gson.reflect.TypeToken
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbRoomMicManager
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SeatViewModel : BaseChatRoomViewModel() {

    /**
     * Block shown in the seat management dialog, or null when none is selected; closeSeatMic and
     * lockSeat rewrite it only when its seat equals the seat they changed.
     */
    private val seatManageState = MutableStateFlow<LayoutInfo.Block?>(null)
    /**
     * Latest invitation notice, set by onAudioInviteCall and cleared to null by
     * showInvitationDialog.
     */
    private val invitationState = MutableStateFlow<AudioInviteCallNtyBinding?>(null)
    /**
     * Seat number for the invite-user dialog; inviteToSeat sets it back to 0 after a successful
     * invite.
     */
    private val inviteSeatNumberState = MutableStateFlow<Int>(0)
    private val roomState = MutableStateFlow(SeatData())
    /**
     * The seat whose user uid equals the account uid, recomputed on every seat data change; null
     * when the user holds no seat.
     */
    private val mySeatState = MutableStateFlow<AudioSeatInfoBinding?>(null)
    private val layoutInfoState = MutableStateFlow(LayoutInfo())

    val roomStateFlow: StateFlow<SeatData> = roomState.asStateFlow()
    val mySeatFlow: StateFlow<AudioSeatInfoBinding?> = mySeatState.asStateFlow()
    val layoutInfoFlow: StateFlow<LayoutInfo> = layoutInfoState.asStateFlow()
    val invitationFlow: StateFlow<AudioInviteCallNtyBinding?> = invitationState.asStateFlow()
    val inviteSeatNumberFlow: StateFlow<Int> = inviteSeatNumberState.asStateFlow()
    val seatManageFlow: StateFlow<LayoutInfo.Block?> = seatManageState.asStateFlow()
    /**
     * micOnFlow is the same object as micOnState, and this class writes neither.
     */
    private val micOnState = createHolder<Boolean>(false)
    val micOnFlow = micOnState
    /**
     * Filled only by loadKickRoomTimeOptions and set to an empty list when the request or the JSON
     * parsing fails.
     */
    private val kickRoomTimeOptionsState = MutableStateFlow<List<KickTimeOption>>(emptyList())
    val kickRoomTimeOptionsFlow: StateFlow<List<KickTimeOption>> =
        kickRoomTimeOptionsState.asStateFlow()

    fun showSeatManageDialog(seatInfo: LayoutInfo.Block) {
        viewModelScope.launch {
            // A StateFlow skips a value equal to its current one, so showing an equal block again
            // does not emit again.
            seatManageState.value = seatInfo
        }
    }

    override fun onSwitchRoom(room: RoomAccessor) {
        LogHub.defaultLog.d("onSwitchRoom: 这里走了吧...")
        // These jobs and the service collectors below are registered with `addJob`.
        addJob(viewModelScope.launch {
            // The layout is refreshed before collection starts; collectLatest then runs until the
            // job is cancelled and replaces layoutInfoState with each new LayoutInfo.
            requireAVRoom().getLayoutService().refreshLayout()
            requireAVRoom().getLayoutService().layoutInfoReadOnlyFlow.collectLatest {
                LogHub.networkLog.i("AVRoom SeatViewModel receive LayoutInfo=$it}")
                layoutInfoState.value = it
            }
        })
        addJob(viewModelScope.launch {
            // The same seatData flow is collected twice, here into roomState and below into
            // onSeatDataChanged, each in its own job.
            requireAVRoom().getSeatService().seatManager.seatData
                .collectLatest { data ->
                    roomState.value = data
                }
        })
        super.onSwitchRoom(room)
        // Each of the four seat service streams gets its own registered job, so one stream
        // blocking does not hold up the others.
        requireAVRoom().getSeatService().let { service ->
            addJob(viewModelScope.launch {
                service.inviteCallFlow.collectLatest { onAudioInviteCall(it) }
            })
            addJob(viewModelScope.launch {
                service.userOffSeatFlow.collectLatest { onUserOffSeat(it) }
            })
            addJob(viewModelScope.launch {
                service.seatManager.seatData.collectLatest { onSeatDataChanged(it) }
            })
            addJob(viewModelScope.launch {
                service.micSwitchFlow.collectLatest { onMicSwitchNty(it) }
            })
        }
    }

    // 连麦房收到上麦邀请
    private fun onAudioInviteCall(msg: AudioInviteCallNtyBinding) {
        // Storing the notice makes invitationFlow emit it. The mic is then closed in a separate
        // coroutine, so the event below is sent without waiting for switchMic.
        LogHub.mainLog.d("AVRoom 收到上麦邀请：$msg")
        invitationState.value = msg
        viewModelScope.launch {
            val result = requireAVRoom().getAvService().switchMic("seat closeMic", isOpen = false)
            LogHub.mainLog.i("AVRoom 关闭麦克风 result:$result")
        }
        val anchorUid = roomSession.anchorUid
        sendEvent(ProfileEventLogger(GiftStatusCode8, anchorUid, 0L))
    }

    // 用户下麦
    private fun onUserOffSeat(msg: MsgUserOffSeat) {
        // The server-supplied toast text is shown as is.
        emitToast(RoomToast(msg.toast))
    }

    // 麦位变化
    private fun onSeatDataChanged(data: SeatData) {
        // Seats with a null userInfo never match; if several seats match, the first wins.
        val mySeat = data.seats.firstOrNull { it.userInfo?.uid == AccountManager.getUid() }
        mySeatState.value = mySeat
    }

    // 房间主播是否开关麦
    private fun onMicSwitchNty(msg: LiveMicSwitchNtyBinding) {
        // Shows a toast only when someone else changed this user's mic. For example, with operator
        // 5, uid 7 and account uid 7 a toast appears; with operator 7 nothing is shown.
        if (msg.operator != AccountManager.getUid() && msg.uid == AccountManager.getUid()) {
            if (msg.status) {
                ToastHelper.show(R.string.you_have_been_allowed_to_use_microphone)
            } else {
                ToastHelper.show(R.string.you_have_been_prohibited_from_using_microphone)
            }
        }
    }

    fun audioSetMicMode(micMode: PbAudioCommon.CylaRaMicMode) {
        viewModelScope.launch {
            val resource = GrpcManager.roomSeatService.audioSetMicMode(roomSession.toPbRoomSession(), micMode)
                .execute()
            if (resource.isSuccess()) {
                // isSuccess() was true, so the resource is read as a Success to reach its data.
                val success = resource as ApiResource.Success<AudioSetMicModeRspBinding>
                LogHub.mainLog.i("audioSetMicMode: $success")
                val rspHead = success.data.rspHead
                // A transport success can still carry a failing rspHead; a null rspHead is taken
                // as success and shows no error.
                if (rspHead != null && !ResponseChecks.isRspHeadSuccess(rspHead)) {
                    success.data.rspHead?.let {
                        ApiResultUtils.showBindingError(it)
                    }
                }
            } else if (resource is ApiResource.Failure) {
                LogHub.mainLog.w("audioSetMicMode: $resource")
                ApiResultUtils.showFailure(resource)
            }
        }
    }

    /**
     * 房主关闭或释放位置麦克风
     * @param seatNo 麦位
     * @param toClose 是否关闭
     */
    fun closeSeatMic(seatNo: Int, otherFunction: () -> Unit = {}, toClose: Boolean) {
        viewModelScope.launch {
            val result = requireAVRoom().getSeatService().closeSeatMic(
                roomSession,
                seatNo,
                toClose
            )
            // otherFunction runs only on success, before the dialog block is updated.
            if (result.isSuccess()) {
                otherFunction()
                // Changes the dialog block only if it is for seatNo and has both a seatUser and a
                // seatUserInfo: banMic becomes toClose and the seatUser and block are rebuilt
                // around the copy.
                seatManageState.value?.let { block ->
                    if (block.seat == seatNo) {
                        block.seatUser?.let { seatUser ->
                            seatUser.seatUserInfo?.let { info ->
                                val newInfo = info.copy(banMic = toClose)
                                val newSeatUser = seatUser.withBinding(newInfo)
                                seatManageState.value = block.copy(seatUser = newSeatUser)
                            }
                        }
                    }
                }
            } else {
                emitToast(result.toRoomToast())
            }
        }
    }

    fun dealInviteToSeat(action: DealInviteToSeatAction) {
        val anchorUid = roomSession.anchorUid
        // The event is sent for both actions before any service call is made.
        val logCode = when (action) {
            DealInviteToSeatAction.AGREE -> GiftStatusCode9
            DealInviteToSeatAction.DENY -> GiftStatusCode10
        }
        sendEvent(ProfileEventLogger(logCode, anchorUid, 0L))
        viewModelScope.launch {
            val service = requireAVRoom().getSeatService()
            val result = when (action) {
                DealInviteToSeatAction.AGREE -> {
                    // Only acts if the user already has a seat. It opens the mic unless that
                    // seat's banMic is set, and sets the indexed tag from seatNo and streamId only
                    // when this user is not already pushing a stream.
                    service.avRoom.apply {
                        getSeatService().getMySeat()?.let {
                            getAvService().switchMic("dealInviteToSeat", isOpen = !it.banMic)
                            if (getAvService().streamService?.isMePushing() != true) {
                                getAvService().setIndexedTag(it.seatNo, it.streamId)
                            }
                        }
                    }
                    // AGREE makes no seat request, so its result is ApiResult.empty().
                    ApiResult.empty()
                }
                DealInviteToSeatAction.DENY -> {
                    LogHub.mainLog.i("dealInviteToSeat: deny")
                    // Denying the invitation is done by standing up from the seat.
                    service.standUp(roomSession)
                }
            }
            // One failure check serves both branches.
            if (!result.isSuccess()) {
                emitToast(result.toRoomToast())
            }
        }
    }

    fun inviteToSeat(seat: Int, uid: Long) {
        viewModelScope.launch {
            val result = requireAVRoom().getSeatService().inviteToSeat(
                micNo = seat,
                inviteUid = uid,
                roomSession = roomSession
            )
            if (result.isSuccess()) {
                emitToast(RoomToast(ResourceUtils2.getString2(R.string.invite_sent_successfully)))
                // Resets the invite-user seat number after success.
                showInviteUserDialog(0)
            } else {
                emitToast(result.toRoomToast())
            }
        }
    }

    fun kickSeat(uid: Long) {
        viewModelScope.launch {
            val result =
                requireAVRoom().getSeatService().kickSeat(roomSession, targetUid = uid)
            if (result.isSuccess()) {
                emitToast(
                    RoomToast(
                        ResourceUtils2.getString2(R.string.kick_seat_success_toast)
                    )
                )
            } else {
                emitToast(result.toRoomToast())
            }
        }
    }

    fun loadKickRoomTimeOptions() {
        viewModelScope.launch {
            // Reads the kick-out duration options from a server config value that holds JSON.
            val result = GrpcManager.userService.getConfig("kick_out_ttl_option")
            result.execute().handle(
                onSuccess = {
                    val jsonValue = it.data.value
                    LogHub.networkLog.i("SeatViewModel kick_out_ttl_option data = $jsonValue")
                    try {
                        // The TypeToken keeps the list's element type for Gson; a null parse
                        // result becomes an empty list.
                        kickRoomTimeOptionsState.value = GsonProvider.getGson().fromJson<List<KickTimeOption>>(
                            jsonValue,
                            object : TypeToken<List<KickTimeOption>>() {}.type
                        ) ?: emptyList()
                        LogHub.networkLog.i("SeatViewModel kickRoomTimeOptions = ${kickRoomTimeOptionsState.value}")
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        kickRoomTimeOptionsState.value = emptyList()
                    }
                },
                onFailure = {
                    ApiResultUtils.showFailure(it)
                    kickRoomTimeOptionsState.value = emptyList()
                }
            )
        }
    }

    /**
     * 锁麦/解锁
     * @param seat 麦位号
     * @param lock 是否锁麦
     */
    fun lockSeat(seat: Int, lock: Boolean) {
        viewModelScope.launch {
            val result = requireAVRoom().getSeatService().lockSeat(
                roomSession,
                seat,
                lock
            )
            if (result.isSuccess()) {
                // Same local block update as closeSeatMic, but lock is written into banMic; the
                // success toast follows either way.
                seatManageState.value?.let { block ->
                    if (block.seat == seat) {
                        block.seatUser?.let { seatUser ->
                            seatUser.seatUserInfo?.let { info ->
                                val newInfo = info.copy(banMic = lock)
                                val newSeatUser = seatUser.withBinding(newInfo)
                                seatManageState.value = block.copy(seatUser = newSeatUser)
                            }
                        }
                    }
                }
                emitToast(RoomToast(ResourceUtils2.getString2(R.string.mic_lock_success)))
            } else {
                emitToast(result.toRoomToast())
            }
        }
    }

    /**
     * Reads the seat service's current seat synchronously and makes no request.
     */
    fun isOnSeat() = requireAVRoom().getSeatService().getMySeat() != null

    fun seatDown(seatNo: Int, from: PbRoomMicManager.SeatOnFrom) {
        viewModelScope.launch {
            val result = requireAVRoom().getSeatService().seatDown(
                roomSession,
                micNo = seatNo,
                from = from
            )
            // Only failures are reported; success shows nothing here.
            if (!result.isSuccess()) {
                emitToast(result.toRoomToast())
            }
        }
    }

    fun showInvitationDialog() {
        viewModelScope.launch {
            // Clears the stored invitation, so invitationFlow emits null.
            invitationState.value = null
        }
    }

    fun showInviteUserDialog(seatNo: Int) {
        viewModelScope.launch {
            // Setting the same seat number again does not emit, because StateFlow skips equal
            // values.
            inviteSeatNumberState.value = seatNo
        }
    }

    fun standUp() {
        viewModelScope.launch {
            val result = requireAVRoom().getSeatService().standUp(roomSession)
            // Like seatDown, only a failed request gives feedback.
            if (!result.isSuccess()) emitToast(result.toRoomToast())
        }
    }
}
