/*
 * Holds one audio/video room: its session and extra data, a room-state field mirrored into a
 * StateFlow, a connection-state flow, a quit-event flow, and a set of services built in
 * declaration order and registered under their event interface class. joinRoom registers the
 * long-connection listener and hands off to roomService. A failed connection marks the room, and
 * the next successful connect rejoins it. quitRoom closes the state, runs notifyQuit, releases
 * each listed service and listener, then leaves on the server in the background. The final init
 * block runs after all services exist, so onReset reaches each of them.
 */
package com.obronix.av.room

import com.zalrimex.utils.ActivityLifecycleHelper
import com.synomex.base.app.ActivityStack
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.av.room.presentation.floatwindow.LiveRoomAppLifeCycleHelper
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.service.impl.AVService
import com.obronix.av.room.service.impl.AbstractService
import com.obronix.av.room.service.impl.AudioScoreService
import com.obronix.av.room.service.impl.ProxyItemService
import com.obronix.av.room.service.impl.AudioStubService
import com.obronix.av.room.service.impl.ChatService
import com.obronix.av.room.service.impl.LiveTaskService
import com.obronix.av.room.service.impl.GuideService
import com.obronix.av.room.service.impl.GiftService
import com.obronix.av.room.service.impl.LayoutService
import com.obronix.av.room.service.impl.LiveMulMicService
import com.obronix.av.room.service.impl.PrileTecService
import com.obronix.av.room.service.impl.PacketService
import com.obronix.av.room.service.impl.RoomService
import com.obronix.av.room.service.impl.SeatService
import com.obronix.av.room.service.impl.UserService
import com.obronix.av.room.service.impl.WorldBannerService
import com.obronix.av.room.service.impl.RoomEventAdapter
import com.obronix.av.room.service.impl.RoomFeatureService
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.tcp.PushCallbackRegistry
import com.obronix.im.im.IMManager
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.lanvalix.gim.sdk.im.GimConnectionListener
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.synomex.base.utils.AppDispatchers
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.log.LogHub
import roomapi.AVEvents
import roomapi.ChatEvents
import roomapi.GiftEvents
import roomapi.GuideEvents
import roomapi.LiveEvents
import roomapi.MulMicEvents
import roomapi.PacketEvents
import roomapi.PkEvents
import roomapi.RoomEvents
import roomapi.RoomFeatureEvents
import roomapi.ScoreEvents
import roomapi.SeatEvents
import roomapi.StubEvents
import roomapi.StubEvents2
import roomapi.UserEvents
import roomapi.WorldBannerEvents
import roomext.LayoutEvents
import roomext.LiveTaskEvents
import roomext.RoomScope
import app.audio.SoundLevelReporter

/**
 * hidden is what isPreviewMode reports; when true, the final init starts no profile collection and
 * calls no onReset. roomExtra must be filled before construction, because RoomService and
 * SeatService read host, cover, stream, title, seat mode and initial seats from it while the room
 * is built.
 */
class AVRoom(
    private val hidden: Boolean = false,
    roomSession: RoomSessionEntity,
    internal val roomExtra: RoomExtra = RoomExtra()
) : RoomAccessor {

    /**
     * Set true by resetRoom and false by release; isCreator returns this value.
     */
    var maximized = false
    /**
     * Set true at the end of release and never cleared in this class; isReleased reports it.
     */
    var released = false
    /**
     * Set by a failed long connection and cleared by the next onConnected, which then rejoins;
     * AVRoomOnConnectedJoin sets it again when that rejoin fails, so the following onConnected
     * retries.
     */
    var disconnectedInRoom = false
    var anchorFlag = false
    var minimizeListener: RoomManager.MinimizeListener? = null
    var quitListener: RoomManager.QuitListener? = null

    /**
     * Replaced by joinRoom on every join; getSession, the quit logs and the currentRoom match in
     * notifyQuit read it.
     */
    internal var roomSession = roomSession

    /**
     * Plain field read synchronously by isFloating and by updateRoomState's guard. Every writer
     * except updateRoomState also pushes the value to roomStateFlow, most of them on
     * AppDispatchers.scope, so the flow can lag the field.
     */
    var roomState: RoomState = RoomState.NEW
        private set
    private val roomStateFlow = MutableStateFlow(roomState)
    val roomStateView = roomStateFlow.asStateFlow()


    /**
     * Starts CONNECTED; only the long-connection listener callbacks change it, through
     * onConnectStateChanged.
     */
    private val connectStateFlow = MutableStateFlow(ConnectState.CONNECTED)
    val connectStateView = connectStateFlow.asStateFlow()

    /**
     * No replay and one buffered slot that drops the oldest, so emit never suspends. A collector
     * that subscribes after a quit misses it, and if two quits arrive before a slow collector
     * takes them, only the later one is kept.
     */
    private val quitEvents = MutableSharedFlow<QuitReason>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val quitEventView = quitEvents.asSharedFlow()

    /**
     * Read by AVRoomOnConnectedJoin when it rejoins after a reconnect.
     */
    var password: String = ""

    override fun getSession(): RoomSessionEntity {
        return roomSession
    }

    /**
     * The given session is only logged, not stored. When the current session has a positive
     * roomId, this quits the room with JoinNext, which also releases it.
     */
    override fun setSession(roomSession: RoomSessionEntity) {
        LogHub.networkLog.i("AVRoom AVRoom#leaveRoomForRoomSession :isJumpOtherRoomtrue roomSession:($roomSession)")
        if (this.roomSession.roomId > 0) {
            this.quitRoom(QuitReason.JoinNext)
        }
    }

    /**
     * Added in joinRoom and removed in release, so its callbacks only run after construction, when
     * avService exists even though it is declared further down.
     */
    val gimSdkListener = object : GimConnectionListener() {
        override fun onConnectFailed(errorCode: Int) {
            LogHub.networkLog.w("AVRoom GimSdkListener#onConnectFail() reason $errorCode")

            // ConnectFail is not DISCONNECTED, so this path keeps the room open and only releases
            // the AV service until a reconnect rejoins.
            onConnectStateChanged(ConnectState.ConnectFail)
            disconnectedInRoom = true
            avService.release()
        }
        override fun onConnected() {
            LogHub.networkLog.w("AVRoom GimSdkListener#onConnected() disconnectedInRoom = $disconnectedInRoom")
            // 长链接重连成功
            onConnectStateChanged(ConnectState.CONNECTED)

            // Rejoins only if a failure happened while in the room; the flag is cleared first, so
            // a repeated onConnected does not launch a second rejoin.
            if (disconnectedInRoom) {
                disconnectedInRoom = false
                // Runs on the global scope and is not added to jobs, so release does not cancel a
                // rejoin in progress.
                AppDispatchers.globalScope.launch {
                    AVRoomOnConnectedJoin(this@AVRoom).invoke()
                }
            }
        }

        override fun onConnecting() {
            // 长连接在连接中
            LogHub.networkLog.w("AVRoom GimSdkListener#onConnecting()")
            onConnectStateChanged(ConnectState.CONNECTING)
        }


        // Neither this nor onSignExpired changes connection or room state; both only log.
        override fun onKickedOffline() {
            LogHub.networkLog.w("AVRoom GimSdkListener#onKickOff()")
            // 被踢下线
        }

        override fun onSignExpired() {
            LogHub.networkLog.e("AVRoom GimSdkListener#onUserSignExpired")
        }
    }


    /**
     * Publishes every state; only DISCONNECTED quits the room, so CONNECTING and ConnectFail leave
     * it open.
     */
    private fun onConnectStateChanged(state: ConnectState) {
        LogHub.networkLog.i("onConnectStateChanged $state")
        connectStateFlow.value = state
        if (ConnectState.DISCONNECTED == state) {
            //断线，直接退出房间
            this.notifyQuit(QuitReason.Disconnected)
        }
    }
    /**
     * joinRoom calls this with false on a non-renter join, which also clears isJumpAnother and so
     * what isTeamMode returns.
     */
    internal fun resetRoomState(hidden: Boolean) {
        LogHub.appLog.i("reSetRoomState: reset This.")
        roomStateFlow.value = RoomState.NEW
        roomState = RoomState.NEW
        roomExtra.isJumpAnother = hidden
    }

    /**
     * release removes this from PushCallbackRegistry.listeners.
     */
    internal val tcpListener = PushCallbackListener(this)

    /**
     * Ignores every call once the state is CLOSED and never touches roomStateFlow. startLive,
     * resetRoom, notifyQuit and resetRoomState assign roomState directly and skip this check.
     */
    fun updateRoomState(state: RoomState) {
        LogHub.networkLog.i("AVRoom updateRoomState roomState:$state")
        // Same monitor as the job list in release and in the final init.
        synchronized(this) {
            // Example: quitRoom sets CLOSED here first, so the updateRoomState(CLOSED) that
            // LeaveRoomCoroutine runs later only logs "already closed".
            if (RoomState.CLOSED == roomState) {
                LogHub.networkLog.w("AVRoom#updateRoomState() already closed!")
                return
            }

            roomState = state

            LogHub.networkLog.w("AVRoom#updateRoomState() $roomState")
        }
    }

    /**
     * 退出房间
     * @param reason
     */
    internal fun notifyQuit(reason: QuitReason) {
        LogHub.networkLog.i("AVRoom AVRoom quitRoom:$reason")

        // The field is set synchronously so isFloating and updateRoomState see CLOSED at once;
        // the flow and the quit event follow on AppDispatchers.scope.
        roomState = RoomState.CLOSED
        AppDispatchers.scope.launch {
            roomStateFlow.value = RoomState.CLOSED
            quitEvents.emit(reason)
        }

        // Runs only when a quit listener is set. It posts the float-view release to the current
        // activity's UI thread if there is one, releases the shared music player, unregisters the
        // app lifecycle callback, then calls exitRoom on RoomManager.currentRoom, which may be a
        // different room.
        quitListener?.run {
            LogHub.networkLog.i(" RoomManager receive quitRoom:$reason CurrentRoomId=${RoomManager.currentRoom?.getSession()?.roomId} room${roomSession.roomId}")
            ActivityStack.getInstance().availableActivity?.runOnUiThread(FloatViewReleaseRunnable())
            // release MusicPlayer
            (RoomManager.getMusicPlayer() as MusicPlayerImpl).release()
            LiveRoomAppLifeCycleHelper.hasRunBackFloat = true
            LogHub.networkLog.i("AVRoom LiveRoomAppLifecycleHelper release")
            ActivityLifecycleHelper.get().unregister(LiveRoomAppLifeCycleHelper.lifecycleCallback)
            // For LeaveRoom, exitRoom runs only when the current room is host; every other reason
            // calls it whatever the role.
            when (reason) {
                is QuitReason.LeaveRoom -> if (RoomManager.currentRoom?.isHost() == true) RoomManager.currentRoom?.exitRoom()
                else -> RoomManager.currentRoom?.exitRoom()
            }

            RoomManager.currentRoom?.apply {
                // Clears currentRoom only when its roomId is this room's, so quitting an old room
                // after a newer one became current leaves the newer one in place.
                if (this.getSession()?.roomId == this@AVRoom.roomSession.roomId) {
                    RoomManager.currentRoom = null
                    RoomManager.currentRoomFlow.value = RoomManager.currentRoom
                }
            }
        }


        // JoinNext, RoomClosed, Blocked and LeaveRoom only log. Any other reason, e.g.
        // Disconnected, also releases LiveListManager and resets its tag config. JoinNext is
        // matched by equality, the others by type.
        when (reason) {
            QuitReason.JoinNext -> {
                LogHub.networkLog.i("AVRoom LiveListManager join next room")
            }

            is QuitReason.RoomClosed -> {
                LogHub.networkLog.i("AVRoom LiveListManager room closed")
            }

            is QuitReason.Blocked -> {
                LogHub.networkLog.i("AVRoom LiveListManager room blocked")
            }

            is QuitReason.LeaveRoom -> {
                LogHub.networkLog.i("AVRoom LiveListManager leave room")
            }

            else -> {
                LogHub.networkLog.i("AVRoom LiveListManager release:$reason")
                LiveListManager.release()
                LiveListManager.tagItem = RoomListTagsCfgBinding()
            }
        }
    }



    /**
     * Weak references, so a finished job can be collected; release cancels whatever is still
     * reachable. Guarded by synchronized(this).
     */
    private val jobs: ArrayList<WeakReference<Job>> = ArrayList()

    /**
     * service map
     */
    private val serviceMap = LinkedHashMap<Class<*>, AbstractService>()
    /**
     * Iterated by release, clearSeats (onInit) and the final init (onReset) in construction order.
     * Every entry is also in serviceMap, but ProxyItemService is only in the map.
     */
    internal val services = ArrayList<AbstractService>()
    /**
     * serviceMap is keyed by event interface, not by service class.
     * getService(ChatEvents::class.java) returns the ChatService, while
     * getService(ChatService::class.java) throws ClassNotFoundException.
     */
    override fun <T> getService(clz: Class<T>): AbstractService {
        return serviceMap[clz] as? AbstractService
            ?: throw ClassNotFoundException("There is no such service in av room!:${clz.simpleName}")
    }

    // IM通用属性/功能
    private val chatService = ChatService(this).also {
        // Property initializers and init blocks run in the order written, so this order fixes the
        // order of services and of the map.
        serviceMap[ChatEvents::class.java] = it
        services.add(it)
    }

    // 房间通用属性/功能
    val roomService = RoomService(
        this, RoomProfileBinding(
            hostUid = roomExtra.hostUid,
            cover = roomExtra.cover,
            streamId = roomExtra.hostStreamId,
            title = roomExtra.roomTitle
        )
    ).also {
        // roomService also serves as the RoomScope from getScope and owns the profile flow that
        // RoomInfoCollector reads.
        serviceMap[RoomEvents::class.java] = it
        services.add(it)
    }


    //mic
    private val seatService: SeatService = run {
        // SeatService takes its seat mode and initial seat list from roomExtra.
        LogHub.networkLog.i("SeatService: fake: $hidden ${roomExtra.roomId} ${roomExtra.seatMode} ${roomExtra.initSeatInfoList.size}")
        SeatService(this, roomExtra.seatMode, roomExtra.initSeatInfoList).also {
            serviceMap[SeatEvents::class.java] = it
            services.add(it)
        }
    }

    //zego
    private val avService = AVService(this).also {
        // Released on its own by a long-connection failure, and again with all services in
        // release.
        serviceMap[AVEvents::class.java] = it
        services.add(it)
    }


    /**
     * Left out of services, so release, clearSeats and onReset never reach it; only getRtcService
     * or getService(StubEvents::class.java) return it.
     */
    private val roomAudioService = ProxyItemService(this).also {
        serviceMap[StubEvents::class.java] = it
        //不需要添加进 services
    }

    //用户属性、状态变化
    private val userService = UserService(this).also {
        serviceMap[UserEvents::class.java] = it
        services.add(it)
    }

    //收发礼物
    private val giftService = GiftService(this).also {
        serviceMap[GiftEvents::class.java] = it
        services.add(it)
    }

    private val packetService = PacketService(this).also {
        serviceMap[PacketEvents::class.java] = it
        services.add(it)
    }

    //属性、状态变化
    private val liveService = RoomEventAdapter(this).also {
        serviceMap[LiveEvents::class.java] = it
        services.add(it)
    }

    /**
     * No field or getter holds this service; getService(RoomFeatureEvents::class.java) is the only
     * way to reach it.
     */
    init {
        RoomFeatureService(this).also {
            serviceMap[RoomFeatureEvents::class.java] = it
            services.add(it)
        }
    }

    //布局相关
    //属性、状态变化
    private val layoutService = LayoutService(this).also {
        serviceMap[LayoutEvents::class.java] = it
        services.add(it)
    }

    //世界公屏
    private val worldBannerService = WorldBannerService(this).also {
        serviceMap[WorldBannerEvents::class.java] = it
        services.add(it)
    }
    /**
     * getRoomSettings returns this GuideService.
     */
    private val roomEvents = GuideService(this).also {
        serviceMap[GuideEvents::class.java] = it
        services.add(it)
    }

    /**
     * Reachable only through getService(StubEvents2::class.java).
     */
    init {
        AudioStubService(this).also {
            serviceMap[StubEvents2::class.java] = it
            services.add(it)
        }
    }

    private val liveMulMicService = LiveMulMicService(this).also {
        serviceMap[MulMicEvents::class.java] = it
        services.add(it)
    }
    private val prileTecService = PrileTecService(this).also {
        serviceMap[PkEvents::class.java] = it
        services.add(it)
    }

    /**
     * Reachable only through getService(LiveTaskEvents::class.java).
     */
    init {
        //任务
        LiveTaskService(this).also {
            serviceMap[LiveTaskEvents::class.java] = it
            services.add(it)
        }
    }

    private val audioScoreService = AudioScoreService(this@AVRoom).also {
        serviceMap[ScoreEvents::class.java] = it
        services.add(it)
    }
    /**
     * Returns roomExtra.roomId, not a session value; exitRoom logs it.
     */
    override fun getLiveSessionId(): Long = roomExtra.roomId

    /**
     * Returns the session's liveSessionId.
     */
    override fun getStartTime(): Long = roomSession.liveSessionId

    override fun getStreamId(): String = roomExtra.hostStreamId

    /**
     * Example: hostUid 0 and anchorUid 42 give 42; any nonzero hostUid wins. exitRoom writes this
     * value as the profile's hostUid.
     */
    override fun getRoomId(): Long {
        return if (roomExtra.hostUid == 0L) roomSession.anchorUid else roomExtra.hostUid
    }

    override fun getChatService(): ChatService = chatService

    override fun getCover(): String = roomExtra.cover

    override fun getRoomTitle(): String = roomExtra.roomTitle
    override fun getEnterSource(): LiveChatroomEnterSource = roomExtra.joinRoomSource

    override fun getHostNickname(): String = roomExtra.hostNickname

    /**
     * True when roomService reports active or roomExtra marks the creator; notifyQuit and
     * LeaveRoomCoroutine branch on it.
     */
    override fun isHost(): Boolean = roomService.isActive() || roomExtra.isCreator

    /**
     * Reflects roomExtra.isJumpAnother, which resetRoomState overwrites.
     */
    override fun isTeamMode(): Boolean = roomExtra.isJumpAnother

    /**
     * True only for RoomMode.AUDIO, while isConnected is true only for RoomMode.LIVE; setRoomMode
     * changes both answers.
     */
    override fun isLive(): Boolean = roomExtra.roomMode == RoomMode.AUDIO
    override fun getUserService(): UserService = userService
    override fun getPacketService(): PacketService = packetService
    override fun getRoomFlow(): StateFlow<RoomState> {
        return roomStateView
    }

    override fun getAvService(): AVService = avService
    override fun getRtcService(): ProxyItemService = roomAudioService


    override fun getSeatService(): SeatService = seatService
    override fun getRoomEffectService(): RoomEventAdapter = liveService
    override fun getMulMicService(): LiveMulMicService = liveMulMicService
    override fun getPkService(): PrileTecService = prileTecService
    override fun getLayoutService(): LayoutService = layoutService
    override fun getWorldBannerService(): WorldBannerService = worldBannerService
    override fun getAudioScoreService(): AudioScoreService = audioScoreService
    override fun getGiftService(): GiftService = giftService
    override fun getScope(): RoomScope = roomService
    override fun getConnectState(): StateFlow<ConnectState> = connectStateView
    override fun getEventFlow(): SharedFlow<QuitReason> = quitEventView
    override fun getSeatMode(): SeatMode = roomExtra.seatMode
    override fun getRoomSettings(): GuideService = roomEvents
    override fun getSeatInfoList(): List<AudioSeatInfoBinding> = roomExtra.initSeatInfoList

    override fun getRoomMode(): RoomMode = roomExtra.roomMode
    override fun setRoomMode(mode: RoomMode) {
        roomExtra.roomMode = mode
    }

    override fun isConnected(): Boolean {
        return roomExtra.roomMode == RoomMode.LIVE
    }

    /**
     * Reports roomExtra.isCreator, while isCreator below reports maximized.
     */
    override fun isMicOn(): Boolean {
        return roomExtra.isCreator
    }

    override fun isCreator(): Boolean {
        return maximized
    }

    override fun isPreviewMode(): Boolean = hidden

    override fun isAnchorFlag(): Boolean {
        return anchorFlag
    }

    override fun isReleased(): Boolean {
        return released
    }

    /**
     * Reads the field, not the flow, so it turns false as soon as notifyQuit sets CLOSED, before
     * roomStateFlow catches up. exitRoom changes only the flow and leaves this result as it was.
     */
    override fun isFloating(): Boolean {
        LogHub.kotlinLog.d("isAlive: state:$roomState")
        return roomState == RoomState.BACKGROUND || roomState == RoomState.FOREGROUND
    }


    override suspend fun joinRoom(
        roomSession: RoomSessionEntity,
        renter: Boolean,
        pullUrl: String,
        pwd: String?,
        roomMode: JoinRoomExtraInfo?,
        callback: (ApiResult, JoinRoomRspBinding?) -> Unit
    ) {
        // Copies h5source only when extra info is given; a null roomMode is passed on as null.
        roomMode?.h5Source = roomExtra.h5source
        LogHub.networkLog.i("开始进房 roomSession=$roomSession, renter=$renter, hasPwd=${!pwd.isNullOrEmpty()}")
        // A fresh join (renter false) first resets seats on RoomManager.currentRoom, which may be
        // another room, and returns this room to NEW. A rejoin keeps the current state.
        if (!renter) {
            RoomManager.currentRoom?.clearSeats()
            resetRoomState(false)
        }

        // Stored before login and roomService.joinRoom, so the reconnect rejoin and the quit logic
        // see the new session.
        this.roomSession = roomSession

        //进房调用 IMLogin
        if (!SsoConnectionManagerImpl.isConnected()) {
            LogHub.networkLog.i("joinRoom: 进房时，长链接未链接，进行登录")
            IMManager.login()
        }
        // Added on every join, including reconnect rejoins; release removes it under
        // GimManagerImpl.lock.
        GimManagerImpl.addListener(gimSdkListener)

        // The result reaches the caller through JoinRoomCallback, which also gets renter and this
        // room.
        roomService.joinRoom(
            roomSession,
            renter,
            pullUrl,
            pwd,
            roomExtra.joinRoomSource,
            roomMode,
            JoinRoomCallback(renter,this,callback)
        )
    }

    /**
     * Order matters: CLOSED first so later updateRoomState calls are ignored, then quit
     * notification, then local teardown, then the server quit.
     */
    override fun quitRoom(reason: QuitReason): ApiResult {
        LogHub.networkLog.i("AVRoom AVRoom#leaveRoom : reason($reason) roomId=${roomSession.roomId}")
        updateRoomState(RoomState.CLOSED)
        notifyQuit(reason = reason)
        release()
        //离开房间
        // 异步

        AppDispatchers.scope.launch {
            async {
                LeaveRoomCoroutine(this@AVRoom, reason).invoke()
            }.await()
        }


        // The empty result says nothing about the server leave, which may still be running.
        return ApiResult.empty()
    }

    /**
     * Moves to BACKGROUND, so isFloating turns true at once and the flow follows on the scope.
     */
    override fun startLive() {
        LogHub.networkLog.i("AVRoom minimize room")
        roomState = RoomState.BACKGROUND


        AppDispatchers.scope.launch {
            roomStateFlow.value = RoomState.BACKGROUND
        }
    }

    /**
     * Moves to FOREGROUND and sets maximized, then starts the Zego sound level monitor and routes
     * its callbacks through a SoundLevelReporter for avService.
     */
    override fun resetRoom() {

        roomState = RoomState.FOREGROUND
        LogHub.networkLog.i("AVRoom maximize room roomID:${roomExtra.roomId} room$this state$roomState roomState$roomStateView")


        maximized = true
        AppDispatchers.scope.launch {
            roomStateFlow.value = RoomState.FOREGROUND
        }
        ZegoSoundLevelMonitor.getInstance().start()
        ZegoSoundLevelMonitor.getInstance().setCallback(SoundLevelReporter(avService))
    }

    /**
     * Marks the profile state as having no host, keeping the current host id, stream and title. It
     * then sets only the flow to CLOSED, on the caller's thread.
     */
    override fun exitRoom() {
        LogHub.appLog.i("onRoomClosed: quitRoomListener")

        LogHub.networkLog.i("AVRoom RoomService onRoomClosed: ${getLiveSessionId()} ${getRoomId()}")
        val profileState = roomService.roomProfileState
        profileState.value = profileState.value.copy(
            hostUid = getRoomId(),
            streamId = getStreamId(),
            status = RoomStatusBinding.kNoHost.value,
            title = getRoomTitle()
        )
        roomStateFlow.value = RoomState.CLOSED
    }

    /**
     * Empties roomExtra's initial seat list, the one getSeatInfoList returns.
     */
    override fun clearState() {
        roomExtra.initSeatInfoList.clear()
    }

    /**
     * Calls onInit, not onReset, on every service in services; ProxyItemService is not included.
     */
    override fun clearSeats() {
        LogHub.networkLog.i("AVRoom reSetData")
        services.forEach {
            it.onInit()
        }
    }

    /**
     * Order: services are released first, then released is set, then both push listeners are
     * removed, then tracked jobs are cancelled. Calling it again releases every listed service
     * again.
     */
    override fun release() {
        LogHub.networkLog.i("释放房间资源 roomId=${roomSession.roomId} roomType=${roomSession.liveType} stream:${roomSession.hostStreamId} roomStream${roomExtra.hostNickname}")
        maximized = false
        services.forEach {
            it.release()
        }
        released = true
        LogHub.kotlinLog.d("releaseListener: ")

        // Removal takes GimManagerImpl's lock around its listener list.
        synchronized(GimManagerImpl.lock) {
            GimManagerImpl.listeners.remove(gimSdkListener)
        }
        PushCallbackRegistry.listeners.remove(tcpListener)

        synchronized(this) {
            try {
                // A job whose weak reference is already cleared gives null and is skipped.
                for (ref in jobs) {
                    LogHub.networkLog.d("clearJobs service=${this::class.java.simpleName} job=${ref.get()}")
                    ref.get()?.cancel(null)
                }
                jobs.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Runs last, after every service initializer above, so onReset reaches all of them. Preview
     * rooms (hidden) skip both the profile collection and onReset.
     */
    init {
        if (!hidden) {
            AppDispatchers.scope.launch {
                RoomInfoCollector(this@AVRoom).collectRoomInfo()
            }.let {
                synchronized(this) {
                    jobs.add(WeakReference(it))
                }
            }
            services.forEach {
                it.onReset()
            }
        }
    }
}
