/*
 * Loads one recommended live room for the home page and turns it into either a video-room dialog
 * state or, for other live types, a floating notification. loadRecVideoPage fetches the room;
 * video rooms are stored in roomFlow and raise the shared loading flag. goToLiveRoom or
 * onNotInterestedClick then act on that stored room and the stored recCid. A bus subscription
 * started at construction keeps networkConnected current, and goToLiveRoom checks it before
 * launching the room screen.
 */
package com.synomex.feature.main.ui.reclive

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.app.ActivityStack
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbCylaRaRec
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub
import network.NetworkStateChecker
import report.StatDispatcher
import response.isRspHeadSuccess
import stat.MtdStatEvent

class MainRecLiveDialogViewModel : ViewModel() {
    /**
     * Holds the last video-room response, or null after a failed or errored load; goToLiveRoom and
     * onNotInterestedClick read the room session from it.
     */
    private val _roomState = MutableStateFlow<RecPlotPageRoomRspBinding?>(null)
    val roomFlow: StateFlow<RecPlotPageRoomRspBinding?> = _roomState.asStateFlow()

    /**
     * Empty until loadRecVideoPage runs; it is sent with both stat reports and the dislike
     * feedback request.
     */
    var recCid = ""

    // 管理弹窗的显示状态
    private val _dialogVisible = MutableStateFlow(false)
    /**
     * Starts as true, so goToLiveRoom assumes a connection until the first network event arrives.
     */
    var networkConnected = true

    init {
        // The subscription runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            EventBus.subscribe<NetworkStateChangeEvent> { state ->
                networkConnected = NetworkStateChecker.isNetworkReady(state.connected)
            }
        }
    }

    /**
     * Get live room page info
     */
    fun loadRecVideoPage(cid: String) {
        // Stored before the request starts, so later stat and feedback calls use this id even if
        // the load fails.
        recCid = cid;
        viewModelScope.launch {
            GrpcManager.roomRecService.recPlotPage(
                PbCylaRaRec.RecPlotPageType.TTabPage,
                cid,
            ).execute()
                .handle(
                    onSuccess = { success ->
                        val data = success.data
                        LogHub.mainLog.i(
                            "getRecVideoPageRoom: 导流弹窗 id:${data.room?.profile?.roomId} liveTypeValue:${data.room?.profile?.liveTypeValue}"
                        )
                        if (data.room?.profile?.liveTypeValue == LiveTypeBinding.kVideo) {
                            // The elvis binds before the comparison, so a missing room or session
                            // counts as id 0 and fails the check.
                            if (data.rspHead.isRspHeadSuccess() && data.room?.roomSession?.roomId ?: 0L > 0L) {
                                _roomState.value = data
                                // 显示弹窗
                                _dialogVisible.value = true
                                // The shared loading flag set here is cleared on failure, on
                                // error, when entering without network, when the room id is not positive, or two seconds after
                                // launching the room.
                                SquareViewModel.sharedLoadingFlow.value = true
                                //点击直播间曝光
                                val action = StatMtdEvents.ClickStatType(recCid, SquareViewModel.launchCount.toString())
                                StatDispatcher.post(MtdStatEvent(action, 0, "", ""))
                                LogHub.mainLog.i("getRecVideoPageRoom:首页推荐弹窗获取接口成功${data.room} ")

                            } else {
                                LogHub.mainLog.i("getRecVideoPageRoom:首页推荐弹窗获取接口失败${data.rspHead} ")
                                // Clearing the stored room makes a later goToLiveRoom see roomId 0
                                // and only clear the loading flag.
                                _roomState.value = null
                                //隐藏Loading
                                SquareViewModel.sharedLoadingFlow.value = false
                                // 隐藏弹窗
                                hideDialog()
                            }
                        } else {
                            // In this branch a failed check changes nothing: the stored room,
                            // dialog state and loading flag stay as they were.
                            if (data.rspHead.isRspHeadSuccess() && data.room?.roomSession?.roomId ?: 0L > 0L) {
                                val recUsers = data.room?.recUsersList
                                // The first recommended user wins over the host profile. With
                                // recUsers [A, B], A's avatar is shown; with an empty or null
                                // list, the profile's hostAvatar is used, or "" if that is null.
                                val hostAvatar = if (recUsers.isNullOrEmpty()) {
                                    data.room?.profile?.hostAvatar ?: ""
                                } else {
                                    recUsers.firstOrNull()?.avatar ?: ""
                                }
                                val hostNickname = if (recUsers.isNullOrEmpty()) {
                                    data.room?.profile?.hostNickname ?: ""
                                } else {
                                    recUsers.firstOrNull()?.nickname ?: ""
                                }
                                // Unlike the video branch, this branch never writes roomState, so
                                // goToLiveRoom and onNotInterestedClick still see the previous
                                // video room, if there is one.
                                val recDesc = data.recDesc
                                // The minimal profile handed to the notification takes its room
                                // and session ids from roomSession and its host uid from profile,
                                // with 0 for any missing value.
                                val miniAppRoom = RoomProfileBinding(
                                    hostUid = data.room?.profile?.hostUid ?: 0L,
                                    roomId = data.room?.roomSession?.roomId ?: 0L,
                                    liveTypeValue = data.room?.profile?.liveTypeValue,
                                    liveSessionId = data.room?.roomSession?.liveSessionId ?: 0L
                                )
                                ZalvoFenHelper.show(
                                    mic_time = "",
                                    mic_song = null,
                                    entity = EffectEntityType.AnchorLiveNotify(hostAvatar, hostNickname, recDesc, miniAppRoom)
                                )
                            }
                        }
                    },
                    onError = { error ->
                        LogHub.mainLog.i("getRecVideoPageRoom:首页推荐弹窗获取推荐出现错误code:${error.errorCode} msg:${error.msg}  ")
                        _roomState.value = null
                        //隐藏Loading
                        SquareViewModel.sharedLoadingFlow.value = false
                        // 隐藏弹窗
                        hideDialog()
                    }
                )
        }
    }

    fun hideDialog() {
        LogHub.mainLog.i("isMainRecLiveDialogShow hide")
        _dialogVisible.value = false
    }

    fun goToLiveRoom() {
        // 点击直播间曝光
        StatMtdClickUtils.report(StatMtdEvents.ClickStatType(recCid, SquareViewModel.launchCount.toString()), 0)
        hideDialog()
        // If the flag is false, the user gets a toast, the loading flag is cleared and the room
        // screen is not launched.
        if (!networkConnected) {
            ToastHelper.show(2131952048)
            //隐藏Loading
            SquareViewModel.sharedLoadingFlow.value = false
            return
        }
        // The room screen is started from whichever activity is currently on top of the stack.
        val context = ActivityStack.topActivity as Context
        val value = _roomState.value
        val roomId = value?.room?.roomSession?.roomId ?: 0L
        // A missing room or a non-positive id only clears the loading flag and launches nothing.
        if (roomId <= 0L) {
            //隐藏Loading
            SquareViewModel.sharedLoadingFlow.value = false
        } else {
            val profile = RoomProfileBinding().apply {
                this.roomId = value?.room?.roomSession?.roomId ?: 0L
                liveSessionId = value?.room?.roomSession?.liveSessionId ?: 0L
                // Here the host uid comes from the room session, while the notification path takes
                // it from the profile.
                hostUid = value?.room?.roomSession?.uid ?: 0L
                liveTypeValue = value?.room?.roomSession?.liveTypeValue
            }

            CylaRaActivity.Launcher.startCylaRa(
                context, profile,
                LiveChatroomEnterSource.LiveMainPageRec,
            )
            // Clears the loading flag two seconds after the launch call. The ViewModel scope is
            // used, so clearing the ViewModel first cancels this reset.
            viewModelScope.launch {
                delay(2000L)
                //隐藏Loading
                SquareViewModel.sharedLoadingFlow.value = false

            }
        }
    }

    /**
     * Not interested on click.
     * Sends dislike feedback for the recommended room session with [recCid].
     */
    fun onNotInterestedClick() {
        viewModelScope.launch {
            // Without a stored room session, no feedback request is sent.
            val roomSession = _roomState.value?.room?.roomSession ?: return@launch

            val requestRoomSession = LiveRoomSession.newBuilder().apply {
                roomId = roomSession.roomId
                uid = roomSession.uid
                liveSessionId = roomSession.liveSessionId
                // A null live type maps to number 0 before lookup.
                liveType = PbAudioCommon.LiveType.forNumber(roomSession.liveTypeValue?.value ?: 0)
            }.build()

            val result = GrpcManager.roomRecService
                .roomFeedback(
                    requestRoomSession,
                    PbCylaRaRec.FeedbackType.FEEDBACK_TYPE_DISLIKE,
                    recCid,
                    PbCylaRaRec.FeedbackScene.FeedbackRecAnchor
                )
                .execute()

            // Only success and Failure are logged; any other result is left unlogged.
            when {
                result.isSuccess() -> LogHub.roomLog.i("roomFeedback: success")
                result is ApiResource.Failure -> LogHub.roomLog.w("roomFeedback: failed $result")
            }
        }
    }
}
