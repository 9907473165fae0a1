/*
 * Drives a room screen's state and actions. The top-level helpers send room feedback, edit the
 * profile, read the two tips config keys, and load recommended rooms. RoomViewModel keeps a
 * MutableStateFlow or SharedFlow for each part of the screen, and each has a read side the screen
 * collects. onSwitchRoom must run for each joined room. It clears the old room's profile, then
 * attaches collectors that copy the room's profile, host info, seats, counts, connection and quit
 * reasons into those flows. Actions such as join, leave, lock and edit go through requireAVRoom().
 * The show* methods only change dialog holders. End-page data comes from gRPC calls and is
 * published as events or state.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason
import com.obronix.grpc.api.ApiRoomRecService
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaRec.FeedbackScene
import com.synomex.protobuf.PbCylaRaRec.FeedbackType
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import java.util.HashMap
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obronix.av.room.service.CylaRaForegroundService
import com.synomex.base.app.AppInfoData
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.zalrimex.utils.UriUtil
import com.synomex.base.log.UploadManager
import com.synomex.base.log.UploadResult
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.EnterRoomLockPwdBean
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.KickRoomDialogBean
import com.obronix.av.room.model.PkResultType
import com.obronix.av.room.model.LuckCountEnter
import com.obronix.av.room.model.PushVideoQualityTips
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.toRoomToast
import com.obronix.av.room.model.VideoQualityInfo
import com.obronix.av.room.presentation.viewmodel.helper.RoomToolsHelper
import com.obronix.grpc.model.pbliverecord.LiveStatsRspBinding
import com.obronix.grpc.model.room.LiveEndRecRoomRspBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import app.analytics.dsl.sendEvent
import app.tracking.UserIdParamMapper
import app.response.isRspHeadSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import app.user.util.hasUserTag2Info
import com.obronix.av.room.presentation.viewmodel.livetask.LiveTaskHelper
import app.web2.H5UrlProvider

/**
 * Sends a dislike for the current session with an empty cid and the default scene. The result is
 * only logged: a success and a Failure each write one line, and nothing is returned to the caller.
 */
private suspend fun RoomViewModel.dislikeRoomFeedback() {
    val response = GrpcManager.getRoomRecService().roomFeedback(
        roomSession = this.roomSession.toPbRoomSession(),
        feedbackType = FeedbackType.FEEDBACK_TYPE_DISLIKE,
        cid = "",
        scene = FeedbackScene.FeedbackDefault
    ).execute()
    if (response.isSuccess()) {
        LogHub.network.i("roomFeedback: success")
    } else if (response is ApiResource.Failure) {
        LogHub.network.w("roomFeedback: failed $response")
    }
}
/**
 * Sends the background held in the ref's element together with the title and description. The
 * callback reports true only when the room scope answers exactly true, so a null answer counts as
 * a failure.
 */
private suspend fun RoomViewModel.updateRoomProfile(bg: Ref.ObjectRef<String>, title: String, desc: String, onResult: (success: Boolean) -> Unit) {
    requireAVRoom().getScope().editRoomInfo(bg.element, title, desc) { onResult(it == true) }
}
/**
 * Asks for two config keys in one request. Each key found in multiValues replaces configLink or
 * configImage. A key that is missing from the answer leaves the previous value in place, and a
 * failed request only logs.
 */
private suspend fun RoomViewModel.fetchTipsConfig() {
    val response = GrpcManager.getUserService().getConfig(
        key = "",
        multiKeys = listOf("cylara_create_tips", "cylara_auth_tips")
    ).execute()
    if (response.isSuccess()) {
        val data = (response as ApiResource.Success).data
        LogHub.main.i("fetchConfig: ${data.multiValues}")
        data.multiValues["cylara_create_tips"]?.let { configLink = it }
        data.multiValues["cylara_auth_tips"]?.let { configImage = it }
    } else if (response is ApiResource.Failure) {
        LogHub.main.i("fetchConfig: 获取失败 $response")
    }
}
/**
 * Writes the answer into the shared ref, which the caller of loadRecRooms reads after its join
 * returns.
 */
private fun storeRecRooms(
    result: Ref.ObjectRef<RecRoomsRspBinding?>,
    resp: ApiResource.Success<RecRoomsRspBinding>
) {
    LogHub.network.i("结束页 推荐房间列表： $resp,type")
    result.element = resp.data
}
/**
 * Logs the failure message and whether the stored account uid is positive.
 */
private fun logLoadFailure(resp: ApiResource.Failure) {
    LogHub.network.i("结束页 推荐房间列表加载失败： ${resp.msg} ${AccountManager.getUid() > 0},type ")
}
/**
 * The coroutine is started and joined straight away, so this suspends until the request has either
 * stored a result or logged its failure. The page context is an empty map, and the feed is always
 * the default feed for video lives.
 */
private suspend fun CoroutineScope.loadRecRooms(result: Ref.ObjectRef<RecRoomsRspBinding?>) {
    launch {
        val service = GrpcManager.getRoomRecService()
        val params: HashMap<String, String> = HashMap()
        service.recRooms(
            feedType = RoomFeedType.ROOM_FEED_TYPE_DEFAULT,
            pageContext = params,
            liveType = LiveType.kVideo
        ).execute().handle(
            {
                storeRecRooms(result, it)
            },
            {
                logLoadFailure(it)
            }
        )
    }.join()
}
/**
 * The current room is quit with JoinNext before the next room's model is emitted. The quit-event
 * handler in onSwitchRoom only logs JoinNext for non-hosts, so the screen learns of the switch
 * through liveEvents alone.
 */
suspend fun RoomViewModel.goNextRoom(roomUiModel: AvRoomItemUiModel, room: RoomAccessor) {
    LogHub.main.i("AVRoom goNextRoom(${roomUiModel.name}:${roomUiModel.roomId})")
    val result = room.quitRoom(QuitReason.JoinNext)
    LogHub.main.i("AVRoom goNextRoom leave room result:$result")
    liveEvents.emit(roomUiModel)
}

/**
 * Each state is kept in a mutable flow with a read-only flow next to it. The room-bound flows are
 * fed by the collectors that onSwitchRoom registers through addJob.
 */
class RoomViewModel : BaseChatRoomViewModel() {

    /**
     * Starts at 0 until onSwitchRoom emits the joined room's id.
     */
    val roomIdState = MutableStateFlow(0L)
    val roomIdFlow = roomIdState.asStateFlow()

    /**
     * With a buffer of one, emitting an event does not suspend while a collector is still handling
     * the previous one.
     */
    val refreshEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    /**
     * Becomes true once the join answer arrives. showLoading reads it after its 450 ms wait to
     * decide whether the loading dialog is still needed.
     */
    val roomLoadingState = MutableStateFlow(false)

    /**
     * 退出房间事件
     */
    val quitEvents = MutableSharedFlow<QuitReason>(extraBufferCapacity = 1)
    val quitEventsFlow = quitEvents.asSharedFlow()

    /**
     * 房间被关闭
     */
    val roomClosedState = MutableStateFlow(false)
    val roomClosedFlow = roomClosedState.asStateFlow()

    val roomProfileState =
        MutableStateFlow(RoomProfileBinding())
    val roomProfileFlow = roomProfileState.asStateFlow()

    val audioUserInfoState =
        MutableStateFlow(AudioUserInfoBinding())
    val audioUserInfoFlow = audioUserInfoState.asStateFlow()

    val participantsState = MutableStateFlow<List<Any>>(emptyList())
    val participantsFlow = participantsState.asStateFlow()

    /**
     * Starts from the cover of the empty RoomProfileBinding held at construction. A successful
     * upload replaces it, and editRoomInfo prefers any non-empty value here over the cover it is
     * given.
     */
    val roomCoverState = MutableStateFlow(roomProfileFlow.value.cover)

    val onlineCountState = MutableStateFlow(0)
    /**
     * This is the same object as onlineCountState, not a read-only view, so a write through either
     * name changes both. The speaker, mic-queue and connect aliases below work the same way.
     */
    val onlineCountAlias = onlineCountState

    val speakerCountState = MutableStateFlow(0)
    val speakerCountAlias = speakerCountState

    val micQueueState = MutableStateFlow<MutableList<Any>>(mutableListOf())
    val micQueueAlias = micQueueState

    /**
     * Reads CONNECTED until the room's connect-state flow gives its first value in onSwitchRoom.
     */
    val connectState = MutableStateFlow(ConnectState.CONNECTED)
    val connectStateFlow = connectState

    /**
     * 当前房间()的业务状态
     */
    val roomStateState = MutableStateFlow(RoomState.NEW)
    val roomStateFlow = roomStateState.asStateFlow()

    val liveEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val liveEventsFlow = liveEvents.asSharedFlow()

    /**
     * This flow has no replay and no buffer. An emit with no active collector is dropped, and with
     * collectors it suspends until they have received it.
     */
    val liveStatsEvents = MutableSharedFlow<LiveStatsRspBinding>()
    val liveStatsEventsFlow = liveStatsEvents

    /**
     * Replaced only by fetchLiveEndRecRoom, and only when the answer's head reports success.
     */
    val liveEndRecState = MutableStateFlow(LiveEndRecRoomRspBinding())
    val liveEndRecFlow = liveEndRecState.asStateFlow()

    /**
     * 房间上麦人数
     */
    val onMicCountState = MutableStateFlow(0)

    val roomExtraState = MutableStateFlow(LuckCountEnter())
    val roomExtraFlow = roomExtraState.asStateFlow()

    // The live's charm rank (the join's answer, then the rank-change notices): the rank entry's number.
    val rankState = MutableStateFlow(0)
    val rankFlow = rankState.asStateFlow()

    val roomTitleState = MutableStateFlow("")
    val roomTitleStateFlow = roomTitleState

    /**
     * Holds the AV service's room state, copied in onSwitchRoom.
     */
    val audioFlagState = MutableStateFlow(VideoQualityInfo(false))
    val audioFlagFlow = audioFlagState.asStateFlow()

    val guestState = MutableStateFlow(PushVideoQualityTips(false, false))
    val guestFlow = guestState.asStateFlow()

    /**
     * Owns the room-tools config and the cached room mode. onSwitchRoom asks it to fetch only for
     * audio rooms that the user hosts.
     */
    val redDotHelper = RoomToolsHelper()

    val toolsRedDotState = redDotHelper.roomToolsEnabled
    val toolsRedDotSource = redDotHelper.cachedRoomMode

    /**
     * The first source always emits true, so the result equals "cached room mode is not null".
     * stateIn with Eagerly starts at false and is kept for the whole life of the view model.
     */
    val roomToolsRedDotState: StateFlow<Boolean> = combine(
        flow { emit(true) },
        toolsRedDotSource
    ) { showRedDot, roomMode -> showRedDot && roomMode != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Each holder's value is the dialog's open flag. The show* methods below set it by emitting
     * inside viewModelScope, and the screen reads it through the matching *Flow.
     */
    val hostQuitRoomDialog = createHolder(false)

    val moreMenuDialog = createHolder(false)

    val roomInfoDialog = createHolder(false)

    val editRoomInfoDialog = createHolder(false)

    val editManageDialog = createHolder(false)

    val addManageDialog = createHolder(false)

    val noticeDialog = createHolder(false)

    val giftConfigDialog = createHolder(false)

    val informationPageDialog = createHolder(false)

    /**
     * 房间密码锁输入框
     */
    val roomLockPwdDialog = createHolder(false)

    /**
     * 显示房间密码锁定对话框
     */
    val enterRoomLockPwd = createHolder(EnterRoomLockPwdBean(false, ""))

    val roomPrivateState = MutableStateFlow(false)

    val kickRoomDialog = createHolder(KickRoomDialogBean(false, 0L, ""))

    val loadingDialog = createHolder(false)

    val musicControllerDialog = createHolder(false)

    /** the room background dialog (RoomToolsDialog's background item) */
    val roomBgDialog = createHolder(false)

    // 主播设置界面
    val roomSettingDialog = createHolder(false)

    // 房间魅力榜
    val roomCharmRankDialog = createHolder(false)

    /**
     * 创建语聊房间的对话框
     */
    val createChatRoomDialog = createHolder(false)

    val anchorCertificationDialog = createHolder(false)

    val audioExitDialog = createHolder(false)

    //开播邀请开通代理泡泡
    val inviteToAgencyBubble = createHolder(false)

    /**
     * Starts at the draw result's instance, which is also the value that makes
     * showLockRoomDialogState update the room info.
     */
    val lockRoomDialogState = createHolder<PkResultType>(PkResultType.PkDrawResult.instance)

    val roomCharmRankDialogFlow = roomCharmRankDialog.asStateFlow()

    /**
     * This flow has no buffer, so a ban signal sent while nothing collects is lost.
     */
    val ownerBannedEvents = MutableSharedFlow<Boolean>()

    val hostQuitRoomDialogFlow = hostQuitRoomDialog.asStateFlow()
    val moreMenuDialogFlow = moreMenuDialog.asStateFlow()
    val giftConfigDialogFlow = giftConfigDialog.asStateFlow()
    val editRoomInfoDialogFlow = editRoomInfoDialog.asStateFlow()
    val editManageDialogFlow = editManageDialog.asStateFlow()
    val hiddenDialogFlow = MutableStateFlow(false).asStateFlow()
    val addManageDialogFlow = addManageDialog.asStateFlow()
    val roomInfoDialogFlow = roomInfoDialog.asStateFlow()
    val noticeDialogFlow = noticeDialog.asStateFlow()
    val informationPageDialogFlow = informationPageDialog.asStateFlow()

    /**
     * 监听私信的viewmodel
     */
    val conversationMessageViewModel = ConversationMessageViewModel()

    /** The room bar's message icon: the private messages' list shows over the room. */
    val messagePanelFlow = MutableStateFlow(false)

    val roomLockPwdDialogFlow = roomLockPwdDialog.asStateFlow()
    val enterRoomLockPwdFlow = enterRoomLockPwd.asStateFlow()
    val roomPrivateFlow = roomPrivateState.asStateFlow()
    val kickRoomDialogFlow = kickRoomDialog.asStateFlow()
    val ownerBannedFlow = ownerBannedEvents
    val loadingDialogFlow = loadingDialog.asStateFlow()
    val musicControllerDialogFlow = musicControllerDialog.asStateFlow()
    val roomSettingDialogFlow = roomSettingDialog.asStateFlow()
    val createChatRoomDialogFlow = createChatRoomDialog.asStateFlow()
    val anchorCertificationDialogFlow = anchorCertificationDialog.asStateFlow()
    val inviteToAgencyBubbleFlow = inviteToAgencyBubble.asStateFlow()
    val lockRoomDialogStateFlow = lockRoomDialogState.asStateFlow()

    /**
     * Holds the user's own room from queryUserRoom. It stays null when the query fails or the room
     * id is not positive.
     */
    val userRoomState = MutableStateFlow<Any?>(null)
    val userRoomFlow = userRoomState.asStateFlow()

    val audioExitDialogFlow = audioExitDialog.asStateFlow()

    val roomTaskHelper = LiveTaskHelper

    /**
     * Built once per view model, when it is constructed.
     */
    val anchorCenterUrl: String =
        H5UrlProvider.buildH5Url("/synomex-mobile/anchor_center/index.html#/auth?h5_source=56", true)

    /**
     * These two fields are filled by fetchTipsConfig, and each keeps its old value when its key is
     * absent.
     */
    var configLink: String = ""

    var configImage: String = ""

    /**
     * The config is fetched once per view model. configLink and configImage stay empty if the
     * fetch fails.
     */
    init {
        // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the answer comes.
        fetchConfig()
    }

    private fun fetchConfig() {
        viewModelScope.launch {
            fetchTipsConfig()
        }
    }

    /**
     * JvmOverloads produces the shorter overloads for Java callers. The default reason carries the
     * from tag, so the quit log and the event both name the caller.
     */
    @JvmOverloads
    fun leaveRoom(
        from: String = "leaveRoom",
        reason: QuitReason = QuitReason.LeaveRoom(from = from),
        onResult: (ApiResult) -> Unit = {}
    ) {
        LogHub.avRoom().d("leaveRoom -- from = $from, reason = $reason")
        viewModelScope.launch {
            performLeaveRoom(from, reason, onResult)
        }
    }

    /**
     * A null extra, or a privacy other than PRIVATE, marks the room as not private. The join
     * itself runs on the IO dispatcher.
     */
    fun joinRoom(roomSession: RoomSessionEntity, extra: JoinRoomExtraInfo?, pwd: String?) {
        showLoading(true)
        changeRoomPrivate(extra?.privacyBinding == RoomPrivacyBinding.PRIVATE)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // As JoinRoomAction: the loading ends either way, and only a failure reaches the user;
                // as resetRoomLoading, the room counts as loaded first, so showLoading's deferred show
                // (450 ms) that a quicker answer outruns is skipped and does not stay on for good.
                requireAVRoom().joinRoom(roomSession, false, "", pwd, extra) { result, rsp ->
                    roomLoadingState.value = true
                    showLoading(false)
                    if (!result.isSuccess()) emitToast(result.toRoomToast())
                }
            }
        }
    }

    /**
     * The request is launched and its outcome is not reported back by this method.
     */
    fun lockRoom(roomInfo: RoomProfileBinding, pwd: String, lock: Boolean) {
        val hostUid = roomInfo.hostUid
        // The lock action's code and its event's name exist nowhere in the tree: the event carries
        // the host uid, and sendEvent logs it without a name.
        // The lock action is reported before the request and whatever its outcome.
        sendEvent { addParam(UserIdParamMapper(hostUid)) }
        viewModelScope.launch {
            requireAVRoom().getScope().lockRoom(roomInfo, pwd, lock)
        }
    }

    /**
     * Runs on the caller's thread. A failed quit becomes a toast, and onResult always receives the
     * result, whether the quit succeeded or failed.
     */
    fun performLeaveRoom(from: String, reason: QuitReason, onResult: (ApiResult) -> Unit) {
        val result = requireAVRoom().quitRoom(reason)
        LogHub.avRoom().i("AVRoom \u9000\u623f result:$result")
        if (!result.isSuccess()) {
            emitToast(result.toRoomToast())
        }
        onResult(result)
    }

    fun getRoomId(): Long {
        return requireAVRoom().getSession().roomId
    }

    fun showAddManageDialog(show: Boolean) {
        viewModelScope.launch {
            addManageDialog.emit(show)
        }
    }

    fun showAnchorCertificationDialog(show: Boolean) {
        viewModelScope.launch {
            anchorCertificationDialog.emit(show)
        }
    }

    /**
     * The dialog is used only for users who entered from AudioDetailRec and have their mic on.
     * Anyone else leaves at once, whatever value show has.
     */
    fun showAudioExitDialog(show: Boolean) {
        val source = requireAVRoom().getEnterSource()
        if (source == LiveChatroomEnterSource.AudioDetailRec && requireAVRoom().isMicOn()) {
            viewModelScope.launch {
                audioExitDialog.emit(show)
            }
        } else {
            leaveRoom("CylaRaExitDialog")
        }
    }

    fun showCreateChatRoomDialog(show: Boolean) {
        viewModelScope.launch {
            createChatRoomDialog.emit(show)
        }
    }

    fun showEditManageDialog(show: Boolean) {
        viewModelScope.launch {
            editManageDialog.emit(show)
        }
    }

    fun showEditRoomInfoDialog(show: Boolean) {
        viewModelScope.launch {
            editRoomInfoDialog.emit(show)
        }
    }

    /**
     * The error text travels with the flag, so the dialog can reopen with the reason the previous
     * password was refused.
     */
    fun showEnterRoomLockPwdDialog(errorDesc: String, show: Boolean) {
        viewModelScope.launch {
            enterRoomLockPwd.emit(EnterRoomLockPwdBean(show, errorDesc))
        }
    }

    fun showGiftConfigDialog(show: Boolean) {
        viewModelScope.launch {
            giftConfigDialog.emit(show)
        }
    }

    fun showHostQuitRoomDialog(show: Boolean) {
        viewModelScope.launch {
            hostQuitRoomDialog.emit(show)
        }
    }

    fun showInformationPageDialog(show: Boolean) {
        viewModelScope.launch {
            informationPageDialog.emit(show)
        }
    }

    fun showInviteToAgencyBubble(show: Boolean) {
        viewModelScope.launch {
            inviteToAgencyBubble.emit(show)
        }
    }

    /**
     * The target's account id and name travel with the flag. Closing the dialog replaces them with
     * whatever the caller passes.
     */
    fun showKickRoomDialog(accId: Long, name: String, show: Boolean) {
        viewModelScope.launch {
            kickRoomDialog.emit(KickRoomDialogBean(show, accId, name))
        }
    }

    /**
     * Example: if the join answers at 300 ms, roomLoadingState is already true when the 450 ms
     * wait ends, so the dialog never shows. If it answers at 600 ms, the dialog shows at 450 ms
     * and is hidden at 600 ms. Hiding acts at once, but a pending show is not cancelled by it.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            viewModelScope.launch {
                delay(450L)
                if (!roomLoadingState.value) {
                    loadingDialog.value = true
                }
            }
        } else {
            loadingDialog.value = false
        }
    }

    /**
     * The holder is updated inside a launch, but the room info is set synchronously, and only when
     * the value is the draw result's instance.
     */
    fun showLockRoomDialogState(show: PkResultType.PkDrawResult) {
        viewModelScope.launch {
            lockRoomDialogState.emit(show)
        }
        if (show == PkResultType.PkDrawResult.instance) {
            requireAVRoom().getScope().setRoomInfo(show)
        }
    }

    fun showMoreMenuDialog(show: Boolean) {
        viewModelScope.launch {
            moreMenuDialog.emit(show)
        }
    }

    fun setShowBackgroundDialog(show: Boolean) {
        viewModelScope.launch {
            roomBgDialog.emit(show)
        }
    }

    fun showMusicController(show: Boolean) {
        viewModelScope.launch {
            musicControllerDialog.emit(show)
        }
    }

    fun showNoticeDialog(show: Boolean) {
        viewModelScope.launch {
            noticeDialog.emit(show)
        }
    }

    /**
     * Each call emits true, so the same signal can be sent again after the dialog closes.
     */
    fun showOwnerBannedDialog() {
        viewModelScope.launch {
            ownerBannedEvents.emit(true)
        }
    }

    fun showRoomCharmRankDialog(isShow: Boolean) {
        viewModelScope.launch {
            roomCharmRankDialog.emit(isShow)
        }
    }

    fun showRoomInfoDialog(show: Boolean) {
        viewModelScope.launch {
            roomInfoDialog.emit(show)
        }
    }

    fun showRoomLockPwdDialog(show: Boolean) {
        viewModelScope.launch {
            roomLockPwdDialog.emit(show)
        }
    }

    /**
     * The path is worked out from the Uri before the upload is launched. A successful upload's URL
     * becomes the cover that editRoomInfo will send.
     */
    fun upLoadPicture(uri: Uri) {
        val path = UriUtil.getPath(uri)
        viewModelScope.launch {
            // A failed upload leaves the current cover unchanged.
            UploadManager.handleUploadPic(path) { result ->
                if (result is UploadResult.Success) roomCoverState.value = result.url
            }
        }
    }

    /**
     * Profile, self info and the closed flag are reset before the new collectors attach, so the previous room's
     * data is not shown while the first values load. Each long-running collector is registered
     * through addJob.
     */
    override fun onSwitchRoom(room: RoomAccessor) {
        // The base class's handling runs first. The collectors below call requireAVRoom() and rely
        // on the room that this step records.
        super.onSwitchRoom(room)
        LogHub.room().d(
            "onSwitchRoom: \u770b\u770b\u8fd9\u91cc....onSwitchRoom name:${room.getRoomTitle()} id:${room.getRoomId()} "
        )
        // update with a constant replaces the value outright, so the old room's profile and host
        // info are not kept.
        roomProfileState.update { RoomProfileBinding() }
        audioUserInfoState.update { AudioUserInfoBinding() }
        roomClosedState.value = false
        // The id is emitted in its own coroutine, so collectors may see it after the collectors
        // below have started.
        viewModelScope.launch {
            roomIdState.emit(room.getRoomId())
        }
        // Each profile the room scope publishes is handed on; collectLatest drops the work for a
        // profile that a newer one replaces.
        addJob(viewModelScope.launch {
            requireAVRoom().getScope().roomProfileFlow.collectLatest {
                onSwitchRoom17_1(it)
            }
        })
        // Each room state is emitted from a child coroutine of this job, so cancelling the
        // registered job also stops any emission still pending.
        addJob(viewModelScope.launch {
            val scope = this
            requireAVRoom().getRoomFlow().collectLatest { state ->
                scope.launch {
                    roomStateState.emit(state)
                }
            }
        })
        addJob(viewModelScope.launch {
            requireAVRoom().getScope().hostUserInfo().collectLatest {
                audioUserInfoState.value = it
            }
        })
        // A null rank is shown as 0.
        addJob(viewModelScope.launch {
            requireAVRoom().getScope().charmRank().collectLatest {
                rankState.value = it ?: 0
            }
        })
        addJob(viewModelScope.launch {
            requireAVRoom().getUserService().onlineCountFlow.collectLatest {
                onlineCountState.value = it
            }
        })
        // The seats are copied into a new ArrayList, which is what the mic-queue state holds.
        addJob(viewModelScope.launch {
            requireAVRoom().getSeatService().seatManager.seatData.collectLatest {
                micQueueState.value = ArrayList(it.seats)
            }
        })
        // This job does nothing in live rooms or for users without the tag info. Otherwise it
        // waits for the first host info with a non-zero uid and shows the agency bubble once
        // (take(1)).
        addJob(viewModelScope.launch {
            if (isLiveRoom()) return@launch
            val isUnionLeader = AccountManager.getUserInfoMkv().userInfo.hasUserTag2Info()
            LogHub.base().d("isUserUnionLeader: $isUnionLeader")
            if (!isUnionLeader) return@launch
            audioUserInfoFlow
                .filter { it.uid != 0L }
                .take(1)
                .collectLatest {
                    showInviteToAgencyBubble(true)
                }
        })
        // Left out: the notice and seat services' event registrations. This tree's services
        // publish no event stream and have no notice service (RoomServiceTypes, registerService
        // exist nowhere); wired as withService they would hand the service itself to liveEvents,
        // which closes the screen.
        // registerService(RoomServiceTypes.noticeServiceClass) { event ->
        //     liveEvents.tryEmit(event)
        // }
        // registerService(RoomServiceTypes.seatServiceClass) { event ->
        //     refreshEvents.tryEmit(event)
        // }
        // Hosts turn close, kick and block into either the room-closed flag or a quit event. A
        // live room that is closed shows the closed state, but a block always becomes a quit
        // event. Other host reasons are only logged.
        // The room's join results (the enter's answer, a refused one's code) go to the screen's
        // JoinRoomResultHandler through refreshEvents.
        addJob(room.getScope().events().onEach { refreshEvents.emit(it) }.launchIn(viewModelScope))
        // A quit reason can lead to a quit event, the room-closed flag, or only a log line,
        // depending on whether the user is the host and on the room's mode.
        addJob(room.getEventFlow().onEach { reason ->
            LogHub.avRoom().w("AVRoom RoomViewModel quit room:$reason")
            if (isHost()) {
                if (reason is QuitReason.LeaveRoom && reason.close
                    || reason is QuitReason.RoomClosed
                    || reason is QuitReason.Blocked
                    || reason is QuitReason.Kicked
                ) {
                    // Example: a host whose live room is closed gets roomClosedState true and
                    // stays on the closed view. The same host kicked from an audio room, or
                    // blocked in any mode, gets a quit event instead.
                    if (room.getRoomMode() == RoomMode.LIVE && reason !is QuitReason.Blocked) {
                        roomClosedState.emit(true)
                    } else {
                        quitEvents.emit(reason)
                    }
                } else if (QuitReason.AnchorLoginZegoFailed == reason
                    || QuitReason.HostStartLiveFail == reason
                ) {
                    quitEvents.emit(reason)
                } else {
                    LogHub.avRoom().i("AVRoom unhandle manager reason:$reason")
                }
            } else {
                // For non-hosts, a kick, a block or a leave ends the screen through quitEvents,
                // and a closed room only raises the closed flag.
                when {
                    // JoinNext comes from goNextRoom's own quit, and the next room is already
                    // announced through liveEvents, so the screen is left open here.
                    reason is QuitReason.JoinNext -> {
                        LogHub.avRoom().i("AVRoom leave for join next live!")
                    }

                    reason is QuitReason.Kicked || reason == QuitReason.Blocked -> {
                        quitEvents.emit(reason)
                    }

                    reason is QuitReason.LeaveRoom -> {
                        quitEvents.emit(reason)
                    }

                    reason is QuitReason.RoomClosed -> {
                        roomClosedState.emit(true)
                    }

                    else -> {
                        LogHub.avRoom().i("AVRoom unhandle user reason:$reason")
                    }
                }
            }
        }.launchIn(viewModelScope))
        // Each new connect state replaces the held value.
        addJob(room.getConnectState().onEach { state ->
            connectState.value = state
        }.launchIn(viewModelScope))
        // Example: of 8 seats, 3 have userInfo set, so the speaker count becomes 3. Empty seats
        // are not counted.
        addJob(viewModelScope.launch {
            // The speakers are the users sitting on a seat.
            requireAVRoom().getSeatService().seatManager.seatData.map { data -> data.seats.count { it.userInfo != null } }
                .collectLatest {
                    speakerCountState.value = it
                }
        })
        // Both collectors are children of this outer coroutine, and each one is registered with
        // addJob on its own.
        viewModelScope.launch {
            addJob(launch {
                requireAVRoom().getScope().roomProfileFlow.map { it.title }.collectLatest {
                    roomTitleState.value = it
                }
            })
            addJob(launch {
                requireAVRoom().getAvService().roomState.collectLatest {
                    audioFlagState.value = it
                }
            })
        }
        // The tools config is fetched only for hosts of audio rooms. Live rooms and listeners keep
        // whatever state the helper already holds.
        if (requireAVRoom().getRoomMode() == RoomMode.AUDIO && requireAVRoom().isHost()) {
            redDotHelper.fetchRoomToolsConfig(viewModelScope)
        }
        // The user's own room is looked up again on every room switch.
        queryUserRoom()
    }

    private fun queryUserRoom() {
        LogHub.avRoom().d("queryUserRoom")
        viewModelScope.launch {
            // Only a room with a positive id is kept; otherwise there is none (queryUserRoom1.kt's rule).
            GrpcManager.getRoomManagerService().queryUserRoom().execute().handle(
                onSuccess = { success -> userRoomState.value = success.data.roomInfo?.takeIf { it.roomId > 0L } },
                onFailure = { failure -> LogHub.avRoom().i("queryUserRoom failed: ${failure.msg}") }
            )
        }
    }

    /**
     * This runs in viewModelScope, so the new privacy flag lands after the current call returns.
     */
    fun changeRoomPrivate(show: Boolean) {
        viewModelScope.launch {
            roomPrivateState.emit(show)
        }
    }

    /**
     * Example: called with cover "a" while an upload has set roomCoverState to "b", the request
     * sends "b". If roomCoverState is empty, "a" is sent.
     */
    fun editRoomInfo(cover: String, title: String, desc: String, onResult: (Boolean) -> Unit) {
        var bg = cover
        if (roomCoverState.value.isNotEmpty()) {
            bg = roomCoverState.value
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                requireAVRoom().getScope().editRoomInfo(bg, title, desc) { success -> onResult(success == true) }
                // onResult is called inside the IO block, so callers should not assume it runs
                // on the main thread.
            }
        }
    }

    /**
     * A transport failure is only logged. A response whose head is missing or not successful is
     * dropped without a log line, and the previous recommendation stays in the state.
     */
    fun fetchLiveEndRecRoom(roomId: Long) {
        viewModelScope.launch {
            val resource = GrpcManager.getRoomRecService().liveEndRecRoom(roomId).execute()
            if (resource.isSuccess()) {
                val success = resource as ApiResource.Success<*>
                LogHub.avRoom().i("fetchLiveEndRecRoom: ${success.data}")
                val data = success.data as LiveEndRecRoomRspBinding
                val rspHead = data.rspHead
                if (rspHead != null && rspHead.isRspHeadSuccess()) {
                    liveEndRecState.emit(data)
                }
            } else if (resource is ApiResource.Failure) {
                LogHub.avRoom().w("fetchLiveEndRecRoom: $resource")
            }
        }
    }

    /**
     * Suspends until the request finishes. When the request fails, or the success carries no data,
     * an empty RecRoomsRspBinding is returned.
     */
    suspend fun fetchLiveRecRooms(): RecRoomsRspBinding {
        var result = RecRoomsRspBinding()
        coroutineScope {
            val rec = Ref.ObjectRef<RecRoomsRspBinding?>()
            loadRecRooms(rec)
            rec.element?.let { result = it }
        }
        return result
    }

    /**
     * Unlike the end-page rooms, a transport failure here is also shown to the user through
     * ApiResultUtils. Stats whose head is not successful are dropped.
     */
    fun fetchLiveStats() {
        viewModelScope.launch {
            val resource = requireAVRoom().getScope().fetchLiveStats().execute()
            if (resource.isSuccess()) {
                val success = resource as ApiResource.Success<*>
                LogHub.avRoom().i("fetchLiveStats: ${success.data}")
                val data = success.data as LiveStatsRspBinding
                val rspHead = data.rspHead
                if (rspHead != null && rspHead.isRspHeadSuccess()) {
                    liveStatsEvents.emit(data)
                }
            } else if (resource is ApiResource.Failure) {
                LogHub.avRoom().w("fetchLiveStats: $resource")
                ApiResultUtils.showFailure(resource)
            }
        }
    }

    /**
     * Emits straight to quitEvents, so it skips the quit-reason mapping in onSwitchRoom and ends
     * the screen for hosts and listeners alike.
     */
    fun finishActivity() {
        viewModelScope.launch {
            quitEvents.emit(QuitReason.LeaveRoom(true, "finishActivity"))
        }
    }

    fun getAVRoomSession(): RoomSessionEntity {
        return requireAVRoom().getSession()
    }

    /**
     * With no current room the switch is only logged as an error. The current room is not quit and
     * nothing is emitted.
     */
    fun applyRoomUiModel(roomUiModel: AvRoomItemUiModel) {
        val action: (RoomAccessor) -> Unit = { room ->
            viewModelScope.launch {
                goNextRoom(roomUiModel, room)
            }
        }
        val room = currentRoom
        if (room == null) {
            LogHub.base().e("AVRoom exception on BaseViewModel: AVRoom is null!")
        } else {
            action(room)
        }
    }

    fun isLiveRoom(): Boolean {
        val room = currentRoom
        return room != null && room.getRoomMode() == RoomMode.LIVE
    }

    /**
     * Example: a user on the admin list gets true, as does a user for whom the room's anchor flag
     * is set. Anyone else gets true only when the session's anchorUid equals their own uid, and
     * false otherwise.
     */
    fun isCurrentUserAnchor(): Boolean {
        // A manager is a user on the room's admin list.
        val isManager = requireAVRoom().getUserService().adminListFlow.value.any { it.uid == AccountManager.getUid() }
        if (!isManager && !requireAVRoom().isAnchorFlag()) {
            val anchorUid = requireAVRoom().getSession().anchorUid
            if (anchorUid != AccountManager.getUid()) {
                return false
            }
        }
        return true
    }

    /**
     * The user counts as on the mic while the seat service finds a seat for them.
     */
    fun isOnMic(): Boolean {
        return requireAVRoom().getSeatService().getMySeat() != null
    }

    /**
     * Returns false when there is no current room, instead of calling requireAVRoom().
     */
    fun isHost(): Boolean {
        return currentRoom?.isHost() ?: false
    }

    // The room screen's exit menu (CylaRaActivityScreen): back shows it; it minimizes the room to
    // its floating window or exits the room.
    private val showExitOptionState = MutableStateFlow(false)
    val showExitOption: StateFlow<Boolean> = showExitOptionState.asStateFlow()

    fun setShowExitOption(show: Boolean) {
        showExitOptionState.value = show
    }

    /**
     * Each back press flips the exit menu, so pressing back while the menu is open closes it.
     */
    fun handleBackPressed() = setShowExitOption(!showExitOptionState.value)

    /** The room stays joined: its foreground service keeps it while the screen closes and the float shows. */
    fun minimizeRoom(context: Context, roomId: Long) {
        LogHub.avRoom().d("minimizeRoom -- roomId = $roomId")
        // The foreground service is started before the room moves to the background, so the room
        // is kept running while the screen closes.
        context.startService(Intent(context, CylaRaForegroundService::class.java))
        // The room goes to the background; the room screen finishes on that state (handleRoomState).
        requireAVRoom().startLive()
    }

    /** Leaves through the app's exit request, stops the room's foreground service and closes the screen. */
    fun exitRoom() {
        // The quit is launched first, then the foreground service is stopped, and then the quit
        // event that closes the screen is emitted.
        leaveRoom("exitRoom")
        val context = AppInfoData.getContext()
        context.stopService(Intent(context, CylaRaForegroundService::class.java))
        finishActivity()
    }

}
