/*
 * Connects one room to the Zego-based AvRoomStreamService. It builds the stream config from the
 * room's seat data. It starts and stops pushing and playing based on permissions, foreground
 * state, login results and room notifications. It also turns SDK callbacks into flows: stream
 * status events, merged quality state in roomState, the login result, a per-stream speaking map
 * and two low-fps streak counters. onInit creates the coroutine scope, onRoomCreated and
 * onJoinRoomInfo call setupStream, and checkStreamValid waits for the room login before pushing
 * seats. release tears everything down, nulls streamService and cancels the scope, so a later use
 * needs onInit and setupStream again.
 */
package com.obronix.av.room.service.impl

import com.synomex.base.app.ActivityStack
import com.obronix.av.R
import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.room.model.PushStreamParamHelper
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.model.VideoExtraInfo
import com.obronix.av.room.model.VideoQualityInfo
import com.obronix.av.room.model.VideoStatusInfo
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.toStreamQualityReport
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.RoomProfileHolder
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoOptHelper
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.av.zego.bean.ZegoLoginResult
import com.obronix.av.zego.listener.VideoQualityListener
import com.obronix.av.zego.listener.ZegoRoomListener
import com.obronix.grpc.model.room.LiveMicSwitchNtyBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.SeatAct
import com.obronix.grpc.model.room.broadcast.AudioMngMicOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatMngNtyBinding
import com.obronix.grpc.model.room.broadcast.MicStreamTypChangeNtyBinding
import com.obronix.grpc.model.room.broadcast.OperatorIdentityBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.synomex.base.app.AppState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.base.utils.AppDispatchers.appScope
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import app.room.layout.StreamReporter
import app.codes.LevelBase
import app.live.session.SessionCommands
import app.audio.SoundLevelReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import roomapi.AVEvents
import tracker.RoomEnterTracker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.collections.ArrayList
import java.util.LinkedHashMap
import java.util.HashMap

/**
 * Receives Zego room and quality callbacks through ZegoRoomListener and VideoQualityListener, and
 * serves AVEvents and SessionCommands through the override methods below.
 */
class AVService(avRoom: AVRoom) :
    AbstractService(avRoom),
    AVEvents,
    SessionCommands,
    VideoQualityListener,
    ZegoRoomListener {
    /**
     * No replay, with a buffer of 2 maps; tagFlow exposes this same mutable instance rather than a
     * read-only view.
     */
    private val _soundLevels = MutableSharedFlow<Map<String, Boolean>>(replay = 0, extraBufferCapacity = 2)
    override val tagFlow: MutableSharedFlow<Map<String, Boolean>> = _soundLevels

    /**
     * Points to the AvRoomStreamService object after setupStream. release sets it back to null,
     * and from then on every streamService?. call is a no-op until setupStream runs again.
     */
    var streamService: AvRoomStreamService? = null
        private set

    val mutableStarted = MutableStateFlow(true)
    val started: StateFlow<Boolean> = mutableStarted.asStateFlow()

    /**
     * Read from the AvRoomStreamService object, so every AVService instance sees the same mic
     * state.
     */
    val micEnableState = AvRoomStreamService.micEnableState

    /**
     * replay = 1 keeps the newest status event in replayCache. onStreamPlayFail and
     * onVideoPlayQualityCallback inspect that cached event.
     */
    private val _streamEvents = MutableSharedFlow<VideoStatusInfo>(replay = 1)
    val streamEvents: SharedFlow<VideoStatusInfo> = _streamEvents.asSharedFlow()

    /**
     * Seeded with the anchor flag. Every writer uses update with copy, so concurrent callbacks
     * each change only their own fields without overwriting the others'.
     */
    val mutableRoomState = MutableStateFlow(VideoQualityInfo(avRoom.isAnchorFlag()))

    val roomState = mutableRoomState.asStateFlow()

    /**
     * Replaced by onInit and cancelled by release. Coroutines launched on a cancelled scope never
     * run.
     */
    var scope: CoroutineScope = MainScope()

    override val enabledFlow: StateFlow<Boolean> get() = micEnableState

    /**
     * True only when micEnableState is true and RoomManager.modeFlow (the mic permission) is true.
     * The log labels the latter "permission".
     */
    val isMicEnabled: Boolean
        get() {
            // 检查麦克风权限
            val isEnable = micEnableState.value == true && RoomManager.modeFlow.value
            // Logs the two inputs only when the result is false.
            if (!isEnable) {
                LogHub.getNetworkLog().i("MicEnabled=${micEnableState.value}, permission=${RoomManager.modeFlow.value}")
            }
            return isEnable
        }

    /**
     * Counts consecutive publish samples whose capture or encode fps is at or below the threshold
     * in onVideoPublishQualityCallback. Any sample above the threshold resets it to 0.
     */
    private val _lowCapOrEncFpsCount = MutableStateFlow(0)
    val lowCapOrEncFpsCountFlow = _lowCapOrEncFpsCount.asStateFlow()

    /**
     * Counts consecutive publish samples where the encode fps exceeds the network send fps by 5 or
     * more. Any other sample resets it to 0.
     */
    private val _lowCapOrEncFpsCountxx = MutableStateFlow(0)
    val lowCapOrEncFpsCountxxFlow = _lowCapOrEncFpsCountxx.asStateFlow()

    /**
     * 音量回调：按 streamID 记录是否在说话（音量大于 0.3）
     */
    fun updateSoundLevels(list: ArrayList<ZegoSoundLevelInfo>) {
        // LinkedHashMap keeps the SDK's list order. Null or blank streamIDs are dropped. Example:
        // level 0.31 maps to true, while exactly 0.3 maps to false.
        val map = LinkedHashMap<String, Boolean>()
        for (info in list) {
            val streamID = info.streamID
            if (streamID != null && !streamID.isBlank()) {
                map[info.streamID] = info.soundLevel > 0.3
            }
        }
        if (map != _soundLevels) {
            // tryEmit never suspends. With no replay, a map emitted while nobody collects is lost,
            // and a map is dropped when slow collectors leave both buffer slots full.
            _soundLevels.tryEmit(map)
        }
    }

    /**
     * 主动设置静音
     * @param isOpen 静音时，设置为false;恢复时，设置为true
     */
    fun switchMic(from: String, isOpen: Boolean): ApiResult {
        LogHub.getNetworkLog().i("AVRoom ${if (isOpen) "open" else "close"} mic from:$from")
        // With no stream service the mic is left as is, but the call still returns
        // ApiResult.empty().
        streamService?.enableMic(isOpen)
        return ApiResult.empty()
    }

    /**
     * 开启、关闭镜像
     * @param mirror 开启镜像:true 关闭镜像:false
     */
    fun enableMirror(mirror: Boolean): Boolean {
        LogHub.getNetworkLog().d("enableMirror:$mirror isMirror:${isMirror()}")
        var result = false
        // The service is called only when the requested state differs from the current one. The
        // result stays false when the state already matches or streamService is null.
        if (mirror && !isMirror()) {
            result = streamService?.enableMirror(mirror) ?: false
        }

        if (!mirror && isMirror()) {
            result = streamService?.enableMirror(mirror) ?: false
        }
        LogHub.getNetworkLog().d("enableMirror: result: $mirror ")
        return result
    }

    fun isFrontCamera(): Boolean {
        // Reports the front camera when there is no stream service.
        return streamService?.isFrontCamera() ?: true
    }

    fun isMirror(): Boolean {
        return streamService?.isMirror() ?: false
    }

    override fun onInit() {
        // A new scope is needed on each init because release cancels the previous one.
        scope = MainScope()
    }

    /**
     * Counted down by onLoginFailure on every failure of this instance.
     */
    private var maxLoginRetries = 5
    fun setupStream(id: Long, isUpMic: Boolean) {
        // Restores the singleton after release has nulled it.
        if (streamService == null) {
            streamService = AvRoomStreamService
        }
        StreamReporter.level = LevelBase.LevelZero.Default
        // The anchor is passed as 1 and every other role as 2.
        val isAnchor = if (avRoom.isAnchorFlag()) 1 else 2
        val usageType = AvRoomStreamConfig.UsageType.RoomConfig

        val extra = StreamReporter.ReportEventExtra(
            avRoom.getRoomId().toString(), isAnchor, avRoom.getRoomId(),
            usageType, avRoom.getRoomMode()
        )
        // The seat lambdas read seatData.value each time they are invoked, so they see the seats
        // current at that moment. The first matches a streamId on any seat; the second needs uid
        // and streamId on the same seat.
        val config = AvRoomStreamConfig(
            isAnchor,
            id,
            avRoom.getRoomMode(),
            this@AVService,
            { streamId, _ -> avRoom.getSeatService().seatManager.seatData.value.seats.any { it.streamId == streamId } },
            { uid, streamId -> avRoom.getSeatService().seatManager.seatData.value.seats.any { it.userInfo?.uid == uid && it.streamId == streamId } },
            extra,
            { avRoom.getSeatService().seatManager.seatData.value.seats },
            usageType
        )
        streamService?.setup(config)
        streamService?.setVideoQualityListener(this@AVService)
        // Only a connected room plays or sets push params. A non-anchor starts the room's main
        // stream at volume 100, and every connected role applies the live push parameters.
        if (avRoom.isConnected()) {
            if (!avRoom.isAnchorFlag()) {
                streamService?.startPlayForStreamId(avRoom.getRoomId(), avRoom.getStreamId(), usageType, null)
                streamService?.setPlayVolume(100, avRoom.getStreamId())
            }
            streamService?.setupVideoConfig(PushStreamParamHelper.pushLiveStreamParam)
        }
    }

    /** Push permission denied: the own mic is closed in the room as well. */
    private fun closeMicOnDenied() {
        // Runs in scope, so after release has cancelled it the seat service is never told to close
        // the mic.
        scope.launch {
            avRoom.getSeatService().liveCloseMic(AccountManager.getUid(), avRoom.getSession(), true)
        }
    }

    fun switchCamera() {
        streamService?.switchCamera()
    }

    /**
     * Stops only the own push of the RoomConfig usage type.
     */
    override fun setTag(from: String) {
        LogHub.getMainLog().i("AVRoom 流服务 停止推流 from:$from")
        streamService?.stopPush(AvRoomStreamConfig.UsageType.RoomConfig)
    }

    /**
     * Starts playing the given user's stream under the RoomConfig usage type.
     */
    override fun updateTimestamp(uid: Long, streamId: String) {
        streamService?.startPlayForStreamId(uid, streamId, AvRoomStreamConfig.UsageType.RoomConfig)
    }

    /**
     * Pushes the own stream on the given seat, applying preSetMicOpen to the mic first.
     */
    override fun updateStatus(seatNo: Int, streamId: String, preSetMicOpen: Boolean) {
        // 视频房不在前台时不推流
        if (avRoom.isConnected() && !AppState.isForeground()) {
            LogHub.getMainLog().i("pushStream:不在前台，不推流 ${AppState.isForeground()}")
            return
        }
        LogHub.getNetworkLog().i("AVRoom 开始推流(streamId=$streamId, seatNo=$seatNo, preSetMicOpen=$preSetMicOpen)")
        // The mic state is set before the push starts, so the stream begins with the requested mic
        // state.
        switchMic("pushStream", preSetMicOpen)
        val block = avRoom.getLayoutService().getLayoutInfo().findBlockByUid(AccountManager.getUid())
        // A video seat needs camera and mic. Without both, permissions are requested from the
        // current activity: the second callback pushes and the third closes the mic. With no
        // activity, nothing happens.
        if (block != null && block.seatType == SeatType.VIDEO) {
            if (RoomPermissions.hasAvPermission()) {
                streamService?.roomStartPushForStreamId(streamId, seatNo)
                return
            }
            ActivityStack.getInstance().availableActivity?.let { activity ->
                RoomPermissions.requestCameraAndMicPermission(
                    activity,
                    {},
                    { streamService?.roomStartPushForStreamId(streamId, seatNo) },
                    { closeMicOnDenied() }
                )
            }
            return
        }
        // An audio seat, or no block for this uid, needs only the audio permission.
        if (RoomPermissions.hasAudioPermission()) {
            streamService?.roomStartPushForStreamId(streamId, seatNo)
        } else {
            val activity = ActivityStack.getInstance().availableActivity
            // The audio permission request is only made from CylaRaActivity. From any other
            // screen, the push is skipped.
            if (activity != null && activity is CylaRaActivity) {
                RoomPermissions.requestMicPermission(
                    activity,
                    { streamService?.roomStartPushForStreamId(streamId, seatNo) },
                    { closeMicOnDenied() }
                )
            }
        }
    }

    override fun setFlag(enable: Boolean) {
        LogHub.getMainLog().w("AVRoom AVService enableCamera($enable) streamService$streamService")
        val service = streamService
        // Enabling needs a connected room and turns the camera on before the preview. Otherwise
        // the preview stops before the camera is turned off, which also happens for enable = true
        // when not connected.
        if (enable && avRoom.isConnected()) {
            service?.enableCamera(true, "enable to true")
            service?.startPreview()
        } else {
            service?.stopPreview()
            service?.enableCamera(false, "enable to false")
        }
    }

    /**
     * Stops playing the given user's stream under the RoomConfig usage type.
     */
    override fun updateRoomNumber(uid: Long, streamId: String) {
        streamService?.stopPlayForStreamId(
            uid,
            streamId,
            AvRoomStreamConfig.UsageType.RoomConfig,
            reason = "stopPlayForStreamId"
        )
    }

    /**
     * Stays NotLogin until a success, or until the retry budget in onLoginFailure runs out.
     */
    private val _loginResult = MutableStateFlow<ZegoLoginResult>(ZegoLoginResult.NotLogin)
    val loginResultFlow = _loginResult.asStateFlow()

    override fun onLoginSuccess(reqId: Int, streamInfoArray: Array<out ZegoStreamInfo>) {
        LogHub.getDefaultLog().d("AVRoom AVService zego login successfully!: ")
        // Repeated success callbacks are ignored once LoginSuccess is set.
        if (loginResultFlow.value == ZegoLoginResult.LoginSuccess) {
            LogHub.getNetworkLog()
                .w("had logged in before, no need to handle again, return")
            return
        }

        if (avRoom.isConnected()) {
            scope.launch {
                avRoom.getSeatService().seatManager.seatData.collectLatest { }
            }
        }

        _loginResult.value = ZegoLoginResult.LoginSuccess
    }

    /**
     * Example: maxLoginRetries starts at 5, so the fifth failure brings it to 0 and publishes a
     * role-specific failure. Each later failure publishes it again. If the room is still NEW, the
     * result falls back to NotLogin instead.
     */
    override fun onLoginFailure(reqId: Int, videoExtraInfos: List<ZegoStreamInfo>) {
        // 推拉流登录房间失败
        maxLoginRetries--
        if (maxLoginRetries <= 0) {
            LogHub.getNetworkLog().e("已达 Zego 最大重试登录次数, 停止重试")
            LogHub.getNetworkLog()
                .e("当前房间状态: roomState = " + avRoom.getRoomFlow().value)
            if (avRoom.getRoomFlow().value != RoomState.NEW) {
                _loginResult.value = if (avRoom.isAnchorFlag()) {
                    ZegoLoginResult.AnchorLoginZegoFailed(reqId)
                } else {
                    ZegoLoginResult.AudienceLoginZegoFailed(reqId)
                }
            } else {
                _loginResult.value = ZegoLoginResult.NotLogin
            }
        }
        val extraInfos = videoExtraInfos.map {
            VideoExtraInfo(it.userID, it.userName, it.extraInfo)
        }
        // Runs on every failure, retry budget left or not. Entries are merged by uid, so a uid
        // already present is replaced by the new info, and within one list the last entry for a
        // uid wins.
        mutableRoomState.update { prev ->
            prev.copy(
                zegoLoginCode = reqId,
                videoExtraInfos = (prev.videoExtraInfos + extraInfos.associateBy { it.uid }).toMutableMap()
            )
        }
    }

    /**
     * The parameter is used as the stream id, with status PLAY_FAILED and codeDesc "204".
     */
    override fun onStreamDeleteUpdate(streamInfoList: String) {
        // 流被删除
        val status = LayoutInfo.VideoStreamStatus.PLAY_FAILED
        status.codeDesc = "204"
        appScope().launch {
            _streamEvents.emit(
                VideoStatusInfo(
                    streamId = streamInfoList,
                    status = status
                )
            )
        }
    }

    override fun onStreamPlayEnd(roomId: Long, streamId: String) {
        // A blank id goes only to the inherited handler and emits no event.
        if (streamId.isBlank()) {
            super.onStreamPlayEnd(roomId, streamId)
        } else {
            LogHub.getDefaultLog()
                .d("onStreamPlayEnd: 流播放结束了.PlayEnd $streamId" + " roomId" + roomId)

            // codeDesc "203" marks the end. While this is still the newest cached event for the
            // stream, later fail and quality callbacks for it are ignored.
            val status = LayoutInfo.VideoStreamStatus.PlAY_END
            status.codeDesc = "203"
            appScope().launch {
                _streamEvents.emit(
                    VideoStatusInfo(
                        streamId = streamId,
                        status = status
                    )
                )
            }
        }
    }

    override fun onStreamPlaySuccess(roomId: Long, streamId: String) {
        super.onStreamPlaySuccess(roomId, streamId)
        appScope().launch {
            _streamEvents.emit(
                VideoStatusInfo(
                    streamId = streamId,
                    status = LayoutInfo.VideoStreamStatus.PLAY_SUCCESS
                )
            )
        }
    }

    override fun onStreamPlayFail(roomId: Long, streamId: String) {
        // Only the single newest cached event is checked. Emits run in launched coroutines, so the
        // cache holds only events those coroutines have already emitted.
        if (streamEvents.replayCache.lastOrNull()?.takeIf { it.streamId == streamId }?.status?.codeDesc == "203") {
            LogHub.getDefaultLog().d("onVideoPlayQualityCallback: 是这个东西")
            return
        }

        val status = LayoutInfo.VideoStreamStatus.PAUSED
        status.codeDesc = "201"
        appScope().launch {
            _streamEvents.emit(
                VideoStatusInfo(
                    streamId = streamId,
                    status = status
                )
            )
        }
    }

    /**
     * An empty list leaves the state untouched; otherwise entries are merged by uid as in
     * onLoginFailure.
     */
    override fun onVideoExtraInfoUpdate(videoExtraInfos: List<VideoExtraInfo>) {
        if (videoExtraInfos.isEmpty()) {
            return
        }
        mutableRoomState.update { prev ->
            prev.copy(
                videoExtraInfos = (prev.videoExtraInfos + videoExtraInfos.associateBy { it.uid }).toMutableMap()
            )
        }
    }

    override fun onVideoPlayFirstFrameCallback(streamId: String, duration: Long) {
        appScope().launch {
            _streamEvents.emit(VideoStatusInfo(streamId, LayoutInfo.VideoStreamStatus.FIRST_FRAME))
        }
        // Keeps one duration per stream, and a later first frame for the same stream overwrites
        // it.
        mutableRoomState.update {
            it.copy(
                renderFirstFrameTimeMap = (it.renderFirstFrameTimeMap +
                        mapOf(streamId to duration)).toMutableMap()
            )
        }
    }

    override fun onVideoPlayQualityCallback(streamId: String, zegoPlayStreamQuality: ZegoPlayStreamQuality) {
        if (streamId.isBlank()) {
            super.onVideoPlayQualityCallback(streamId, zegoPlayStreamQuality)
            return
        }

        // Same play-end guard as in onStreamPlayFail.
        if (streamEvents.replayCache.lastOrNull()?.takeIf { it.streamId == streamId }?.status?.codeDesc == "203") {
            return
        }
        // Example: vnetFps 0.5 gives PAUSED with "202", while vnetFps 1.0 or more gives RESUME.
        val status = if (zegoPlayStreamQuality.vnetFps < 1.0) {
            LayoutInfo.VideoStreamStatus.PAUSED.apply { codeDesc = "202" }
        } else {
            LayoutInfo.VideoStreamStatus.RESUME
        }

        // Any quality sample marks the stream active on the seat manager's watcher before its
        // status is emitted.
        val controller = avRoom.getSeatService().seatManager.streamWatcher()
        controller.onStreamActive(streamId)

        appScope().launch {
            _streamEvents.emit(VideoStatusInfo(streamId, status))
        }
        // The newest report per stream replaces the one before it.
        val zegoPlayStreamQueue = zegoPlayStreamQuality.toStreamQualityReport(avRoom.getRoomId(), streamId)
        mutableRoomState.update {
            it.copy(
                videoPlayQualities = (it.videoPlayQualities + mapOf(streamId to zegoPlayStreamQueue)).toMutableMap()
            )
        }
    }

    override fun onVideoPublishQualityCallback(streamId: String, quality: VideoPublishQuality) {
        // The threshold is 13 when the configured push fps is below 25, and 15 when it is 25 or
        // more or unset. Example: a config of 20 fps gives 13.
        val fps = if (
            PushStreamParamHelper.pushLiveStreamParam.videoConfig?.fps
                ?.toInt()
                ?.let { it < 25 } ?: false
        ) {
            13
        } else {
            15
        }

        // Either capture or encode at or below the threshold counts. Example: with a threshold of
        // 15, vcapFps 20 and vencFps 14 still increments the streak.
        if (quality.vcapFps <= fps ||
            quality.vencFps <= fps
        ) {
            _lowCapOrEncFpsCount.value += 1
            // Logging is capped at the first 6 samples of a streak, while the counter keeps
            // rising.
            if (_lowCapOrEncFpsCount.value <= 6) {
                LogHub.getNetworkLog().i(
                    "流服务 推流的质量信息, streamID = $streamId, count:" +
                            "${_lowCapOrEncFpsCount.value} quality = ${
                                StringBuilder()
                                    .append("_lowCapOrEncFpsCount vcapFps (视频帧率(采集)): ${quality.vcapFps}, ")
                                    .append("_lowCapOrEncFpsCount vencFps (视频帧率(编码)): ${quality.vencFps}, ")
                                    .append("_lowCapOrEncFpsCount vnetFps (视频帧率(网络发送)): ${quality.vnetFps}, ")
                            }"
                )
            }
        } else {
            _lowCapOrEncFpsCount.value = 0
        }

        // Example: vencFps 20 with vnetFps 14 is a gap of 6, which increments this streak; a gap
        // of 4 resets it.
        if (quality.vencFps - quality.vnetFps >= 5.0) {
            _lowCapOrEncFpsCountxx.value += 1
            if (_lowCapOrEncFpsCountxx.value <= 6) {
                LogHub.getNetworkLog().i(
                    "流服务xx 推流的质量信息, streamID = $streamId, count:" +
                            "${_lowCapOrEncFpsCountxx.value}quality = ${
                                StringBuilder()
                                    .append("_lowCapOrEncFpsCountxx vcapFps (视频帧率(采集)): ${quality.vcapFps}, ")
                                    .append("_lowCapOrEncFpsCountxx vencFps (视频帧率(编码)): ${quality.vencFps}, ")
                                    .append("_lowCapOrEncFpsCountxx vnetFps (视频帧率(网络发送)): ${quality.vnetFps}, ")
                            }"
                )
            }
        } else {
            _lowCapOrEncFpsCountxx.value = 0
        }
    }

    override fun onPublishStateUpdate(
        state: Int,
        streamID: String,
        streamInfo: HashMap<String, Any>
    ) {
    }

    override fun onPlayStateUpdate(
        stateCode: Int,
        streamId: String,
        resourceTypeMap: Map<String?, String>,
        stateCodeMap: Map<String, String>
    ) {
        // Both maps are replaced whole, not merged. A null key in resourceTypeMap becomes the
        // string "null".
        mutableRoomState.update {
            it.copy(
                resourceTypeMap = resourceTypeMap.mapKeys { (k, _) -> k.toString() },
                stateCodeMap = stateCodeMap
            )
        }
    }

    override fun onDisconnect(errorCode: Int, roomID: String) {
        // Room ids are compared as strings; callbacks for another room are ignored.
        if (roomID != avRoom.getRoomId().toString()) {
            LogHub.getNetworkLog().w("onDisconnect 不是当前房间, return")
            return
        }
        // 断开连接后释放资源并重新初始化
        streamService?.releaseResources(roomID)

        // After releasing the room's resources, the stream is set up again for the current room
        // with isUpMic false.
        setupStream(avRoom.getRoomId(), false)
    }

    override fun onReconnect(errorCode: Int, roomID: String) {
        if (roomID != avRoom.getRoomId().toString()) {
            LogHub.getNetworkLog().w("onReconnect 不是当前房间, return")
            return
        }
    }

    override suspend fun sendCommand(id: String) {
        // emit suspends the caller while slow collectors keep the single replay slot full.
        _streamEvents.emit(VideoStatusInfo(id, LayoutInfo.VideoStreamStatus.INIT))
    }

    override fun onRoomCreated() {
        ZegoOptHelper.onClickToRoom()
        // The same click time goes to RoomEnterTracker, and a separate time marks the start of
        // Zego init in roomState.
        val spanTime = System.currentTimeMillis()
        RoomEnterTracker.clickTime = spanTime
        LogHub.getDefaultLog().d("AVService onRoomCreated: " + avRoom.getStreamId())
        mutableRoomState.update { prev ->
            prev.copy(zegoInitStartTime = System.currentTimeMillis())
        }
        // Setup needs a stream id or preview mode, and also a connected room.
        if (avRoom.getStreamId().isNotBlank() || avRoom.isPreviewMode()) {
            LogHub.getNetworkLog()
                .i("AVService#onRoomCreated() hostStreamId is not blank，login zego")
            if (avRoom.isConnected()) {
                setupStream(
                    avRoom.getRoomId(),
                    !avRoom.isAnchorFlag() && !this.avRoom.isPreviewMode() && avRoom.isConnected()
                )
            }
        }
    }

    /**
     * Same push path as updateStatus, but the current mic state is left unchanged.
     */
    override fun setIndexedTag(seatNo: Int, streamId: String) {
        // 视频房不在前台时不推流
        if (avRoom.isConnected() && !AppState.isForeground()) {
            LogHub.getMainLog().i("pushStream:不在前台，不推流 ${AppState.isForeground()}")
            return
        }
        LogHub.getNetworkLog().i("AVRoom 开始推流(streamId=$streamId, seatNo=$seatNo)")
        val block = avRoom.getLayoutService().getLayoutInfo().findBlockByUid(AccountManager.getUid())
        if (block != null && block.seatType == SeatType.VIDEO) {
            if (RoomPermissions.hasAvPermission()) {
                streamService?.roomStartPushForStreamId(streamId, seatNo)
                return
            }
            ActivityStack.getInstance().availableActivity?.let { activity ->
                RoomPermissions.requestCameraAndMicPermission(
                    activity,
                    {},
                    { streamService?.roomStartPushForStreamId(streamId, seatNo) },
                    { closeMicOnDenied() }
                )
            }
            return
        }
        if (RoomPermissions.hasAudioPermission()) {
            streamService?.roomStartPushForStreamId(streamId, seatNo)
        } else {
            val activity = ActivityStack.getInstance().availableActivity
            if (activity != null && activity is CylaRaActivity) {
                RoomPermissions.requestMicPermission(
                    activity,
                    { streamService?.roomStartPushForStreamId(streamId, seatNo) },
                    { closeMicOnDenied() }
                )
            }
        }
    }

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val avRoom = avRoom
        // Payloads that fail the as? cast are ignored, as are all message types not listed.
        when (msg.type) {
            ImNotifyMsgType.TYPE_LIVEMIC_SWITCHNTY -> (msg.payload as? LiveMicSwitchNtyBinding)?.let { info ->
                LogHub.getMainLog().i("handleRoomMsg: TYPE_LIVEMIC_SWITCHNTY seatNum:${info.seatId} state${info.status}")
                // For the own uid, the mic is switched only while holding a seat, but the toast
                // shows either way.
                if (info.uid == AccountManager.getUid()) {
                    if (avRoom.getSeatService().getMySeat() != null) {
                        switchMic("TYPE_LIVEMIC_SWITCHNTY", info.status)
                    }
                    ToastHelper.show(
                        ResourceUtils2.getFormattedString(
                            if (info.status) R.string.la_room_seat_manage_opened else R.string.la_room_seat_manage_closed
                        )
                    )
                }
                // The admin notice is shown only to a connected host.
                if (info.operatorIdentityValue == OperatorIdentityBinding.kAdmin && avRoom.isHost() && avRoom.isConnected()) {
                    ToastHelper.show(
                        ResourceUtils2.getFormattedString(
                            if (info.status) R.string.la_room_seat_manage_by_admin else R.string.la_room_seat_manage_close_by_admin,
                            *arrayOf(msg.sender.nickname, info.seatId)
                        )
                    )
                }
            }

            ImNotifyMsgType.TYPE_SEAT_MIC_MANAGE -> {
                (msg.payload as? AudioMngMicOnoffNtyBinding)?.let {
                    // Seat lock changes are handled only when the room is not connected.
                    if (!avRoom.isConnected()) {
                        val list = avRoom.getSeatService().seatManager.seatData.value.seats
                        val find = list.find { info ->
                            it.seatNo == info.seatNo
                        }
                        val seat =
                            find ?: AudioSeatInfoBinding(it.seatNo)
                        val userInfo = seat.userInfo
                        if (userInfo?.uid == AccountManager.getUid()) {
                            // Locking the own seat stops the push; unlocking pushes again with the
                            // current isMicEnabled as the mic state.
                            if (it.lock) {
                                setTag("TYPE_SEAT_MIC_MANAGE")
                            } else {
                                updateStatus(
                                    seat.seatNo,
                                    seat.streamId,
                                    isMicEnabled
                                )
                            }

                            LogHub.getNetworkLog()
                                .i("lock=${it.lock}")
                        } else {
                            val userInfo = seat.userInfo
                            if (userInfo != null) {
                                // For another user's seat, a lock stops playing that stream and an
                                // unlock plays it at volume 100.
                                if (it.lock) {
                                    streamService?.stopPlayForStreamId(
                                        userInfo.uid,
                                        seat.streamId,
                                        AvRoomStreamConfig.UsageType.RoomConfig,
                                        reason = "TYPE_SEAT_MIC_MANAGE"
                                    )
                                } else {
                                    streamService?.startPlayForStreamId(
                                        userInfo.uid,
                                        seat.streamId,
                                        AvRoomStreamConfig.UsageType.RoomConfig,
                                        null
                                    )
                                    // The volume goes to the AvRoomStreamService object directly,
                                    // so this call runs even when streamService is null.
                                    AvRoomStreamService.setPlayVolume(
                                        100,
                                        seat.streamId
                                    )
                                }
                            }
                        }
                    }
                }
            }

            ImNotifyMsgType.TYPE_SEAT_MANAGE -> (msg.payload as? AudioSeatMngNtyBinding)?.let {
                // Setting a seat to listener stops playing its stream, with uid 0 when the seat
                // has no user.
                if (it.act == SeatAct.kSetListen.code) {
                    // 设置为听众时，停止拉取该麦位的流
                    val seatInfo = it.seatInfo
                    if (seatInfo != null) {
                        streamService?.stopPlayForStreamId(
                            seatInfo.userInfo?.uid ?: 0L,
                            seatInfo.streamId,
                            AvRoomStreamConfig.UsageType.RoomConfig,
                            reason = "TYPE_SEAT_MANAGE"
                        )
                    }
                }
            }

            ImNotifyMsgType.TYPE_MICSTREAMTYP_CHANGENTY -> (msg.payload as? MicStreamTypChangeNtyBinding)?.let {
                // For the own uid with a seat, the camera follows the stream type: on for video,
                // off for any other type.
                if (it.uid == AccountManager.getUid()) {
                    if (avRoom.getSeatService().getMySeat() != null) {
                        setFlag(it.streamTypeValue == StreamTypeBinding.kStreamTypeVideo)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Holds the current seat-check watcher so that a new call replaces the old one.
     */
    private var checkStreamJob: Job? = null

    private fun checkStreamValid(seatInfoList: ArrayList<AudioSeatInfoBinding>) {
        checkStreamJob?.cancel()
        // Waits on the room login state and re-checks the seats each time it emits true. With no
        // stream service the job ends at once.
        checkStreamJob = scope.launch {
            streamService?.roomLoginStateFlow()?.collectLatest {
                if (it) {
                    streamService?.checkStreamValid(seatInfoList) { seat -> checkSeatStream(seat) }
                }
            }
        }
    }

    private fun checkSeatStream(seat: AudioSeatInfoBinding) {
        // Example: connected, with the seat's micStatus false and isMicEnabled true, gives
        // preSetMic false; when not connected, only isMicEnabled counts.
        val preSetMic = if (avRoom.isConnected()) {
            seat.micStatus && isMicEnabled
        } else {
            isMicEnabled
        }
        LogHub.getNetworkLog().i("checkStreamValid: ${avRoom.isConnected()} ${seat.banMic} ${seat.micStatus} ${isMicEnabled} preSetMic = $preSetMic")

        updateStatus(seat.seatNo, seat.streamId, preSetMic)
    }

    private fun onJoinRoomSuccess(data: JoinRoomRspBinding): Job {
        return scope.launch { }
    }

    override fun onJoinRoomInfo(isRenter: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        // Falls back to room id 0 when the response has no room profile.
        val roomId = joinRoomInfo.roomProfile?.roomId ?: 0L
        LogHub.getNetworkLog().i("AVRoom AVService#onJoinRoom(renter=$isRenter), roomId=$roomId")
        // A re-entry skips stream setup and does not restart the sound-level monitor.
        if (!isRenter) {
            setupStream(roomId, false)

            ZegoSoundLevelMonitor.getInstance().start()
            ZegoSoundLevelMonitor.getInstance().setCallback(SoundLevelReporter(this))
        }
        LogHub.getDefaultLog().d("AVRoom onJoinRoom: $joinRoomInfo")

        // The seats are copied into an ArrayList because checkStreamValid takes that type.
        val seatList: ArrayList<AudioSeatInfoBinding> = arrayListOf()
        seatList.addAll(joinRoomInfo.seatInfoList)

        checkStreamValid(
            seatList
        )
        addJob(onJoinRoomSuccess(joinRoomInfo))
    }

    /**
     * 释放推拉流资源
     */
    override fun release() {
        // Restores the singleton so that the teardown calls below reach the service.
        if (streamService == null) {
            streamService = AvRoomStreamService
        }
        // Read before the profile is cleared further down.
        val preRoomInfo = RoomProfileHolder.profile?.roomId
        val currentRoom = avRoom.getRoomId()
        LogHub.getNetworkLog().i("AVRoom AVService release AvRoomStreamService, preRoomInfo=$preRoomInfo, currentRoom=$currentRoom")

        // The callback is removed before the monitor stops, so no speaking updates arrive after
        // release.
        ZegoSoundLevelMonitor.getInstance().setCallback(null)
        ZegoSoundLevelMonitor.getInstance().stop()

        // 停止流的拉流
        if (avRoom.isConnected()) {
            streamService?.let {
                it.stopPlayForStreamId(
                    avRoom.getRoomId(),
                    avRoom.getStreamId(),
                    AvRoomStreamConfig.UsageType.RoomConfig,
                    reason = "release"
                )
            }
        }
        // When the held profile is this room, the streams are kept rather than released. If not
        // connected, they switch to the audio or video usage type by the profile's live type; if
        // connected, nothing more is done here.
        if (RoomProfileHolder.profile?.roomId == avRoom.getRoomId()) {
            LogHub.getNetworkLog().i("AVRoom AVService release: ForYou 房间相同，转换流类型")
            if (!avRoom.isConnected()) {
                streamService?.changeRoomConfigStreamType(
                    if (RoomProfileHolder.profile?.liveTypeValue == LiveTypeBinding.kAudioOnly) //音频房间
                        AvRoomStreamConfig.UsageType.ForYouAudioConfig(RoomProfileHolder.profile?.roomId.toString())
                    else
                        AvRoomStreamConfig.UsageType.ForYouVideoConfig(RoomProfileHolder.profile?.roomId.toString())
                )
            }
        } else {
            // Any other room releases all of its stream resources.
            LogHub.getNetworkLog().i("AVRoom AVService release: ForYou 房间不同，完全释放资源")
            streamService?.releaseResources(avRoom.getRoomId().toString())
        }

        // Cleared so that a later release does not match this room again.
        RoomProfileHolder.profile = null

        LogHub.getNetworkLog().i("AVRoom AVService release: 移除 RoomConfig 配置")
        // The RoomConfig config is removed, streamService is cleared and the scope is cancelled,
        // so onInit and setupStream must run before this service can be used again.
        streamService?.removeConfig(AvRoomStreamConfig.UsageType.RoomConfig, true)
        streamService = null

        scope.cancel()
    }
}
