/*
 * Drives the host's pre-live screen. State flows expose dialog visibility, the edited
 * PrepareLiveModel, loading and countdown state for the UI to collect. startLive is the main path.
 * It saves changed details for an existing room through editRoomInfo, or creates a room through
 * createRoom over gRPC. It then emits the room id on roomIdEvents and hides the prepare screen,
 * with a 3-2-1 countdown first for non-audio modes. liveModel keeps the model first shown, and
 * startLive compares it with the flow value to decide whether an edit call is needed.
 */
package com.obronix.av.room.presentation.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.LiveCoverUploadActivity
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RoomCreatedEvent
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomInfo
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbCylaRaManager
import com.synomex.protobuf.RoomIdInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 开播前准备 ViewModel
 */
class PrepareLiveViewModel : BaseChatRoomViewModel() {

    /** 记录进入开播前界面时的房间信息*/
    var liveModel: PrepareLiveModel? = null

    private val _leaveConfirm = MutableStateFlow<Boolean>(false)

    /**
     *  开播前退出确定弹框
     */
    val leaveConfirm = _leaveConfirm.asStateFlow()


    private val _leakPermission = MutableStateFlow<Boolean>(false)
    val leakPermission = _leakPermission.asStateFlow()


    private val _editNotice = MutableStateFlow<Boolean>(false)
    val editNotice = _editNotice.asStateFlow()

    private val _senseEffectDialog = MutableStateFlow<Boolean>(false)
    val senseEffectDialog = _senseEffectDialog.asStateFlow()


    //RoomId发送
    private val _roomIdEvents = MutableSharedFlow<Long?>(
        replay = 0,
        extraBufferCapacity = 1
    )
    /**
     * With no replay, a room id only reaches collectors already subscribed when it is emitted. The
     * one-slot buffer lets emit return without waiting for a slow collector.
     */
    val roomIdEvents = _roomIdEvents.asSharedFlow()


    /**
     * Starts as a default PrepareLiveModel until showPrepareLiveScreen supplies the real one.
     */
    private val _liveModelState =
        MutableStateFlow<PrepareLiveModel>(PrepareLiveModel())
    val liveModelFlow = _liveModelState.asStateFlow()

    //是否已显示开播前准备界面
    private val _prepareScreen = MutableStateFlow<Boolean>(false)
    val prepareScreenFlow = _prepareScreen.asStateFlow()

    //视频开播倒计时中
    private val _liveCamera = MutableStateFlow<Boolean>(false)
    val liveCameraFlow = _liveCamera.asStateFlow()

    //返回当前数字
    private val _countdownEvents = MutableSharedFlow<Int?>(
        replay = 0,
        extraBufferCapacity = 1
    )
    /**
     * Emits 3, 2, 1 during a non-audio start, with the same no-replay rule as roomIdEvents.
     */
    val countdownFlow = _countdownEvents.asSharedFlow()

    private val _loading = MutableStateFlow<Boolean>(false)
    val loadingFlow = _loading.asStateFlow()

    //开播流程进行中
    private var starting = false

    //验证弹框
    private val _verifyDialog = MutableStateFlow<Boolean>(false)
    val verifyDialogFlow = _verifyDialog.asStateFlow()


    /**
     * Only writes a log line, and only while the prepare screen is showing. Otherwise it returns
     * without doing anything.
     */
    override fun onSwitchRoom(room: RoomAccessor) {
        if (!_prepareScreen.value) {
            //如果没有显示开播前界面则不设置房间
            return
        }
        LogHub.networkLog.i("AVRoom PrepareLiveViewModel onSwitchRoom")
    }


    suspend fun createRoom(
        cover: String,
        title: String,
        liveType: PbAudioCommon.LiveType
    ): RoomIdInfo? {
        // Stays null unless the success branch runs, so callers get null on a transport error and
        // on any non-success response head.
        var roomInfo: RoomIdInfo? = null
        // The request runs in a child job that is joined, so the handle callbacks have finished
        // before roomInfo is read.
        coroutineScope {
            launch {
                GrpcManager.getRoomManagerService()
                    .createRoom(
                        LiveRoomInfo.newBuilder().also {
                            it.setCover(cover)
                            it.setTitle(title)
                            it.setLiveType(liveType)
                        }.build() as LiveRoomInfo,
                        PbCylaRaManager.CreateRoomScene.Unknown,
                    )
                    .execute()
                    .handle(
                        { result ->
                            val data = result.data
                            val simpleRsp = data.rspHead
                            // Only a successful response head stores the room info and posts
                            // RoomCreatedEvent.
                            if (ResponseChecks.isProtoSuccess(simpleRsp)) {
                                roomInfo = data
                                LogHub.networkLog.i("创建房间成功：${data.roomId}")
                                EventBus.post(RoomCreatedEvent)
                            } else {
                                // Code 1022 is only logged, while every other failure code is also
                                // shown to the user through showProtoError.
                                if (simpleRsp.code == 1022) {
                                    LogHub.networkLog.w("创建房间失败：${simpleRsp.code} code:${simpleRsp.code} msg:${simpleRsp.desc} ")
                                } else {
                                    LogHub.networkLog.w("创建房间失败：$simpleRsp code:${simpleRsp.code} msg${simpleRsp.desc} ")
                                    ApiResultUtils.showProtoError(simpleRsp)
                                }
                            }
                        },
                        { error ->
                            LogHub.networkLog.i("创建房间失败：${error.msg}")
                            // Transport failures are shown to the user, and the method returns
                            // null.
                            ApiResultUtils.showFailure(error)
                        }
                    )
            }.join()
        }
        return roomInfo
    }


    fun enableCamera(enable: Boolean) {
        // Fire-and-forget: the caller does not learn when, or whether, the flag was applied.
        viewModelScope.launch {
            requireAVRoom().getAvService().setFlag(enable)
        }

    }

    fun showEditNotice() {
        viewModelScope.launch {
            _editNotice.value = true
        }

    }

    fun showLeakPermission(show: Boolean) {
        viewModelScope.launch {
            _leakPermission.value = show
        }
    }

    fun showLeaveConfirm(show: Boolean) {
        viewModelScope.launch {
            _leaveConfirm.value = show
        }
    }

    /**
     * The same model is kept as the baseline in liveModel and as the editable flow value, and
     * startLive compares the two.
     */
    fun showPrepareLiveScreen(model: PrepareLiveModel) {
        liveModel = model
        viewModelScope.launch {
            _liveModelState.value = model
            _prepareScreen.value = true
        }
    }

    fun showPrepareScreen(show: Boolean) {
        viewModelScope.launch {
            _prepareScreen.value = show
        }

    }


    fun showSenseEffectDialog(show: Boolean) {
        viewModelScope.launch {
            _senseEffectDialog.value = show
        }
    }

    suspend fun editRoomInfo(): Boolean {
        // Becomes true only when the callback reports exactly true. Null, false or a callback that
        // has not run when the joined job ends all leave it false.
        var isEdit = false
        coroutineScope {
            launch {
                // Sends the current flow values of cover, title and notice, not the baseline in
                // liveModel.
                requireAVRoom().getScope().editRoomInfo(
                    _liveModelState.value.cover,
                    _liveModelState.value.title,
                    _liveModelState.value.notice
                ) { success ->
                    isEdit = success == true
                    LogHub.networkLog.i("PrepareLiveViewModel editRoomInfo:预开播编辑信息成功 ")
                }
            }.join()
        }
        return isEdit
    }


    fun showVerifyDialog(show: Boolean) {
        viewModelScope.launch {
            _verifyDialog.value = show
        }
    }

    /**
     * The cover's tap (the tree's LiveCoverLambda kind 0, a merged lambda not built): the cover page
     * with the model's cover; the cover it checks becomes the model's.
     */
    fun preview(context: Context, model: PrepareLiveModel) {
        val intent = Intent(context, LiveCoverUploadActivity::class.java)
        intent.putExtra("info", LiveCoverUploadActivity.Builder(model.cover))
        context.startActivity(intent)
        // The callback copies the flow value at upload time, not the model argument, so other
        // edits made while the cover page was open are kept.
        LiveCoverUploadActivity.onCoverUploaded = { cover -> updatePrepareLiveModel(liveModelFlow.value.copy(cover = cover)) }
    }

    /**
     * Changes only the flow and never the liveModel baseline, so startLive sees the difference and
     * edits the room.
     */
    fun updatePrepareLiveModel(model: PrepareLiveModel) {
        viewModelScope.launch {
            _liveModelState.value = model
        }
    }

    @Synchronized
    fun startLive(roomMode: RoomMode, seatMode: SeatMode) {
        // _loading only turns true 200 ms after a start has begun; starting is set at once, so this
        // check rejects repeat calls until the room id is known or the start fails.
        if (_loading.value || starting) {
            LogHub.mainLog.w("PrepareLiveViewModel creating...")
            return
        }
        // Set before the coroutine launches, so a second call on this instance is rejected even
        // before any suspension.
        starting = true
        viewModelScope.launch {
            val liveModel = _liveModelState.value
            // An edit runs only for an existing room whose model has changed. A null baseline
            // gives null, and null == false is false, so no edit runs. For example, roomId 0 skips
            // this and creates a room below.
            if (liveModel.roomId > 0 && this@PrepareLiveViewModel.liveModel?.equals(_liveModelState.value) == false) {
                //直播间已在创建直播间时更新直接开播，否则编辑房间
                if (!editRoomInfo()) {
                    // A failed edit quits the room and releases starting. _loading was never set
                    // on this path.
                    currentRoom?.quitRoom(QuitReason.HostStartLiveFail)
                    starting = false
                    return@launch
                }
            }
            var showLoading = true
            // The spinner appears only if the start is still running 200 ms later; showLoading is
            // re-read after the delay.
            val delayedAction = launch {
                delay(200) // 延迟200ms
                if (showLoading) {
                    _loading.value = true
                }
            }

            // LIVE maps to video, while AUDIO and every other mode map to audio-only.
            val liveType = when (roomMode) {
                RoomMode.LIVE -> PbAudioCommon.LiveType.kVideo
                RoomMode.AUDIO -> PbAudioCommon.LiveType.kAudioOnly
                else -> {
                    PbAudioCommon.LiveType.kAudioOnly
                }
            }
            //已有房间直接开播
            val roomId = if (liveModel.roomId > 0L) {
                LogHub.networkLog.i("AVRoom PrepareLiveViewModel  Room：${liveModel.roomId} startLive")
                liveModel.roomId
            } else {
                val value = createRoom(liveModel.cover, liveModel.title, liveType)
                LogHub.networkLog.i("AVRoom PrepareLiveViewModel create roomid:${value?.roomId} Room：$value ")
                value?.roomId
            }


            // A null or non-positive id cancels the pending spinner, clears loading and starting,
            // and quits with HostStartLiveFail.
            if (roomId == null || roomId <= 0) {
                LogHub.networkLog.i("AVRoom PrepareLiveViewModel CreateRoom Error ${roomId}")
                showLoading = false
                delayedAction.cancel()
                _loading.value = false
                starting = false
                currentRoom?.quitRoom(QuitReason.HostStartLiveFail)
                return@launch
            }

            // 创建房间成功
            showLoading = false
            // The delay job is joined here, not cancelled, so success waits until the 200 ms mark.
            // Because showLoading is already false, the job does not set the spinner.
            delayedAction.join()
            _loading.value = false
            starting = false
            // For any non-audio mode, the countdown and the room id emit run side by side. For
            // example, i = 0, 1, 2 emits 3, 2, 1, each followed by one second, so about three
            // seconds pass.
            if (roomMode != RoomMode.AUDIO) {
                _liveCamera.value = true

                val asyncCountdown = launch {
                    for (i in 0..2) {
                        _countdownEvents.emit(3 - i)
                        delay(1000)
                    }
                }

                val asyncRegisterRoomId = launch {
                    _roomIdEvents.emit(roomId)
                }
                asyncRegisterRoomId.join()
                asyncCountdown.join()

                // Runs only after both jobs finish: the screen is hidden, the camera flag cleared,
                // then the mic is switched on.
                _prepareScreen.value = false
                _liveCamera.value = false
                currentRoom?.getAvService()?.switchMic("Go Live", true)
            } else {
                // Audio mode emits the id at once and hides the screen, with no countdown and no
                // mic switch.
                _roomIdEvents.emit(roomId)
                _prepareScreen.value = false
            }
        }
    }

}
