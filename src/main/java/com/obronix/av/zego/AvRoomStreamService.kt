/*
 * Drives one shared Zego engine for several screens at once. Each screen registers a config under
 * its usage id, and the configs' login listeners and stream checkers are merged into one set;
 * logging in reuses the current room when the room id matches. Pulled streams are tracked twice:
 * playingStreams holds what the engine is playing, and streamUsageMap holds which usages hold each
 * stream. A stream stops on the engine only when its last usage releases it. startPlayInner,
 * stopPlayInner and playEndProcess feed room-level stream changes into the same start and stop
 * paths that callers use, and removing the last config logs out of the room.
 */
package com.obronix.av.zego

import com.synomex.base.db.mkv.AccountManager
import android.app.Application
import app.log.LogHub
import beauty.SenseMeEngine
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.PushLiveStreamParam
import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.av.zego.bean.ConfigMerger
import com.obronix.av.zego.bean.StreamUsageInfo
import com.obronix.av.zego.listener.VideoQualityListener
import com.obronix.av.zego.listener.ZegoRoomListener
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.constants.ZegoAvConfig
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The one audio/video stream service of the app on the Zego engine: it logs into the Zego room of
 * the configs set up (room, pause, For You, preview), pulls and pushes the streams and keeps, per
 * stream, which configs use it, so a stream stops only when no config needs it any more.
 */
object AvRoomStreamService : IAvRoomStreamService {

    private const val TAG = "AvRoomStreamService"

    /**
     * The engine object is created on first access, whether that access comes from this service or
     * from fetchZegoLiveRoom.
     */
    private val zegoLiveRoom by lazy { ZegoLiveRoom() }

    /** Config id to config, in the order they were set up. */
    private val configMap = Collections.synchronizedMap(LinkedHashMap<String, AvRoomStreamConfig>())

    /** Stream id to the uid whose stream it is, for the streams being pulled. */
    private val playingStreams = ConcurrentHashMap<String, String>()

    /**
     * Holds one state flow per stream id, created on the first read or write and never removed
     * here, so a screen that subscribes before a stream starts still sees PLAY_START and STOP
     * later.
     */
    private val streamStateFlows = ConcurrentHashMap<String, MutableStateFlow<LayoutInfo.VideoStreamStatus>>()

    /**
     * Becomes true only in a successful login callback and is set back to false by logoutRoom.
     */
    private val roomLoginState = MutableStateFlow(false)

    internal val micEnableState = MutableStateFlow(false)

    /**
     * A value of -1 means no room is logged in; it is set only in the successful login callback,
     * not when login starts.
     */
    internal var currentLoginRoomId: Long = -1L

    internal var videoQualityListener: VideoQualityListener? = null

    /** The login listeners of all configs, merged. */
    internal var loginListener: ZegoRoomListener? = null

    /**
     * Rebuilt by mergeConfigs from all configs. Only an explicit false skips a stream, so a null
     * checker lets every stream through.
     */
    private var streamIdChecker: ((String, Int) -> Boolean)? = null

    /**
     * Follows the same rule as streamIdChecker, asked with the seat's uid and stream id.
     */
    private var streamSeatChecker: ((Long, String) -> Boolean)? = null

    /** Stream id to the configs that use it. */
    internal val streamUsageMap = ConcurrentHashMap<String, StreamUsageInfo>()

    internal val stateCodeMap = ConcurrentHashMap<String, String>()

    internal val resourceTypeMap: MutableMap<String?, String> = Collections.synchronizedMap(HashMap())

    /**
     * Records when each pull was started; the entry is written at engine start and dropped when
     * the stream stops.
     */
    internal val startPlayTime = ConcurrentHashMap<String, Long>()

    /**
     * Dropped together with startPlayTime whenever a stream stops.
     */
    internal val startRenderTime = ConcurrentHashMap<String, Long>()

    /**
     * Non-null while this service is publishing; only one stream is pushed at a time.
     */
    private var pushStreamId: String? = null
    /**
     * These cached switches are what the getters below return, without asking the engine;
     * frontCamera starts true, so the first switchCamera sends false.
     */
    private var mirror = false
    private var frontCamera = true
    private var builtInSpeaker = true
    private var speaker = true

    /** The host uid of the room config, for the stream reports. */
    @JvmStatic
    fun getReportUid(): Long =
        configMap[AvRoomStreamConfig.UsageType.RoomConfig.id]?.reportEventExtra?.hostUid ?: -1L

    /**
     * Hands out the same engine instance the service drives, so calls made on it elsewhere share
     * its login and stream state.
     */
    @JvmStatic
    fun fetchZegoLiveRoom(): ZegoLiveRoom = zegoLiveRoom

    /** The camera's frames go through the beauty renderer (the filter of channel 0) before encoding. */
    fun setupZegoVideoFilterFactory() {
        ZegoExternalVideoFilter.setVideoFilterFactory(BeautyFilterFactory(SenseMeEngine), 0)
    }

    /** The engine's callbacks go to this service. */
    fun initZegoListener(application: Application) {
        LogHub.getNetworkLog().i("$TAG initZegoListener ${application.packageName}")
        // Each call replaces both callbacks with new instances.
        zegoLiveRoom.setZegoRoomCallback(RoomCallback())
        zegoLiveRoom.setZegoLiveEventCallback(LiveEventCallback())
    }

    override fun roomLoginStateFlow(): StateFlow<Boolean> = roomLoginState

    /**
     * Derived from pushStreamId rather than asked of the engine.
     */
    override fun isMePushing(): Boolean = pushStreamId != null

    override fun setup(config: AvRoomStreamConfig) {
        LogHub.getNetworkLog().i("$TAG setup ${config.getConfigSummary()}")
        // An invalid config is dropped before it is stored, so it neither changes the merged
        // listeners nor triggers a login.
        if (!config.isValid()) {
            LogHub.getNetworkLog().w("$TAG setup: invalid config ${config.getConfigSummary()}")
            return
        }
        // Storing under the config id replaces an earlier config of the same usage. mergeConfigs
        // runs before loginRoom so that the merged listener used by the login callback already
        // includes this config.
        configMap[config.configId] = config
        mergeConfigs()
        loginRoom(config)
    }

    private fun mergeConfigs() {
        // Copies the values under the map's own lock, because iterating a synchronized map is not
        // itself synchronized; the merges then run on the copy.
        val configs = synchronized(configMap) { configMap.values.toList() }
        // Each merge is rebuilt from the current list, so a removed config's listener and checkers
        // drop out.
        loginListener = ConfigMerger.createMergedLoginListener(configs.map { it.loginListener })
        streamIdChecker = ConfigMerger.mergeStreamIdCheckers(configs.map { it.streamIdChecker })
        streamSeatChecker = ConfigMerger.mergeStreamSeatCheckers(configs.map { it.streamSeatChecker })
    }

    private fun loginRoom(config: AvRoomStreamConfig) {
        // When this room is already logged in, only the new config's own listener hears success,
        // with code 0 and no streams, and the engine is not asked to log in again.
        if (currentLoginRoomId == config.roomId) {
            config.loginListener?.onLoginSuccess(0, emptyArray())
            return
        }
        // A different room ends the current one first, which stops every pull and the push of the
        // old room.
        if (currentLoginRoomId != -1L) {
            logoutRoom()
        }
        ZegoOptHelper.onStartLoginRoom()
        val roomId = config.roomId
        // The callback uses the merged listener, so every config hears the result, and streams
        // present at login go through startPlayInner and its checkers. Example: a config for room
        // 42 arrives while room 7 is logged in, so logoutRoom runs, login to 42 starts, and
        // errorCode 0 sets currentLoginRoomId to 42.
        zegoLiveRoom.loginRoom(roomId.toString(), config.role) { errorCode, streamList ->
            val streams = streamList ?: emptyArray()
            if (errorCode == 0) {
                ZegoOptHelper.onLoginRoomOK()
                currentLoginRoomId = roomId
                roomLoginState.value = true
                loginListener?.onLoginSuccess(errorCode, streams)
                startPlayInner(*streams)
            } else {
                // On failure currentLoginRoomId keeps its old value (-1 after a logout) and no
                // stream is pulled.
                LogHub.getNetworkLog().e("$TAG loginRoom failed: errorCode=$errorCode, roomId=$roomId")
                loginListener?.onLoginFailure(errorCode, streams.toList())
            }
        }
    }

    private fun logoutRoom() {
        // Stops every pulled stream and forgets all usages, so configs that stay registered must
        // start their streams again after the next login.
        playingStreams.keys.forEach { zegoLiveRoom.stopPlayingStream(it) }
        playingStreams.clear()
        streamUsageMap.clear()
        if (pushStreamId != null) {
            zegoLiveRoom.stopPublishing()
            pushStreamId = null
        }
        zegoLiveRoom.logoutRoom()
        currentLoginRoomId = -1L
        roomLoginState.value = false
    }

    override fun changeRoomConfigStreamType(roomConfigUsageType: AvRoomStreamConfig.UsageType) {
        // Moves every usage held by the given type over to RoomConfig, so a later stop under
        // RoomConfig releases those streams.
        streamUsageMap.values.forEach { info ->
            if (info.usageTypes.remove(roomConfigUsageType)) {
                info.usageTypes.add(AvRoomStreamConfig.UsageType.RoomConfig)
            }
        }
        // The config is re-keyed under the RoomConfig id as a copy with usageType and configId
        // changed. If no config of the given type exists, the map is left alone, but the usages
        // have still moved.
        configMap.remove(roomConfigUsageType.id)?.let {
            configMap[AvRoomStreamConfig.UsageType.RoomConfig.id] = it.copy(usageType = AvRoomStreamConfig.UsageType.RoomConfig, configId = AvRoomStreamConfig.UsageType.RoomConfig.id)
        }
        mergeConfigs()
    }

    override fun roomStartPushForStreamId(streamId: String, usageType: Int) {
        LogHub.getNetworkLog().i("$TAG roomStartPushForStreamId streamId=$streamId, seat=$usageType")
        // Pushing the same id again does nothing; pushing another id stops the current publish
        // first.
        if (pushStreamId == streamId) return
        if (pushStreamId != null) zegoLiveRoom.stopPublishing()
        pushStreamId = streamId
        zegoLiveRoom.startPublishing(streamId, "", 0)
    }

    override fun stopPush(usageType: AvRoomStreamConfig.UsageType) {
        LogHub.getNetworkLog().i("$TAG stopPush ${usageType.id} streamId=$pushStreamId")
        // The usage type only appears in the log; whichever stream is being pushed stops.
        if (pushStreamId != null) {
            zegoLiveRoom.stopPublishing()
            pushStreamId = null
        }
    }

    override fun startPlayForStreamId(uid: Long, streamId: String, usageType: AvRoomStreamConfig.UsageType, view: Any?, defaultMute: Boolean, index: Int) {
        // Blank ids are ignored before any bookkeeping.
        if (streamId.isBlank()) return
        // The usage is recorded even when the stream already plays, so a second config sharing the
        // stream keeps it alive after the first one stops it.
        streamUsageMap.getOrPut(streamId) { StreamUsageInfo(streamId) }.usageTypes.add(usageType)
        // For a stream that already plays, only the view is swapped; a null view keeps the current
        // one, and defaultMute is not applied again.
        if (playingStreams.containsKey(streamId)) {
            if (view != null) zegoLiveRoom.updatePlayView(streamId, view)
            return
        }
        LogHub.getNetworkLog().i("$TAG startPlayForStreamId uid=$uid, streamId=$streamId, usage=${usageType.id}")
        ZegoOptHelper.onStartPlay()
        // The bookkeeping comes before the engine call, so the stream counts as playing and its
        // flow shows PLAY_START from the moment the start is issued.
        playingStreams[streamId] = uid.toString()
        startPlayTime[streamId] = System.currentTimeMillis()
        updateStreamState(streamId, LayoutInfo.VideoStreamStatus.PLAY_START)
        zegoLiveRoom.startPlayingStream(streamId, view)
        // Muting sets this stream's volume to 0 after the start.
        if (defaultMute) zegoLiveRoom.setPlayVolume(0, streamId)
    }

    override fun stopPlayForStreamId(uid: Long, streamId: String, usageType: AvRoomStreamConfig.UsageType, keepLastFrame: Boolean, mute: Boolean, pauseDecode: Boolean, isNoPlayCallback: Boolean, reason: String) {
        // Example: a stream is held by RoomConfig and a For You usage. Stopping the For You usage
        // leaves RoomConfig, so the method returns. A later stop under RoomConfig empties the set,
        // the entry is removed, and the engine stops the stream.
        val info = streamUsageMap[streamId]
        if (info != null) {
            // The All usage clears every holder, so the stream stops no matter who holds it.
            if (usageType == AvRoomStreamConfig.UsageType.All) info.usageTypes.clear() else info.usageTypes.remove(usageType)
            // Another config still uses the stream: it goes on.
            if (info.usageTypes.isNotEmpty()) return
            streamUsageMap.remove(streamId)
        }
        // A stream with no usage record still stops here if it is playing. A stream that is not
        // playing returns without touching the engine or its state flow.
        if (playingStreams.remove(streamId) == null) return
        LogHub.getNetworkLog().i("$TAG stopPlayForStreamId uid=$uid, streamId=$streamId, usage=${usageType.id}, reason=$reason")
        if (mute) zegoLiveRoom.setPlayVolume(0, streamId)
        zegoLiveRoom.stopPlayingStream(streamId)
        startPlayTime.remove(streamId)
        startRenderTime.remove(streamId)
        // When isNoPlayCallback is set, the flow keeps its last status instead of showing STOP.
        if (!isNoPlayCallback) updateStreamState(streamId, LayoutInfo.VideoStreamStatus.STOP)
    }

    /**
     * Pulls the seat streams that the configs let play; callback is told one's own seat, whose
     * stream the caller pushes.
     */
    override fun checkStreamValid(seatInfoList: List<AudioSeatInfoBinding>, index: Int, callback: (AudioSeatInfoBinding) -> Unit) {
        // A seat is skipped when it has no user, no stream id or a stream that already plays, or
        // when a checker returns false.
        seatInfoList.forEach { seat ->
            val uid = seat.userInfo?.uid ?: return@forEach
            if (seat.streamId.isBlank() || playingStreams.containsKey(seat.streamId)) return@forEach
            if (streamIdChecker?.invoke(seat.streamId, 1) == false) return@forEach
            if (streamSeatChecker?.invoke(uid, seat.streamId) == false) return@forEach
            // One's own seat goes to callback instead of being pulled, so the user never plays
            // their own stream.
            if (uid == AccountManager.getUid()) return@forEach callback(seat)
            // Every other seat is pulled under RoomConfig, with no view and not muted.
            startPlayForStreamId(uid, seat.streamId, AvRoomStreamConfig.UsageType.RoomConfig, null, false, index)
        }
    }

    override fun activateAudioPlayStream(userId: String, activate: Boolean) {
        // playingStreams stores uids as strings, so userId must equal uid.toString(); every stream
        // of that user is toggled.
        playingStreams.filterValues { it == userId }.keys.forEach {
            zegoLiveRoom.activateAudioPlayStream(it, activate)
        }
    }

    override fun setPreviewOn(view: Any) {
        zegoLiveRoom.setPreviewView(view)
    }

    override fun setPreviewMode(count: Int) {
        zegoLiveRoom.setPreviewViewMode(count)
    }

    override fun setupVideoConfig(params: PushLiveStreamParam?) {
        // Uses h265Config when enableH265 is 1 and h264Config otherwise. Null params or a null
        // chosen config returns without touching the engine.
        val videoConfig = (if (params?.enableH265 == 1) params.h265Config else params?.h264Config) ?: return
        val avConfig = ZegoAvConfig(0)
        // Each resolution pair is applied only when both its width and height are set; unset
        // fields keep the values of the config built above.
        videoConfig.resolution?.let { res ->
            if (res.width != null && res.height != null) avConfig.setVideoEncodeResolution(res.width, res.height)
            if (res.captureWidth != null && res.captureHeight != null) avConfig.setVideoCaptureResolution(res.captureWidth, res.captureHeight)
        }
        videoConfig.fps?.let { avConfig.setVideoFPS(it) }
        videoConfig.bitrate?.let { avConfig.setVideoBitrate(it) }
        zegoLiveRoom.setAVConfig(avConfig)
    }

    override fun stopPreview() {
        zegoLiveRoom.stopPreview()
    }

    override fun startPreview() {
        zegoLiveRoom.startPreview()
    }

    override fun updatePlayView(uid: Long, streamId: String, seatInfo: ZegoSeatInfo, view: Any?) {
        // An unknown stream is started instead, muted when the seat's mic is closed (isMicOpen
        // false gives defaultMute true).
        if (!playingStreams.containsKey(streamId)) {
            startPlayForStreamId(uid, streamId, AvRoomStreamConfig.UsageType.RoomConfig, view, !seatInfo.isMicOpen)
            return
        }
        zegoLiveRoom.updatePlayView(streamId, view)
    }

    override fun isMirror(): Boolean = mirror

    override fun enableMirror(enabled: Boolean): Boolean {
        // The flag is stored before the engine call and kept even if the engine returns false; the
        // engine's answer is what the caller gets.
        mirror = enabled
        return zegoLiveRoom.setVideoMirrorMode(if (enabled) 1 else 3, 0)
    }

    override fun stopAllPlayStream(userID: String, usageType: AvRoomStreamConfig.UsageType) {
        // filterValues builds a new map, so the removals that stopPlayForStreamId makes in
        // streamUsageMap do not disturb this loop. With All, every tracked stream matches. A
        // userID that is not a number becomes uid 0, which only reaches the log.
        streamUsageMap.filterValues { usageType == AvRoomStreamConfig.UsageType.All || it.usageTypes.contains(usageType) }.keys.forEach {
            stopPlayForStreamId(userID.toLongOrNull() ?: 0L, it, usageType, reason = "stopAllPlayStream")
        }
    }

    override fun releaseResources() {
        LogHub.getNetworkLog().i("$TAG releaseResources")
        // Logs out only when no config remains; otherwise the login and the streams stay as they
        // are.
        if (configMap.isEmpty()) logoutRoom()
    }

    override fun releaseResources(userID: String) {
        // Streams stop first, then the configs and merged checkers are emptied, and logoutRoom
        // runs whether or not a room is logged in.
        stopAllPlayStream(userID, AvRoomStreamConfig.UsageType.All)
        configMap.clear()
        mergeConfigs()
        logoutRoom()
    }

    override fun removeConfig(usageType: AvRoomStreamConfig.UsageType, needRemoveStream: Boolean) {
        LogHub.getNetworkLog().i("$TAG removeConfig ${usageType.id}")
        // The config is dropped and the merges rebuilt before any stream stops. The push stops
        // only for RoomConfig, and logout happens only when the last config is gone and a room is
        // logged in.
        configMap.remove(usageType.id)
        mergeConfigs()
        if (needRemoveStream) stopAllPlayStream("", usageType)
        if (usageType == AvRoomStreamConfig.UsageType.RoomConfig) stopPush(usageType)
        if (configMap.isEmpty() && currentLoginRoomId != -1L) logoutRoom()
    }

    override fun enableCamera(isOn: Boolean, streamId: String) {
        zegoLiveRoom.enableCamera(isOn)
    }

    override fun enableBuiltInSpeaker(isOpen: Boolean) {
        builtInSpeaker = isOpen
        zegoLiveRoom.setBuiltInSpeakerOn(isOpen)
    }

    override fun enableMic(isMicOn: Boolean) {
        zegoLiveRoom.enableMic(isMicOn)
        // The state flow is updated after the engine call, and isMicEnabled reads the same value.
        micEnableState.value = isMicOn
    }

    override fun setPlayVolume(volume: Int) {
        // This overload sets the volume of all pulled streams; the next one sets a single stream's
        // volume.
        zegoLiveRoom.setPlayVolume(volume)
    }

    override fun setPlayVolume(volume: Int, streamId: String) {
        zegoLiveRoom.setPlayVolume(volume, streamId)
    }

    override fun switchCamera() {
        // The local flag flips first, and the engine receives the new value.
        frontCamera = !frontCamera
        zegoLiveRoom.setFrontCam(frontCamera)
    }

    override fun isFrontCamera(): Boolean = frontCamera

    override fun isMicEnabled(): Boolean = micEnableState.value

    override fun isBuiltInSpeakerEnabled(): Boolean = builtInSpeaker

    override fun isEnableSpeaker(): Boolean = speaker

    override fun enableSpeaker(isOpen: Boolean) {
        speaker = isOpen
        zegoLiveRoom.enableSpeaker(isOpen)
    }

    override fun setVideoQualityListener(listener: VideoQualityListener) {
        videoQualityListener = listener
    }

    override fun isExistStream(streamId: String): Boolean = playingStreams.containsKey(streamId)

    /**
     * A For You room page starts to be heard: logs in to its room as audience under its usage
     * and pulls the streams of the seats in its layout.
     */
    fun startStream(usageType: AvRoomStreamConfig.UsageType, roomInfo: RoomProfileBinding, layoutInfo: LayoutInfo, seatList: List<AudioSeatInfoBinding>?) {
        // Setup runs only on the first start of a usage, so a later start reuses that config's
        // login. The seat-list lambda reads seatList when it is called, giving an empty list for
        // null.
        if (!configMap.containsKey(usageType.id)) {
            setup(AvRoomStreamConfig(2, roomInfo.roomId, RoomMode.AUDIO, null, null, null, null, { seatList.orEmpty() }, usageType))
        }
        // Streams are pulled right after setup returns, without waiting for the login callback;
        // blocks with no seated user are skipped.
        layoutInfo.blocks.forEach { block ->
            val uid = block.seatUser?.seatUserInfo?.userInfo?.uid ?: return@forEach
            startPlayForStreamId(uid, block.streamId, usageType)
        }
    }

    /** The For You room page is left: its streams stop unless another config uses them. */
    fun stopStream(usageType: AvRoomStreamConfig.UsageType) {
        // Delegates to removeConfig with its default for needRemoveStream.
        removeConfig(usageType)
    }

    /**
     * Returns the same flow that updateStreamState writes, creating it at INIT on first use.
     */
    fun getStreamStateFlow(streamId: String): StateFlow<LayoutInfo.VideoStreamStatus> =
        streamStateFlows.getOrPut(streamId) { MutableStateFlow(LayoutInfo.VideoStreamStatus.INIT) }

    fun updateStreamState(streamId: String, status: LayoutInfo.VideoStreamStatus) {
        streamStateFlows.getOrPut(streamId) { MutableStateFlow(LayoutInfo.VideoStreamStatus.INIT) }.value = status
    }

    /** Streams the room added: each one the configs let play is pulled. */
    internal fun startPlayInner(vararg streams: ZegoStreamInfo) {
        streams.forEach { stream ->
            val uid = stream.userID.toLongOrNull() ?: return@forEach
            if (streamIdChecker?.invoke(stream.streamID, 1) == false) return@forEach
            if (streamSeatChecker?.invoke(uid, stream.streamID) == false) return@forEach
            startPlayForStreamId(uid, stream.streamID, AvRoomStreamConfig.UsageType.RoomConfig)
        }
    }

    /** Streams the room deleted: they stop for every config. */
    internal fun stopPlayInner(vararg streams: ZegoStreamInfo) {
        streams.forEach { stream ->
            stopPlayForStreamId(stream.userID.toLongOrNull() ?: 0L, stream.streamID, AvRoomStreamConfig.UsageType.All, reason = "stopPlayInner")
            loginListener?.onStreamDeleteUpdate(stream.streamID)
        }
    }

    /** The stream ended on the server: it is stopped for every config. */
    internal fun playEndProcess(streamId: String) {
        // The uid is read before the stop removes the entry; an unknown stream gives 0.
        val uid = playingStreams[streamId]?.toLongOrNull() ?: 0L
        stopPlayForStreamId(uid, streamId, AvRoomStreamConfig.UsageType.All, isNoPlayCallback = true, reason = "playEnd")
    }

    /**
     * For userID "15" and streamID "s1" this gives "15-s1".
     */
    fun formatStreamInfo(info: ZegoStreamInfo): String = "${info.userID}-${info.streamID}"

    fun formatStreamUpdateInfo(info: ZegoStreamInfo): String = "uid=${info.userID}, streamId=${info.streamID}"

    internal fun printStreamUpdateLog(stateCode: Int, streamInfoArray: Array<out ZegoStreamInfo>?, roomID: String) {
        // A null array is logged as "null".
        LogHub.getNetworkLog().i("$TAG onStreamUpdated roomID=$roomID, type=$stateCode, streams=${streamInfoArray?.joinToString { formatStreamUpdateInfo(it) }}")
    }

    internal fun printStreamQuality(streamID: String, quality: ZegoPlayStreamQuality) {
        LogHub.getNetworkLog().d("$TAG play quality streamID=$streamID, quality=${quality.quality}, fps=${quality.vnetFps}, kbps=${quality.vkbps}, rtt=${quality.rtt}, lost=${quality.pktLostRate}")
    }

    internal fun printPublishStreamQuality(streamID: String, quality: ZegoPublishStreamQuality) {
        LogHub.getNetworkLog().d("$TAG publish quality streamID=$streamID, quality=${quality.quality}, fps=${quality.vnetFps}, kbps=${quality.vkbps}, rtt=${quality.rtt}, lost=${quality.pktLostRate}")
    }
}
