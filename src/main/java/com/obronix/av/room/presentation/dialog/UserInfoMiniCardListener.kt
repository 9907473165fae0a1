/*
 * Handles the buttons of a live room's mini profile card, turning each press into an analytics
 * report, an action, or both. Actions go to UserViewModel, to the room view models reached through
 * activityHolder (room, gift panel, mic seats, chat), or to another screen. The shown user, the
 * admin flag and the room profile live in shared MutableState holders. Each is read at the moment
 * a callback runs, so every action targets whatever the card currently shows. Where a callback
 * both reports and acts, the report is sent first, and only setAdministrator launches a coroutine.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics.dsl.sendEvent
import app.codes.ClickEvent
import app.codes.ManageClickEvent
import app.codes.ShowEvent
import app.gift.GiftUser
import app.gift2.SeatUsers
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import app.tracking.LiveRoomStats
import app.tracking.StatLambda
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.minicard.LiveRoomMiniInfoListener
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.protobuf.PbSendGift
import kotlinx.coroutines.launch

class UserInfoMiniCardListener(
    private val activityHolder: CylaRaActivity.CylaRaViewModels,
    private val userViewModel: UserViewModel,
    private val userInfoState: MutableState<AudioUserInfoBinding>,
    private val isAdminState: MutableState<Boolean>,
    private val context: Context,
    private val roomProfileState: MutableState<RoomProfileBinding>
) : LiveRoomMiniInfoListener {

    /**
     * Hides the card through hide(true), the same call startChat makes before switching to the
     * chat box.
     */
    override fun onDismiss() {
        userViewModel.hide(true)
    }

    override fun sendGift(gift: GiftInfoBinding) {
        // Sends one of the given gift to a single recipient built from the room view model's
        // userInfoHolder state. The session comes from roomInfo via toPbRoomSession, the send is
        // tagged with the mini-card scene, and the insufficient-balance dialog is requested.
        activityHolder.activity.giftPanelViewModel.sendFixGift(
            gift = gift,
            count = 1,
            person = SeatUsers.SingleUser(
                userSet = listOf(
                    GiftUser(
                        activityHolder.activity.roomViewModel.userInfoHolder.state.value,
                        0,
                        true
                    )
                )
            ),
            mLiveSession = activityHolder.activity.roomViewModel.roomInfo.toPbRoomSession(),
            showBalanceNotEnoughDialog = true,
            isRequestLockProcess = false,
            setAnchorInfoInGiftMsg = false,
            scene = PbSendGift.SendGiftScene.kMiniCard
        )
    }

    override fun shareProfile() {
        // Every click report here uses the same argument order: 1 if isAdminState is true, else 0;
        // the live session id; the room id; a fixed per-button number; then the shown user's uid.
        LiveRoomStats.reportClick(
            ClickEvent.ShareProfile(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                6,
                userInfoState.value.uid
            )
        )
        // After reporting, opens the page returned by buildReportUrl for the shown uid, with
        // pageType 3 and the current room profile, through MeModuleService.
        val service = MeModuleService.get()
        service.openWebLink(
            context,
            H5UrlProvider.buildReportUrl(
                userId = userInfoState.value.uid,
                pageType = 3,
                roomProfileBinding = roomProfileState.value
            )
        )
    }

    /**
     * Has no override, so it is not part of LiveRoomMiniInfoListener and only callers holding this
     * concrete type can reach it. It reports the click, then starts ChatActivity for the shown uid
     * with the MiniProfile source.
     */
    fun openPrivateChat() {
        LiveRoomStats.reportClick(
            ClickEvent.PrivateMessage(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                3,
                userInfoState.value.uid
            )
        )
        ChatActivity.start(
            context,
            ChatActivity.Builder(userInfoState.value.uid, SocialPrivateMsgShowSource.MiniProfile)
        )
    }

    override fun openFullProfile() {
        LiveRoomStats.reportClick(
            ClickEvent.OpenProfile(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                1,
                userInfoState.value.uid
            )
        )
        // The service lookup may throw. The exception is logged and printed, and the resulting
        // null makes the ?. call below skip opening the profile.
        val mainModuleService = try {
            ServiceRegistry.getService(MainNavigator::class.java)
        } catch (e: Exception) {
            LogHub.mainLog.i("MainModuleService 获取失败")
            e.printStackTrace()
            null
        }
        mainModuleService?.openRoom(
            context = context,
            uid = userInfoState.value.uid,
            fromRoomProfile = FullScreenProfileShowSource.VideoRoom.code
        )
        // Runs whether or not the lookup succeeded, clearing the user the view model is showing.
        userViewModel.showUserInfo(null)
    }

    override fun setAdministrator(isAdmin: Boolean) {
        // operateAdmin is suspending, so it is launched in the view model's scope rather than
        // awaited here. true sends type 2 and false sends type 1, the same codes
        // onManagerDeleteClick and onManagerAddClick pass.
        userViewModel.viewModelScope.launch {
            userViewModel.operateAdmin(
                info = userInfoState.value,
                operateType = if (isAdmin) 2 else 1
            )
        }
    }

    override fun setMicLocked(locked: Boolean) {
        // Locking maps to open = false. The call is made on the class rather than an instance,
        // with the activity's LiveMultiMicViewModel and the shown uid passed in.
        LiveMultiMicViewModel.liveCloseMic(
            micSeatViewModel = activityHolder.liveMultiMicViewModel,
            opUid = userInfoState.value.uid,
            open = !locked
        )
    }

    override fun showDetails() {
        // Builds a show event with no per-button number and sends it through StatLambda with 3.
        // The click report below is sent as well, so each call produces two events.
        val show = ShowEvent(
            if (isAdminState.value) 1 else 0,
            activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
            activityHolder.activity.roomViewModel.roomId,
            userInfoState.value.uid
        )
        sendEvent(StatLambda(show, 3))
        LiveRoomStats.reportClick(
            ClickEvent.ShowDetails(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                5,
                userInfoState.value.uid
            )
        )
    }

    override fun muteUser() {
        LiveRoomStats.reportClick(
            ClickEvent.Follow(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                4,
                userInfoState.value.uid
            )
        )
        userViewModel.followUser(userInfoState.value.uid, true, false)
    }

    override fun reportUser() {
        LiveRoomStats.reportManageClick(
            ManageClickEvent.Report(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                4,
                userInfoState.value.uid
            )
        )
    }

    override fun startChat() {
        LiveRoomStats.reportClick(
            ClickEvent.Message(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                2,
                userInfoState.value.uid
            )
        )
        // The card is hidden and the live overlay turned off first. Then the shown user is passed
        // to atUser as a one-item list.
        userViewModel.hide(true)
        activityHolder.activity.roomViewModel.setLiveOverlayVisible(false)
        activityHolder.chatViewModel.atUser(listOf(userInfoState.value))
    }

    override fun blockUser() {
        LiveRoomStats.reportManageClick(
            ManageClickEvent.Mute(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                1,
                userInfoState.value.uid
            )
        )
        userViewModel.blockUser(userInfoState.value.uid)
    }

    override fun kickUser() {
        userViewModel.unBlockUser(userInfoState.value.uid)
    }

    override fun reportAbuse() {
        LiveRoomStats.reportManageClick(
            ManageClickEvent.Kick(
                if (isAdminState.value) 1 else 0,
                activityHolder.activity.roomViewModel.roomInfo.liveSessionId,
                activityHolder.activity.roomViewModel.roomId,
                8,
                userInfoState.value.uid
            )
        )
    }
}
