/*
 * Routes the outcome of a room join into the activity's view models. handle splits three ways: a
 * failed transport result leaves the room, a response whose head code is 0 runs the success path,
 * and any other result goes to the failure path. The success path clears the prepared cover, loads
 * gifts if the tab has none, hides a pending password dialog, sends an enter event and resets the
 * current room. It then consumes the one-shot requests stored on the activity (giftId,
 * openMiniCard). The failure path drops those same requests first, then branches on the server
 * code: password lock, kick-out, ban, ended stream, or anything else.
 */
package com.obronix.av.room.presentation.activity

import app.analytics.dsl.sendEvent
import androidx.lifecycle.lifecycleScope
import com.zalrimex.thread.Scheduler
import com.obronix.av.R
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.QuitReason
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.LiveBannedEvent
import com.synomex.base.common.eventbus.LiveBannedEvent2
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.base.utils.VibratorHelper
import com.synomex.protobuf.PbAudioCommon.LiveType
import apiresult.showBindingError
import app.codes.GiftUiEvent
import app.gift.GiftUser
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * Handler for processing join room results.
 */
internal class JoinRoomResultHandler(
    private val activity: CylaRaActivity
) {

    /**
     * Entry point for each join result; a join counts as successful only when the transport result
     * is a success and the response head code is exactly 0.
     */
    fun handle(joinResult: JoinRoomResultBean) {
        LogHub.defaultLog().d("subscribe:joinRoomResultFlow ..... joinResult${joinResult}")
        
        if (joinResult.error.isSuccess()) {
            val joinRoomInfo: JoinRoomRspBinding? = joinResult.joinRoomInfo
            // The comparison is false when joinRoomInfo or rspHead is null, so a missing response
            // is handled as a failed join and does not throw.
            if (joinRoomInfo?.rspHead?.code == 0) {
                handleSuccessfulJoin(joinRoomInfo)
            } else {
                handleFailedJoin(joinResult)
            }
        } else {
            // When the transport error is not a success, no server code is examined, and the room
            // is simply left with this reason string.
            activity.roomViewModel.leaveRoom("joinRoomResultFlow Fail")
        }
    }

    private fun handleSuccessfulJoin(joinRoomInfo: JoinRoomRspBinding) {
        // Blanks the cover through copy; a null prepareLiveModel stays null.
        activity.prepareLiveModel = activity.prepareLiveModel?.copy(cover = "")
        
        // Fetch gift panel if no gifts are loaded yet
        val liveTypeValue = joinRoomInfo.roomProfile?.liveTypeValue

        // Gifts are fetched only when the current tab holds none. A video room asks for the video
        // set; any other liveTypeValue, including null, asks for audio-only.
        if (activity.giftPanelViewModel.giftTabFlow.value.giftListList.isEmpty()) {
            activity.giftPanelViewModel.fetchGiftPanel(
                if (liveTypeValue == LiveTypeBinding.kVideo) LiveType.kVideo
                else LiveType.kAudioOnly,
                true
            )
        }
        
        // A successful join always marks the room as not private, which undoes the flag that the
        // 1137 branch sets.
        activity.roomViewModel.changeRoomPrivate(false)
        // If the password dialog is showing, it is hidden with an empty message, and the stored
        // password entry for this room is removed.
        if (activity.roomViewModel.enterRoomLockPwdFlow.flow.value.show) {
            activity.roomViewModel.showEnterRoomLockPwdDialog("", false)
            
            // A null roomId becomes the string "null" through toString, and that string is then
            // used as the key.
            val roomId = joinRoomInfo.roomProfile?.roomId.toString()
            activity.roomViewModel.roomMessageHandler.removeEnterRoomPwd(roomId)
        }
        
        // Track room enter event
        joinRoomInfo.roomProfile?.let { profile ->
            val hostUid = profile.hostUid
            val roomId = profile.roomId
            val followUid = activity.followingUid
            // A redStatus of 1 counts as being in a love room; any other value gives false.
            val isInLoveRoom = profile.redStatus == 1
            val source = activity.source
            val tagType = activity.tagType
            
            // The enter event is sent only when roomProfile is present; with no profile, no event
            // is recorded.
            RoomEnterEventLambda(followUid, hostUid, roomId, isInLoveRoom, source, tagType)
                .sendEvent()
        }
        
        // If currentRoom is null, nothing is reset.
        RoomManager.currentRoom?.resetRoom()
        
        // Check pending gift send
        if (activity.giftId >= 0 && !activity.roomViewModel.isRoomConnected()) {
            val sendGiftList = ArrayList<GiftUser>()
            sendGiftList.add(
                GiftUser(
                    activity.roomViewModel.audioUserInfoFlow.result.value,
                    0,
                    true,
                )
            )
            // Sends the gift whose id was carried into the activity, tagged with the
            // screen-message source; this runs only when giftId is 0 or more and the room is not
            // connected yet.
            activity.giftPanelViewModel.sendGift(
                activity.giftViewModel.buildSendGiftInfo(activity.giftId, GiftUiEvent.ScreenMsg.source)
            )
            // Resetting to -1 makes the request one-shot, because the giftId >= 0 check fails on
            // later joins.
            activity.giftId = -1
        }
        
        // Handle open miniCard
        if (activity.openMiniCard > 0L) {
            // The opening flag is set before the card is shown.
            activity.growthViewModel.openingMiniCard = true
            val userViewModel = activity.viewModelHolder.owner.userViewModel
            // The stored uid is wrapped in a user info object so the user card can be shown for
            // that uid.
            userViewModel.showUserCard(AudioUserInfoBinding(activity.openMiniCard))
            // Zeroing the field consumes the request, so a later successful join does not reopen
            // the card.
            activity.openMiniCard = 0L
        }
    }

    private fun handleFailedJoin(joinResult: JoinRoomResultBean) {
        val joinRoomInfo = joinResult.joinRoomInfo
        // Pending mini-card and gift requests are dropped on every failed join, before any
        // code-specific handling, so none of them carry over to a later success.
        activity.openMiniCard = 0L
        activity.giftId = -1

        // joinRoomInfo or its head may be null here; a null code matches no numbered branch and
        // falls to else.
        when (joinRoomInfo?.rspHead?.code) {
            1137 -> { // the room is locked with a password
                val pwd = joinResult.pwd
                // The attempt count is raised only when a non-empty password was actually
                // submitted with this join.
                if (!pwd.isNullOrEmpty() && pwd.isNotEmpty()) {
                    activity.roomViewModel.roomMessageHandler.let { roomPwdCacheViewModel ->
                        val roomId = joinRoomInfo?.roomProfile?.roomId.toString()
                        // The room's attempt count is read from the cache, increased by one and
                        // stored as "<millis>_<count>"; for example, a count of 2 read at time T
                        // is written as "T_3".
                        var typeNum = roomPwdCacheViewModel.getEnterRoomPwdType(roomId)
                        typeNum += 1
                        val enterRoomPwdBean = AccountManager.getSession()?.enterRoomPwdBean
                        enterRoomPwdBean?.enterRoomPwdMap?.put(
                            roomId,
                            System.currentTimeMillis().toString() + "_" + typeNum
                        )
                        // The session bean is written back only if it existed, and the type flow
                        // is then refreshed from the cache so it holds the new count.
                        if (enterRoomPwdBean != null) {
                            AccountManager.getSession()?.enterRoomPwdBean = enterRoomPwdBean
                            roomPwdCacheViewModel.enterRoomPwdTypeFlow.set(
                                roomPwdCacheViewModel.getEnterRoomPwdType(roomId)
                            )
                        }
                    }
                }
                
                // If the dialog was already open, the password was rejected: the dialog stays open
                // with an error message and the device vibrates.
                if (activity.roomViewModel.enterRoomLockPwdFlow.flow.value.show) {
                    activity.roomViewModel.showEnterRoomLockPwdDialog(
                        ResourceUtils2.res2String(R.string.error_password),
                        true
                    )
                    // The vibrator helper is created from the app context the first time it is
                    // needed.
                    if (VibratorHelper.instance == null) {
                        VibratorHelper.instance = VibratorHelper(AppInfoData.getAppContext())
                    }
                    VibratorHelper.instance!!.vibrate(128)
                } else {
                    // With no dialog open, isGoNext chooses between skipping this locked room and
                    // asking for its password.
                    if (joinResult.isGoNext) {
                        ToastHelper.showToast(
                            ResourceUtils2.res2String(R.string.room_closed_tips)
                        )
                        LogHub.networkLog().i(
                            "CylaRaActivity onJoinRoomFailed:" +
                                    joinRoomInfo?.roomProfile?.roomId + " is locked, remove it from list and goNext room"
                        )

                        // Leaves with JoinNext and records the room to delete before posting the
                        // go-next runnable, so pendingDeleteRoomId is set before the runnable can
                        // run; a null roomId is recorded as 0.
                        activity.roomViewModel.leaveRoom(quitReason = QuitReason.JoinNext)
                        val liveListViewModel = activity.liveListViewModel
                        liveListViewModel.pendingDeleteRoomId = joinRoomInfo?.roomProfile?.roomId ?: 0L
                        Scheduler.post(liveListViewModel.goNextRoomRunnable)
                        LogHub.networkLog().i(
                            "LiveListScreen deleteAndGoNextRoomForChatRoomLock roomId=" +
                                    liveListViewModel.pendingDeleteRoomId
                        )
                    } else {
                        // Opens the password dialog with no error message.
                        activity.roomViewModel.showEnterRoomLockPwdDialog("", true)
                    }
                }
                
                // Every 1137 outcome marks the room private, whichever branch ran above.
                activity.roomViewModel.changeRoomPrivate(true)
            }

            1136 -> { // kicked out of the room
                // Shows the server's error for the kick-out before leaving the room.
                joinRoomInfo?.rspHead?.showBindingError()
                
                activity.roomViewModel.leaveRoom("kInKickOut_VALUE")
            }

            1022 -> { // user is banned
                LogHub.appLog().i(
                    "onJoinRoomFailed: baned " + activity.roomInfo.liveTypeValue + " " +
                            activity.roomViewModel.isRoomConnected()
                )
                // Video rooms post the second banned event and hand off to HostEndedImpl in a
                // coroutine tied to the activity lifecycle; other rooms leave with Blocked and
                // then post the first banned event.
                if (activity.roomInfo.liveTypeValue == LiveTypeBinding.kVideo) {
                    EventBus.post(LiveBannedEvent2)
                    activity.lifecycleScope.launch {
                        HostEndedImpl.onJoinRoomFailed(activity)
                    }
                } else {
                    activity.roomViewModel.leaveRoom(quitReason = QuitReason.Blocked)
                    EventBus.post(LiveBannedEvent)
                }
            }

            8001 -> { // The live stream has ended
                // The quit reason carries the response code together with its description.
                activity.roomViewModel.leaveRoom(
                    quitReason = QuitReason.RoomClosed(
                        joinRoomInfo?.rspHead?.code?.toLong() ?: 8001L,
                        joinRoomInfo?.rspHead?.desc
                    )
                )
                    
                // The end-of-live toast is shown whether or not the list moves on.
                ToastHelper.showToast(ResourceUtils2.res2String(R.string.liveend_live_end))
                if (joinResult.isGoNext) {
                    LogHub.networkLog().i(
                        "CylaRaActivity onJoinRoomFailed:" +
                                joinRoomInfo?.roomProfile?.roomId + " is end, remove it from list and goNext room"
                    )
                    val liveListViewModel = activity.liveListViewModel
                    liveListViewModel.pendingDeleteRoomId = joinRoomInfo?.roomProfile?.roomId ?: 0L
                    // Unlike the locked-room path, go-next here is posted with a delay argument of
                    // 2000, and the room id is recorded before posting.
                    Scheduler.post(liveListViewModel.goNextRoomRunnable, 2000L)
                    LogHub.networkLog().i(
                        "LiveListScreen deleteAndGoNextRoom roomId=" + liveListViewModel.pendingDeleteRoomId
                    )
                }
            }

            else -> {
                // A successful transport result shows the response head's error; otherwise the
                // toast shows the transport error as "[code] msg".
                if (joinResult.error.isSuccess()) {
                    joinRoomInfo?.rspHead?.showBindingError()
                } else {
                    ToastHelper.showToast(
                        "[${joinResult.error.code}] ${joinResult.error.msg}"
                    )
                }
                // Any code not listed above, or a null response, ends with leaving the room.
                activity.roomViewModel.leaveRoom("onJoinRoomFailed")
            }
        }
    }
}
