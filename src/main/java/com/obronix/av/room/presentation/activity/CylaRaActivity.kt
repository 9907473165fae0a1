/*
 * Hosts the audio/video room screen. It reads the room profile, enter source and prepared-live
 * model from the launching intent or from saved state, then initRoom decides whether to show the
 * prepare screen, resume the floating room or join a room, while the Compose UI is set as content.
 * When IM is not yet connected and the room is not LIVE, initRoom waits for the first connected
 * emission of IMManager's flow. RoomManager's current room is process-wide state: the activity
 * reads it to choose between resetRoom and joinRoom, and the companion's launchers create, release
 * or quit it before starting the activity. The companion's isRoomStarting flag makes start and
 * prepareLiveRoom ignore a second call while a launch is in progress.
 */
package com.obronix.av.room.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrimex.base.R
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.RoomManager
import com.obronix.av.room.SoundEffectZegoPlayer
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomOtherExtraInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.obronix.av.room.presentation.screen.preapred.fromRoomProfile
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.GameViewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.GuideViewModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.av.room.presentation.viewmodel.PacketViewModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.WorldViewModel
import com.obronix.av.sense.IxmeTroEffectViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.im.im.IMManager
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.safedk.android.utils.Logger
import app.deeplink.DeeplinkRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.ParamPairLambda5
import app.analytics.dsl.sendEvent
import app.user.util.ActivityUtils
import app.ad.BaseActivity2

/**
 * Activity for one room session; each view model below comes from viewModels(), so it is scoped to
 * this activity and created on first access.
 */
class CylaRaActivity : BaseActivity2() {

    /**
     * Prepared-live settings from the intent or saved state; when null, initRoom builds a local
     * model whose mode comes from roomInfo.liveTypeValue.
     */
    internal var prepareLiveModel: PrepareLiveModel? = null

    /**
     * Taken from the following_uid extra and carried across recreation; 0 when absent.
     */
    public var followingUid: Long = 0L

    /**
     * Passed into JoinRoomExtraInfo on join; a non-zero value lets joinOrReturnRoom go on even
     * when the room id is 0.
     */
    private var joinType: Int = 0

    internal var tagType: Int = 0

    /**
     * Value handed to userViewModel.showMiniCard once onCreate has run; 0 means nothing is shown.
     */
    internal var openMiniCard: Long = 0L

    /**
     * Falls back to an empty RoomProfileBinding when the extra is missing or of another type, so
     * its roomId can be 0, which joinOrReturnRoom rejects unless joinType is set.
     */
    internal var roomInfo: RoomProfileBinding = RoomProfileBinding()

    /**
     * Entry source; it selects the exit transition in finish, and LiveStreamingMessage triggers
     * the live_streaming analytics event.
     */
    internal var source: LiveChatroomEnterSource = LiveChatroomEnterSource.Default

    /**
     * -1 when the launcher passed no gift id.
     */
    internal var giftId: Int = -1

    /**
     * Mirror of RoomManager.currentRoomFlow, updated by the collector started in onCreate under
     * subscribeJob.
     */
    private var observedRoom: RoomAccessor? = null

    /** The room the view models are switched to (loadRoomManager). */
    internal var avRoom: RoomAccessor? = null

    /**
     * Starts as a plain Job so onCreate can cancel it before assigning the real collector job.
     */
    private var subscribeJob: Job = Job()

    /**
     * Built lazily, so CylaRaViewModels is constructed only on the first read of deferredValue,
     * after the activity exists.
     */
    private val screenAction = lazy { CylaRaViewModels(this) }

    val deferredValue: CylaRaViewModels get() = screenAction.value

    val avViewModel: AVViewModel by viewModels()

    val chatViewModel: ChatViewModel by viewModels()

    val roomViewModel: RoomViewModel by viewModels()

    val seatViewModel: SeatViewModel by viewModels()

    val userViewModel: UserViewModel by viewModels()

    val giftViewModel: GiftViewModel by viewModels()

    val packetViewModel: PacketViewModel by viewModels()

    val liveListViewModel: LiveListViewModel by viewModels()

    val roomEffectViewModel: RoomEffectViewModel by viewModels()

    val micStickerViewModel: MicStickerViewModel by viewModels()

    val giftPanelViewModel: GiftPanelViewModel by viewModels()

    val worldViewModel: WorldViewModel by viewModels()

    val prepareLiveViewModel: PrepareLiveViewModel by viewModels()

    val ixmeTroEffectViewModel: IxmeTroEffectViewModel by viewModels()

    val guideViewModel: GuideViewModel by viewModels()

    val gameViewModel: GameViewModel by viewModels()

    val liveMultiMicViewModel: LiveMultiMicViewModel by viewModels()

    val prileTecViewModel: PrileTecViewModel by viewModels()

    val growthViewModel: GrowthViewModel by viewModels()

    val shareRoomViewModel: ShareRoomViewModel by viewModels()

    val audioScoreViewModel: AudioScoreViewModel by viewModels()

    /**
     * Saved state wins over the intent. On recreation gift_id and open_mini_card are not read
     * back, so giftId stays -1 and openMiniCard stays 0.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            transparentStatusBar()
        }.init()
        // Captured by the IM collector below so initRoom runs only on the first true emission,
        // even if the flow later flips false and true again.
        var initEdRoom = false
        // FLAG_KEEP_SCREEN_ON
        window.addFlags(128)
        if (savedInstanceState != null) {
            this.roomInfo =
                (savedInstanceState.getParcelable<Parcelable>("room_info") as? RoomProfileBinding) ?: RoomProfileBinding()
            this.source =
                (savedInstanceState.getParcelable<Parcelable>("source") as? LiveChatroomEnterSource) ?: LiveChatroomEnterSource.Default
            this.prepareLiveModel = savedInstanceState.getParcelable<Parcelable>(
                "extra_prepare") as? PrepareLiveModel
            this.followingUid = savedInstanceState.getLong("following_uid")
            this.joinType = savedInstanceState.getInt("join_type", 0)
            this.tagType = savedInstanceState.getInt("tag_type", 0)
            LogHub.getNetworkLog().i("onCreate: recreate ${this.roomInfo.roomId} ${this.roomInfo.liveTypeValue}")
        }
        else {
            val intent: Intent? = this.intent
            if (intent != null) {
                this.roomInfo = (intent.getParcelableExtra<Parcelable>("room_info") as? RoomProfileBinding) ?: RoomProfileBinding()
                this.source = (intent.getParcelableExtra<Parcelable>("source") as? LiveChatroomEnterSource) ?: LiveChatroomEnterSource.Default
                this.prepareLiveModel = intent.getParcelableExtra<Parcelable>("extra_prepare") as? PrepareLiveModel
                this.followingUid = intent.getLongExtra("following_uid", 0L)
                this.joinType = intent.getIntExtra("join_type", 0)
                this.tagType = intent.getIntExtra("tag_type", 0)
                this.giftId = intent.getIntExtra("gift_id", -1)
                intent.getIntExtra("h5_source", 0)
                this.openMiniCard = intent.getLongExtra("open_mini_card", 0L)
            }
        }
        // One analytics event with type live_streaming and value 1 is sent per entry from a live
        // streaming message; onNewIntent sends the same event.
        if (this.source == LiveChatroomEnterSource.LiveStreamingMessage) {
            val type: String = "live_streaming"
            sendEvent { ParamPairLambda5(type, 1)(this) }
        }
        // Setup runs at once when IM is already connected, or for a LIVE prepared model, which
        // does not wait for IM. Otherwise a loading state is shown until the first connected
        // emission.
        if (IMManager.imConnectedFlow.value) {
            initRoom()
        }
        else if (this.prepareLiveModel?.roomMode === RoomMode.LIVE) {
            this.initRoom()
        }
        else {
            this.roomViewModel.showLoading(true)
            // Waits for the IM connection before entering the room, once
            lifecycleScope.launch {
                IMManager.imConnectedFlow.collectLatest { connected ->
                    if (connected && !initEdRoom) {
                        initEdRoom = true
                        initRoom()
                    }
                }
            }
        }
        this.setContent {
            CylaRaRootLambda(this@CylaRaActivity)()
        }
        // Replaces the collectors that switch the room view models to RoomManager's current room
        // (loadRoomManager) and mirror it into observedRoom. The first cancel only hits the unused
        // initial Job.
        this.subscribeJob.cancel()
        // Both collectors are children of one job, so cancelling subscribeJob stops
        // loadRoomManager and the currentRoomFlow mirror together.
        this.subscribeJob = lifecycleScope.launch {
            launch { loadRoomManager() }
            RoomManager.currentRoomFlow.collect { observedRoom = it }
        }
        // Any liveEvents emission finishes the activity, but only while it is at least STARTED;
        // below that flowWithLifecycle stops collecting.
        this.roomViewModel.liveEventsFlow
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED)
            .onEach { finish() }
            .launchIn(lifecycleScope)
        // A quit request (leaving, the exit menu, a kick) closes the screen; a room sent to the
        // background (minimized) closes it too, leaving the room in its floating window.
        this.roomViewModel.quitEventsFlow.onEach { onQuitReason(it) }.launchIn(lifecycleScope)
        // The join's answer (the room's join results, RoomViewModel.refreshEventsFlow): JoinRoomResultHandler.
        this.roomViewModel.refreshEventsFlow.onEach { if (it is JoinRoomResultBean) JoinRoomResultHandler(this).handle(it) }.launchIn(lifecycleScope)
        lifecycleScope.launch { collectRoomStates() }
        // Runs after the content is set; a non-zero openMiniCard opens that mini card once per
        // creation.
        lifecycleScope.launch {
            if (openMiniCard != 0L) {
                userViewModel.showMiniCard(openMiniCard)
            }
        }
        // Marks the room screen as shown; onPause clears this only when finishing, and onResume
        // sets it again.
        RoomManager.isRoomShowing.setValue(true)
    }

    /**
     * Resets the launch guard so later start calls are accepted. Then, if the room was left in its
     * floating window, is still connected and is not hosted by this user, it is quit with a
     * LeaveRoom reason from default. With no current room, isHost() is null and nothing is quit.
     */
    public override fun onDestroy() {
        isRoomStarting = false
        super.onDestroy()
        if (RoomManager.currentRoom?.isFloating() == true && RoomManager.currentRoom?.isConnected() == true && RoomManager.currentRoom?.isHost() == false) {
            RoomManager.currentRoom?.quitRoom(QuitReason.LeaveRoom(from = "default"))
        }
    }

    /**
     * Handles a new launch while this activity is reused; intents without a room_info extra are
     * dropped with no effect.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("room_info")) {
            val profile: RoomProfileBinding = (intent.getParcelableExtra<Parcelable>("room_info") as? RoomProfileBinding) ?: RoomProfileBinding()
            val enter: Int = intent.getIntExtra("join_type", 0)
            val enterSource: LiveChatroomEnterSource? = intent.getParcelableExtra<Parcelable>("source") as? LiveChatroomEnterSource
            val source: LiveChatroomEnterSource = enterSource ?: LiveChatroomEnterSource.Default
            if (source == LiveChatroomEnterSource.LiveStreamingMessage) {
                val eventName: String = "live_streaming"
                sendEvent { ParamPairLambda5(eventName, 1)(this) }
            }
            // Ignored only when both the room id and the join type are 0. For example, roomId 0
            // with joinType 2 still reaches the join path, and so does roomId 42 with joinType 0.
            if (!(profile.roomId != 0L) && !(enter != 0)) {
                LogHub.getNetworkLog().w("onNewIntent: ignore")
            }
            else {
                val prepared: PrepareLiveModel? = intent.getParcelableExtra<Parcelable>("extra_prepare") as? PrepareLiveModel
                LogHub.getNetworkLog().i("Avroom CylaRaActivity onNewIntent curRoom->roomId:${RoomManager.currentRoom?.getRoomId()} joinType${enter} curRoom->roomMode:${RoomManager.currentRoom?.getRoomMode()} + room->isMeRoomOwner:${RoomManager.currentRoom?.isHost()}preparedRoom->roomid:${prepared?.roomId},roomMode:${prepared?.roomMode} hostId:${profile.hostUid} liveSessionId${profile.liveSessionId}")
                // A host whose room is connected cannot switch rooms from here; a toast is shown
                // and roomInfo, source and prepareLiveModel keep their old values.
                if (RoomManager.currentRoom?.isHost() == true && RoomManager.currentRoom?.isConnected() == true) {
                    LogHub.getNetworkLog().w("onNewIntent: \u89c6\u9891\u4e3b\u64ad\u623f\u95f4\u5185\u8df3\u623f\u4e0d\u652f\u6301")
                    ToastHelper.show(getString(2131952579))
                }
                else {
                    // The fields are replaced before joining, so a later save or recreation refers
                    // to the new room. isReturn true makes joinOrReturnRoom call joinRoom, subject
                    // to canJoin, instead of resuming.
                    this.roomInfo = profile
                    this.prepareLiveModel = prepared
                    this.source = source
                    this.joinOrReturnRoom(profile.toRoomSessionEntity(), this.roomInfo, true, this.source, enter, this.prepareLiveModel)
                }
            }
        }
    }

    /**
     * A plain pause keeps the room marked as shown; only a finishing activity clears the flag.
     */
    public override fun onPause() {
        super.onPause()
        if (this.isFinishing()) {
            RoomManager.isRoomShowing.setValue(false)
        }
    }

    public override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            RoomManager.isRoomShowing.setValue(true)
        }
        // The camera is turned back on after resume only while the prepare screen is visible and
        // its mode is not AUDIO.
        if (this.prepareLiveViewModel.prepareScreenFlow.value && RoomMode.AUDIO !== this.prepareLiveViewModel.liveModelFlow.value.roomMode) {
            LogHub.getNetworkLog().i("CylaRaActivity#enableCameraIfPreview() enable:true")
            this.avViewModel.enableCamera(true)
        }
    }

    /**
     * Room fields are written only while the current room is floating, but extra_prepare is
     * written every time. A recreation without a floating room therefore restores roomInfo as an
     * empty profile and source as Default.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        if (RoomManager.currentRoom?.isFloating() == true) {
            outState.putLong("room_id", (RoomManager.currentRoom?.getSession()?.roomId ?: 0L))
            outState.putParcelable("source", this.source)
            outState.putParcelable("room_info", this.roomInfo)
            outState.putParcelable("source", this.source)
            outState.putLong("following_uid", this.followingUid)
            outState.putInt("join_type", this.joinType)
            outState.putInt("tag_type", this.tagType)
        }
        outState.putParcelable("extra_prepare", this.prepareLiveModel)
        super.onSaveInstanceState(outState)
    }

    /**
     * SoundEffectZegoPlayer is released only when the activity is ending, not on a plain stop
     * while in the background.
     */
    public override fun onStop() {
        super.onStop()
        if (this.isDestroyed() || this.isFinishing()) {
            SoundEffectZegoPlayer.release()
        }
    }

    /**
     * Clears the shared live list and its selected tag before finishing. AudioForYou leaves with
     * no animation and other sources slide out to the right. The deeplink router is reset to an
     * empty route and DeeplinkSource.Other. finish also runs for liveEvents and for an invalid
     * room id in joinOrReturnRoom.
     */
    public override fun finish() {
        LiveListManager.release()
        LiveListManager.tagItem = RoomListTagsCfgBinding()
        super.finish()
        if (this.source == LiveChatroomEnterSource.AudioForYou) {
            this.overridePendingTransition(0, 0)
        }
        else {
            this.overridePendingTransition(0, R.anim.anim_slide_out_right)
        }
        DeeplinkRouter.currentRoute = ""
        DeeplinkRouter.deeplinkSource = DeeplinkSource.Other()
    }

    /**
     * Chooses how the room starts. Without a prepared model, a kVideo live type gives LIVE and any
     * other value, including null, gives AUDIO.
     */
    private fun initRoom() {
        LogHub.getMainLog().i("avRoom initRoom: ")
        // The system animation scales are only logged; any failure to read them is swallowed so
        // that room setup goes on.
        try {
            val animatorDurationScale: Float = Settings.Global.getFloat(this.getContentResolver(), "animator_duration_scale", 1.0f)
            val transitionDurationScale: Float = Settings.Global.getFloat(this.getContentResolver(), "transition_animation_scale", 1.0f)
            val windowAnimationScale: Float = Settings.Global.getFloat(this.getContentResolver(), "window_animation_scale", 1.0f)
            LogHub.getMainLog().i("initRoom animatorDurationScale: ${animatorDurationScale}  transitionDurationScale${transitionDurationScale} windowAnimationScale${windowAnimationScale}")
        }
        catch (ignored: Exception) {
        }
        // The fallback model stays local and is not stored in prepareLiveModel, so
        // onSaveInstanceState still writes null for extra_prepare.
        val preparedModel: PrepareLiveModel = this.prepareLiveModel ?: PrepareLiveModel()
        if (this.prepareLiveModel == null) {
            val liveType: LiveTypeBinding? = this.roomInfo.liveTypeValue
            val mode: RoomMode

            if (liveType != LiveTypeBinding.kVideo) {
                mode = RoomMode.AUDIO
            } else {
                mode = RoomMode.LIVE
            }
            preparedModel.roomMode = mode
        }
        // LIVE mode calls initIxmeTroLic before any prepare or join step.
        if (preparedModel.roomMode === RoomMode.LIVE) {
            this.ixmeTroEffectViewModel.initIxmeTroLic()
        }
        if (preparedModel.roomMode === RoomMode.LIVE) {
            // A prepared LIVE model gets its room from RoomManager and shows the prepare screen
            // without joining. The join comes later through enterPreparedRoom; unprepared LIVE and
            // all AUDIO rooms join at once.
            if (preparedModel.isPrepared) {
                RoomManager.getOrCreateRoom(this.roomInfo.toRoomSessionEntity(), preparedModel)
                LogHub.getMainLog().d("CylaRaActivity prepare room = ${this.roomInfo.roomId} prepareLiveModel${preparedModel}")
                this.prepareLiveViewModel.showPrepareLiveScreen(preparedModel)
            }
            else {
                this.joinOrReturnRoom(this.roomInfo.toRoomSessionEntity(), this.roomInfo, false, this.source, this.joinType, preparedModel)
            }
        }
        else {
            this.joinOrReturnRoom(this.roomInfo.toRoomSessionEntity(), this.roomInfo, false, this.source, this.joinType, preparedModel)
        }
    }

    /** The prepared live's start: the room the backend created for it (PrepareLiveViewModel.roomIdEvents) is joined as its host. */
    internal fun enterPreparedRoom(roomId: Long) {
        // The profile is changed in place, so the session entity built next carries the new id and
        // later saves use it too. isReturn false lets a floating room with that id be resumed
        // instead of joined.
        roomInfo.roomId = roomId
        joinOrReturnRoom(roomInfo.toRoomSessionEntity(), roomInfo, false, source, joinType, prepareLiveModel)
    }

    /**
     * Decides between joining and resuming. Example: on first entry into room 42 (isReturn false)
     * with floating room 42 current, resetRoom is called; with floating room 7 current, room 42 is
     * joined instead. With no current room and no prepared model, nothing happens after the id
     * check.
     */
    private fun joinOrReturnRoom(
        sessionEntity: RoomSessionEntity,
        roomProfileBinding: RoomProfileBinding,
        isReturn: Boolean,
        source: LiveChatroomEnterSource,
        joinType: Int,
        prepared: PrepareLiveModel?,
    ) {
        val privacy: RoomPrivacyBinding?
        LogHub.getNetworkLog().i("joinOrReturnRoom: room=${sessionEntity}, joinImme=${isReturn}, source=${source.sourceCode}, joinType=$joinType ")
        // A room id of 0 with join type 0 cannot be joined, so the screen closes instead.
        if (sessionEntity.roomId == 0L && joinType == 0) {
            LogHub.getMainLog().e("AVRoom CylaRa roomId is Empty")
            this.finish()
            return
        }
        LogHub.getMainLog().i("joinOrReturnRoom:\u73b0\u5728\u7684\u623f\u95f4 roomId=${RoomManager.currentRoom?.getRoomId()} ")
        // With no current room, a prepared model lets RoomManager create one. getOrCreateRoom
        // returns a nullable room, and on null nothing is joined.
        var room: RoomAccessor? = RoomManager.currentRoom
        if (room == null && prepared != null) {
            LogHub.getNetworkLog().i("joinOrReturnRoom: prepareLiveModel is not null")
            room = RoomManager.getOrCreateRoom(sessionEntity, prepared)
        }
        if (room != null) {
            // isReturn comes from onNewIntent and always joins, provided canJoin allows it. On
            // first entry, the same room that is still alive is resumed through resetRoom instead
            // of being joined again.
            if (isReturn) {
                if (room.canJoin()) {
                    privacy = roomProfileBinding.privacyValue
                    // The join request carries 1, the join type and the profile's privacy; its
                    // result returns on refreshEventsFlow and is handled by JoinRoomResultHandler.
                    this.roomViewModel.joinRoom(sessionEntity, JoinRoomExtraInfo(1, joinType, privacy), null)
                }
                else {
                    LogHub.getNetworkLog().i("joinOrReturnRoom: ignore")
                }
            }
            else {
                LogHub.getNetworkLog().i("joinOrReturnRoom: isAlive=${room.isFloating()}")
                // Resumes only when the floating room has the same id. In both branches
                // ensureLogin is launched and not awaited, so resetRoom or joinRoom is not held up
                // by it.
                if (room.isFloating() && room.getSession().roomId == sessionEntity.roomId) {
                    room.resetRoom()
                    lifecycleScope.launch {
                        IMManager.ensureLogin()
                    }
                }
                else {
                    lifecycleScope.launch {
                        IMManager.ensureLogin()
                    }
                    privacy = roomProfileBinding.privacyValue
                    this.roomViewModel.joinRoom(sessionEntity, JoinRoomExtraInfo(1, joinType, privacy), null)
                }
            }
        }
    }

    /**
     * Entry points that prepare RoomManager's room and then start this activity; both share the
     * isRoomStarting guard.
     */
    public companion object Launcher {
        // Guards against opening the room twice in a row
        var isRoomStarting: Boolean = false

        /**
         * Ignored while another launch is in progress. For two taps in a row, the first sets
         * isRoomStarting and starts the activity, and the second returns at once. The flag clears
         * when the appScope coroutine at the end runs, or in onDestroy.
         */
        public fun start(
            context: Context,
            roomInfo: RoomProfileBinding,
            source: LiveChatroomEnterSource,
            otherExtraInfo: RoomOtherExtraInfo = RoomOtherExtraInfo(),
            followingUid: Long = 0L,
            joinType: Int = 0,
            tagType: Int = 0,
            needClearLiveList: Boolean = true,
            giftId: Int = -1,
            h5Source: Int = 0,
            openMiniCard: Long = 0L,
        ) {
            val prepared: PrepareLiveModel
            val roomId: Long = roomInfo.roomId
            val currentRoomId: Long? = RoomManager.currentRoom?.getRoomId()
            LogHub.getMainLog().i("CylaRaActivity start isStart = ${isRoomStarting}, needClearLiveList = ${needClearLiveList}, roomInfo.roomId = ${roomId}, RoomManager.currentRoom?.roomId() = ${currentRoomId}")
            if (!isRoomStarting) {
                isRoomStarting = true
                // The live list is released only when the caller asks for it and the target
                // differs from the current room; reopening the current room keeps the list.
                if (needClearLiveList && roomId != RoomManager.currentRoom?.getRoomId()) {
                    LiveListManager.release()
                }
                val currentRoom: RoomAccessor? = RoomManager.currentRoom
                // fromRoomProfile builds the prepared model sent as extra_prepare, with
                // otherExtraInfo attached. The room is requested from RoomManager before the
                // activity starts.
                prepared = roomInfo.fromRoomProfile(false, source, false, h5Source)
                prepared.otherExtraInfo = otherExtraInfo
                LogHub.getNetworkLog().i("AVService CylaRaActivity startActivity curRoom->roomId:${currentRoom?.getRoomId()} curRoom->roomMode:${currentRoom?.getRoomMode()} +preparedRoom->roomid:${prepared.roomId},roomMode:${prepared.roomMode} hostid:${roomInfo.hostUid} liveSessionId${roomInfo.liveSessionId} source${source}")
                val room: RoomAccessor? = RoomManager.getOrCreateRoom(roomInfo.toRoomSessionEntity(), prepared)
                LogHub.getNetworkLog().i("AVService CylaRaActivity doStart room:${room?.getRoomId()} mode:${room?.getRoomMode()} hostuid:${room?.getSession()?.anchorUid} ")
                AppDispatchers.appScope().launch {
                    IMManager.ensureLogin()
                }
                startActivitySafely(context, Intent(context, CylaRaActivity::class.java).putExtra("room_info", roomInfo).putExtra("extra_prepare", prepared).putExtra("source", source).putExtra("following_uid", followingUid).putExtra("join_type", joinType).putExtra("tag_type", tagType).putExtra("gift_id", giftId).putExtra("h5_source", h5Source).putExtra("open_mini_card", openMiniCard))
                // The transition is applied to the calling activity, if the context resolves to
                // one. Both AudioForYou sources open with no animation, and all others slide in
                // from the right.
                val activity: Activity? = ActivityUtils.findActivity(context)
                if (activity != null) {
                    if (source != LiveChatroomEnterSource.AudioForYou && source != LiveChatroomEnterSource.AudioForYouTask) {
                        activity.overridePendingTransition(R.anim.anim_slide_in_right, 0)
                    }
                    else {
                        activity.overridePendingTransition(0, 0)
                    }
                }
                AppDispatchers.appScope().launch {
                    isRoomStarting = false
                }
            }
        }

        /**
         * Starts the activity for a live the user is preparing. It is guarded like start, and a
         * room id of 0 or less is rewritten to -1 before launch.
         */
        public fun prepareLiveRoom(
            context: Context,
            content: PrepareLiveModel,
            roomInfo: RoomProfileBinding,
            source: LiveChatroomEnterSource.Default,
        ) {
            if (isRoomStarting) {
                return
            }
            isRoomStarting = true
            val currentRoom: RoomAccessor? = RoomManager.currentRoom
            LogHub.getNetworkLog().i("avroom CylaRaActivity prepareLiveRoom curRoom->roomId:${currentRoom?.getRoomId()} curRoom->roomMode:${currentRoom?.getRoomMode()} + preparedRoom->roomid:${content.roomId},roomMode:${content.roomMode} hostid:${roomInfo.hostUid} liveSessionId${roomInfo.liveSessionId}")
            if (roomInfo.roomId <= 0L) {
                roomInfo.roomId = -1L
            }
            // With no current room it just launches. If the current user hosts the prepared room,
            // the current room is released and cleared before launch. Otherwise that room is quit
            // on the IO scope, so the new screen may start before the quit finishes.
            if (currentRoom == null) {
                IMManager.ensureLogin()
                startActivitySafely(context, Intent(context, CylaRaActivity::class.java).putExtra("extra_prepare", content).putExtra("room_info", roomInfo).putExtra("source", source))
            }
            else if (roomInfo.hostUid == AccountManager.getUid()) {
                RoomManager.currentRoom?.release()
                RoomManager.currentRoom = null
                IMManager.ensureLogin()
                startActivitySafely(context, Intent(context, CylaRaActivity::class.java).putExtra("extra_prepare", content).putExtra("room_info", roomInfo).putExtra("source", source))
            }
            else {
                AppDispatchers.ioScope().launch {
                    currentRoom.quitRoom(QuitReason.LeaveRoom(from = "default"))
                }
                IMManager.ensureLogin()
                startActivitySafely(context, Intent(context, CylaRaActivity::class.java).putExtra("extra_prepare", content).putExtra("room_info", roomInfo).putExtra("source", source))
            }
            AppDispatchers.appScope().launch {
                isRoomStarting = false
            }
        }

        /**
         * A null intent is skipped, but the log line is written first, so it appears for every
         * call.
         */
        public fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
