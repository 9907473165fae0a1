/*
 * Keeps the single room the app is in and decides, on each room jump, whether to reuse it or build
 * a new one. getOrCreateRoom either returns the existing accessor or builds an AVRoom and stores
 * it in currentRoom, currentRoomFlow, roomConfig.roomMode and roomSession. The ban-event
 * collectors and leaveRoom act only on whatever currentRoom holds when they run. The music player
 * is created lazily here and shared by every caller.
 */
package com.obronix.av.room

import androidx.lifecycle.MutableLiveData
import app.log.LogHub
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.music.AudioMusicListener
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.av.room.presentation.floatwindow.CylaRaFloatViewHelper
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.LiveBannedEvent
import com.synomex.base.common.eventbus.RoomBannedEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The init block runs on first access to RoomManager, so the ban-event collectors only start
 * listening from that moment.
 */
object RoomManager {

    /**
     * Only getOrCreateRoom assigns it, together with currentRoomFlow. Java callers read the field
     * directly, so the two must be changed together.
     */
    @JvmField
    var currentRoom: RoomAccessor? = null

    internal val currentRoomFlow = MutableStateFlow<RoomAccessor?>(null)

    val roomStateFlow = currentRoomFlow.asStateFlow()

    /**
     * One shared instance. Its roomMode is overwritten on every reuse or creation rather than the
     * object being replaced.
     */
    val roomConfig = RoomExtra()

    @JvmField
    var floatViewHelper : CylaRaFloatViewHelper? = null

    var roomSession = RoomSessionEntity()

    var exitDialog : NormalDialog ?= null

    val isRoomShowing = MutableLiveData(false)

    var musicPlayer: MusicPlayerImpl?  = null

    /**
     * The initial value is read once, when the object is first accessed.
     */
    val modeFlow = MutableStateFlow(RoomPermissions.hasAudioPermission())

    init {
        // collectLatest would cancel an unfinished handler when a newer event arrives. Launching
        // the quit in a separate coroutine keeps a started quit from being cancelled that way.
        AppDispatchers.scope().launch {
            EventBus.events.filterIsInstance<RoomBannedEvent>()
                .collectLatest {
                    LogHub.getNetworkLog().i("被封禁房间权限")
                    /**
                     * 离开房间，
                     */
                    AppDispatchers.scope().launch {
                        currentRoom?.let {
                            // A room that is still connected is left alone. Only a room that is
                            // not connected is quit here.
                            if (it.isConnected()){
                                //主动推流中，不处理
                            }else{
                                it.quitRoom(QuitReason.Blocked)
                            }
                        }
                    }
                }
        }

        AppDispatchers.scope().launch {
            EventBus.events.filterIsInstance<LiveBannedEvent>()
                .collectLatest {
                    LogHub.getNetworkLog().i("被封禁开播权限")
                    /**
                     * 主播被封开播权限，只有主播身份才处理，
                     * 处理：关闭自己的推流，本地房间需要发送房间关闭指令
                     */
                    AppDispatchers.scope().launch {
                        // Acts only when the current room is both hosted by this user and
                        // connected. Each check reads currentRoom separately.
                        if (currentRoom?.isHost() ==true && currentRoom?.isConnected() == true){
                            // currentRoom is read again after the wait, so the room quit is
                            // whichever room is current 500 ms later, or none.
                            delay(500L)
                            /**
                             * 不管有没有推流，都关闭房间
                             */
                            currentRoom?.quitRoom(QuitReason.Blocked)
                        }
                    }
                }
        }


        AppDispatchers.scope().launch {
            EventBus.events.filterIsInstance<AppBannerEvent>()
                .collectLatest {
                    LogHub.getNetworkLog().i("被封权限")
                    /**
                     * 离开房间，
                     */
                    AppDispatchers.scope().launch {
                        // Quits any current room, whatever the role or connection state.
                        currentRoom?.quitRoom(QuitReason.Blocked)
                    }
                }
        }
    }

    /** Told when the room is brought back from its floating window. */
    interface MinimizeListener {
        fun maximize(roomId: Long, floatNum: Int, from: String)
    }

    /** Told when the room is quit. */
    interface QuitListener {
        fun quit(roomId: Long, from: String)
    }

    /**
     * 房间最小化操作
     */
    private val roomListener = object : MinimizeListener {

        override fun maximize(roomId: Long, floatNum: Int, from: String) {
            LogHub.getWeChatLog().i("roomId -> $roomId maximize，floatNum：$floatNum，from：$from")
        }
    }

    /**
     * 退房监听
     */
    private val roomCallback = object : QuitListener {

        override fun quit(roomId: Long, from: String) {
            LogHub.getWeChatLog().i("roomId -> $roomId quit，from：$from")
        }
    }

    fun getMusicPlayer():AudioMusicListener{
        // Creates the player on the first call. Later calls return the same instance until the
        // field is reassigned.
        if (musicPlayer == null){
            musicPlayer = MusicPlayerImpl()
        }
        return musicPlayer!!
    }

    /**
     * The player with its flows, created as getMusicPlayer creates it (the tree's callers call it so).
     * The room bar's music item reads it at the first room screen, so the player exists before UserService's
     * admin-removal push releases it unchecked.
     */
    fun musicPlayer() = getMusicPlayer() as MusicPlayerImpl

    /**
     * 跳转房间
     */
    fun getOrCreateRoom(roomSession: RoomSessionEntity,prepareLiveModel: PrepareLiveModel): RoomAccessor? {
        LogHub.getNetworkLog().i("getOrCreate roomId newRoomID: ${roomSession} oldRoomId: ${currentRoom?.getSession()?.roomId}")

        val old = currentRoom
        var  newCreate = false
        if (old != null){
            // Same room id while floating: the old room's mode is copied into roomConfig and the
            // room is reset and returned. currentRoomFlow and roomSession are left unchanged.
            if (old.getLiveSessionId() == roomSession.roomId && old.isFloating()){
                LogHub.getNetworkLog().i("getOrCreate roomId new: ${roomSession} old: ${old.getSession()!!.roomId} exist")
                val oldRoomMode = old.getRoomMode()
                roomConfig.roomMode = oldRoomMode
                old.resetRoom()
                return old
            }else{
                //如果是 Activity 本身就打开的房间。
                LogHub.getNetworkLog().i("getOrCreate 现在有房间，并且不是同一个房间从Activity->跳房间 ,去到别的房间")
                // While this user is hosting a connected, floating room, a request for another
                // room returns the old room. The requested session is ignored.
                if (old.isFloating() && old.isConnected() && old.isHost()){
                    LogHub.getMainLog().i("getOrCreate: return 没离开房间，是直播间，自己还在开播.能不能专心直播.")
                    return old
                }
            }
            if (old.getLiveSessionId() != roomSession.roomId){
                currentRoom?.setSession(old.getSession() ?: RoomSessionEntity())
            }
            newCreate = true
        }
        // Either this branch or the one above sets newCreate, so every path reaching the code
        // below creates the room with isJumpAnother true.
        if (currentRoom == null){
            newCreate = true
        }

        val anchorId = roomSession.anchorUid

        // A prepared model means this user is starting their own live, so isHost is true.
        // Otherwise the anchor is compared with the logged-in uid; for example, anchorUid 1001 and
        // uid 1001 give a host.
        val isHost = if (!prepareLiveModel.isPrepared){
            // 不是准备房间，直接看anchorId 去确定host
            anchorId == AccountManager.getUid()
        }else{
            true
        }

        // The last argument is positional after named ones, so it must stay in the constructor's
        // matching position. toMutableList gives the room its own copy of the seat list.
        val ex = RoomExtra(
            anchorId,
            roomSession.roomId,
            isHost,
            roomMode = prepareLiveModel.roomMode,
            seatMode = prepareLiveModel.seatMode,
            hostStreamId = prepareLiveModel.hostStreamId,
            isJumpAnother = newCreate,
            hostNickname = prepareLiveModel.hostNickname,
            hostCover = prepareLiveModel.hostCover,
            cover = prepareLiveModel.cover,
            joinRoomSource = prepareLiveModel.joinRoomSource,
            h5source = prepareLiveModel.h5source,
            prepareLiveModel.otherExtraInfo.initSeatInfoList.toMutableList()
        )

        LogHub.getNetworkLog().i("roomCreate roomId: ${roomSession} room is not exits,joinImme:false prepareLiveModel:${prepareLiveModel} create one extra:${ex} ")

        val roomAccessor = AVRoom(false,roomSession,ex)
        roomAccessor.minimizeListener = roomListener
        roomAccessor.quitListener = roomCallback
        // The field and the flow are set back to back so that Java readers and flow collectors see
        // the same room.
        currentRoom = roomAccessor
        currentRoomFlow.value = roomAccessor
        roomConfig.roomMode = roomAccessor.roomExtra.roomMode
        this.roomSession = roomSession

        // Runs only after the room is stored and roomConfig is updated.
        roomAccessor.resetRoomState(newCreate)
        return roomAccessor
    }

    /**
     * roomId is only logged; the room quit is whatever currentRoom holds. onResult is not called
     * when there is no current room.
     */
    fun leaveRoom(roomId: Long, onResult: (ApiResult) -> Unit) {
        AppDispatchers.scope().launch {
            val result = currentRoom?.quitRoom(QuitReason.LeaveRoom(from = "RoomManager leaveRoom"))
            LogHub.getMainLog().i("RoomManager leaveRoom($roomId) result=$result")

            result?.let { onResult(it) }
        }
    }

}
