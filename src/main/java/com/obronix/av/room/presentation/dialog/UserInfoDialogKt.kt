/*
 * Shows a room user's info dialog, choosing between two layouts by whether the viewer is the host.
 * Local Compose state holders are handed to UserViewModel and RoomViewModel loaders, which fill
 * them in from launched effects. Those values are bundled into a remembered data object and a
 * dialog-state object. Action objects are remembered once and read the latest user, seats and
 * owner flag through rememberUpdatedState. UserInfoDialogScreen builds the operate-button list
 * from the viewer's role and the target's seat, mic, chat-ban and admin state, and
 * operateButtonList sends each tap to the matching UserInfoDialogLambda callback.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogData
import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogState
import com.obronix.av.room.presentation.dialog.minicard.GiftWallPanel
import com.obronix.av.room.presentation.dialog.minicard.MiniCardActions
import com.obronix.av.room.presentation.dialog.minicard.MiniCardButton
import com.obronix.av.room.presentation.dialog.minicard.NewUserGiftGuideTips
import com.obronix.av.room.presentation.dialog.minicard.UserInfoContent
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ShowIdBadge
import kotlinx.coroutines.launch
import app.priletec.state.PKStageState
import app.user.util.UserInfoUtils
import java.util.ArrayList

/**
 * User info dialog of the audio room; the host gets the mini card, everyone else the full dialog screen.
 */
@Composable
fun ShowUserInfoDialogView(
    viewModels: CylaRaViewModels,
    audioUserInfo: AudioUserInfoBinding,
) {
    val context = LocalContext.current
    val userViewModel = viewModels.userViewModel
    val audioActivity = viewModels.audioActivity
    // rememberUpdatedState keeps one State object whose value is always the latest seats list, so
    // the loadSeat coroutine reads current seats instead of the list captured at launch.
    val seats = rememberUpdatedState(audioActivity.roomViewModel.seats.collectAsStateWithLifecycle().value)
    // Starts as the passed-in user; loadUser and the other loaders are given this holder, and
    // every uid lookup below goes through its current value.
    val currentUserInfo = remember {
        mutableStateOf(audioUserInfo)
    }
    // The remember key is the seatState flow object itself, not its value, so this seat-cache
    // entry is looked up once per flow instance and is not refreshed on each seat update; null
    // when the target has no cached seat.
    val seatOperation = remember(viewModels.roomViewModel.seatState) {
        viewModels.roomViewModel.roomSession.seatRepository.seatCache.getByUid(currentUserInfo.value.uid)
    }
    val isSelfSilence = remember(seatOperation) {
        seatOperation != null && seatOperation.banMic == false
    }
    // Without keys, this on-seat flag, isOwner and showIsFollowing are computed at first
    // composition and then stay fixed while the dialog is shown.
    val isTargetOnSeat = remember {
        viewModels.roomViewModel.roomSession.seatRepository.isOnSeat(currentUserInfo.value.uid)
    }
    val isOwner = remember {
        viewModels.roomViewModel.isHost()
    }
    val showIsFollowing = remember {
        userViewModel.roomSession.relationManager.isFollowing(currentUserInfo.value.uid)
    }
    // True when the target's uid appears in the user view model's seats list; re-read on each
    // recomposition from the collected flow.
    val isManger = viewModels.userViewModel.seats.collectAsStateWithLifecycle().value
        .any { it.uid == currentUserInfo.value.uid }
    // True when the signed-in account's uid appears in that same seats list.
    val isMyself = viewModels.userViewModel.seats.collectAsStateWithLifecycle().value
        .any { it.uid == AccountManager.getUid() }
    val showDialog = remember {
        mutableStateOf(true)
    }

    // Starts at 0 and is written by loadAdmins and loadBlockStatus; in the non-host branch follow
    // and unfollow also receive this holder.
    val roleState = remember {
        mutableStateOf(0)
    }

    // Written by loadBlockStatus; the host branch compares it with the BanStatusBinding values to
    // derive isBanned.
    val banStatusBinding = remember {
        mutableStateOf(0)
    }

    // Filled by loadBlockStatus and handed to banChat and unbanChat, which can update it; it is
    // the last field of the non-host dialog data.
    val wealState = remember {
        mutableStateOf(0L)
    }

    // Starts as an empty gift-wall response until loadBlockStatus fills it; the screen shows the
    // gift wall only once its list is non-empty.
    val giftWall = remember {
        mutableStateOf(GetGiftWallRspBinding())
    }

    // followState and mutualPairState are both written by loadRelations.
    val followState = remember {
        mutableStateOf(0)
    }

    val mutualPairState = remember {
        mutableStateOf(0)
    }

    val scope = rememberCoroutineScope()
    // The live seats State, passed to loadUser and read again by the host kickOut action.
    val seatsState = audioActivity.roomViewModel.seats.collectAsStateWithLifecycle()
    val seatStateV2 = viewModels.roomViewModel.seatState.collectAsStateWithLifecycle().value
    // Written by loadUser; only the host mini card uses it.
    val wealthValue = remember {
        mutableLongStateOf(0L)
    }

    // sendGiftNum and receiveGiftNum work as refresh triggers: loadAdmins can change sendGiftNum,
    // which restarts the loadRelations effect, and loadOnline can change receiveGiftNum, which
    // restarts the loadSeat effect.
    val sendGiftNum = remember {
        mutableIntStateOf(0)
    }

    val receiveGiftNum = remember {
        mutableIntStateOf(0)
    }

    // Supplies the PK stage state to both layouts and the host uid to the mini card.
    val newRoomInfo = viewModels.chatViewModel.roomInfo.collectAsStateWithLifecycle()

    // Keyed on a constant, so it runs once when the dialog enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(null) {
        userViewModel.loadUser(audioUserInfo, currentUserInfo, seatsState, wealthValue)
    }

    // Restarts each time receiveGiftNum changes, cancelling the running loadSeat call; loadSeat
    // also gets showDialog and can change it.
    LaunchedEffect(receiveGiftNum.intValue) {
        userViewModel.loadSeat(audioUserInfo, seats, receiveGiftNum, showDialog)
    }

    LaunchedEffect(sendGiftNum.intValue) {
        userViewModel.loadRelations(currentUserInfo, followState, mutualPairState)
    }

    LaunchedEffect(Unit) {
        userViewModel.loadAdmins(currentUserInfo, roleState, sendGiftNum)
    }

    LaunchedEffect(Unit) {
        userViewModel.loadOnline(currentUserInfo, receiveGiftNum)
    }

    LaunchedEffect(null) {
        userViewModel.loadBlockStatus(currentUserInfo, wealState, roleState, banStatusBinding, giftWall)
    }

    // Evaluated on every recomposition, so the layout switches if the host check result changes.
    if (audioActivity.roomViewModel.isHost()) {
        LaunchedEffect(Unit) {
            viewModels.userViewModel.loadHostInfo(currentUserInfo, isOwner)
        }
        // Rebuilt only when one of the listed values changes, so UserInfoContent gets a new object
        // only on real data changes.
        val userData = remember(
            currentUserInfo.value,
            giftWall.value,
            roleState.value,
            followState.value,
            mutualPairState.value,
            wealthValue.longValue,
            showDialog.value
        ) {
            MiniUserData(
                currentUserInfo.value,
                giftWall.value,
                roleState.value,
                followState.value,
                mutualPairState.value,
                wealthValue.longValue,
                showDialog.value
            )
        }

        val kickEvents = viewModels.cylaRaViewModel.kickEvents.collectAsStateWithLifecycle().value
        // Recreated when the seat state value changes; the derived flag is true when the seat
        // state's owner uid matches the target.
        val isTargetHost = remember(seatStateV2) {
            derivedStateOf { seatStateV2.ownerUid == currentUserInfo.value.uid }
        }
        // Not remembered, unlike the on-seat flag above, so it is re-read from the seat repository
        // on every recomposition.
        val isOnSeat = viewModels.roomViewModel.roomSession.seatRepository.isOnSeat(currentUserInfo.value.uid)

        // Either the single or the both-ways banned status counts as banned; any other value,
        // including the initial 0, is not banned unless it equals one of those two.
        val isBanned = (banStatusBinding.value == BanStatusBinding.RS_Banned.value) ||
                (banStatusBinding.value == BanStatusBinding.RS_Both_Banned.value)

        val isMe = currentUserInfo.value.uid == AccountManager.getUid()

        val following = userViewModel.roomSession.relationManager.isFollowing(currentUserInfo.value.uid)

        // isOwner is not a key because it is fixed at first composition; following and isMe are
        // re-read each recomposition and rebuild the state when they change.
        val dialogState = remember(
            isMe,
            isTargetHost.value,
            kickEvents,
            isOnSeat,
            isBanned,
            following,
            isManger,
            isMyself,
            showDialog.value
        ) {
            MiniDialogState(
                isOwner,
                following,
                isMe,
                isTargetHost.value,
                kickEvents,
                isOnSeat,
                isBanned,
                isManger,
                isMyself,
                showDialog.value
            )
        }

        // These three State holders let the once-remembered actions object below read the current
        // user, owner flag and seats at click time.
        val callbackInfo = rememberUpdatedState(currentUserInfo.value)

        val isRoomOwner = rememberUpdatedState(isOwner)

        val atomicUserInfo = rememberUpdatedState(seatsState.value)

        // Remembered without keys, so a single instance lives as long as the dialog; it reads
        // values only through the State holders, never through values captured at creation.
        val actions = remember {
            object : UserInfoDialogShowLambda {
                override fun dismiss() {
                    viewModels.userViewModel.hideUserInfo()
                }

                override fun follow() {
                    userViewModel.follow(callbackInfo.value.uid)
                }

                override fun showProfile() {
                    openProfile(context, callbackInfo.value)
                }

                override fun kickOut() {
                    viewModels.roomViewModel.kickOut(callbackInfo.value.uid, isRoomOwner.value, atomicUserInfo.value)
                }

                override fun setMicLocked(locked: Boolean) {
                    // Locking the guest's mic ends the guest's connection (liveCloseMic's isClose).
                    viewModels.liveMultiMicViewModel.liveCloseMic(callbackInfo.value.uid, locked)
                }
            }
        }

        // The host mini card gets PK state and host uid straight from the latest room info.
        UserInfoContent(
            userData,
            dialogState,
            newRoomInfo.value.pkState,
            newRoomInfo.value.host.uid,
            actions,
            userViewModel
        )
    } else {
        // Runs once on entry in the non-host branch; loadSeatInfo is given the user holder it may
        // update.
        LaunchedEffect(null) {
            viewModels.roomViewModel.loadSeatInfo(currentUserInfo)
        }
        // Unlike the host data, this bundle carries the cached seat entry and wealState instead of
        // the wealth value and dialog visibility.
        val userData = remember(
            currentUserInfo.value,
            seatOperation,
            giftWall.value,
            roleState.value,
            followState.value,
            mutualPairState.value,
            wealState.value
        ) {
            CylaRaUserDialogData(
                currentUserInfo.value,
                seatOperation,
                giftWall.value,
                roleState.value,
                followState.value,
                mutualPairState.value,
                wealState.value
            )
        }
        // isTargetOnSeat, isOwner and the host uid read from roomProfileFlow are not keys, so a
        // host change alone does not rebuild this state until a listed key changes.
        val dialogState = remember(
            isMyself,
            isManger,
            currentUserInfo.value.uid,
            seatOperation?.banMic,
            seatStateV2.seatMode
        ) {
            val isMe = currentUserInfo.value.uid == AccountManager.getUid()
            // The mic-closed flag is true only when the cached seat exists and banMic is true;
            // with no cached seat it is false.
            CylaRaUserDialogState(
                isTargetOnSeat,
                isOwner,
                viewModels.roomViewModel.roomProfileFlow.value.hostUid == currentUserInfo.value.uid,
                isMyself,
                isManger,
                isMe,
                seatOperation?.banMic == true,
                seatStateV2.seatMode,
            )
        }
        val callbackInfo = rememberUpdatedState(currentUserInfo.value)
        // Despite its name this holds the latest seats list, which inviteToSeat receives.
        val isRoomOwner = rememberUpdatedState(seatsState.value)
        // Remembered once, like the host actions; each callback takes the target uid from
        // callbackInfo at click time.
        val cylaRaActions = remember {
            object : UserInfoDialogLambda {
                override fun dismiss() {
                    viewModels.userViewModel.hideUserInfo()
                }

                override fun leaveSeat() {
                    viewModels.roomViewModel.leaveSeat()
                }

                override fun toggleMic() {
                    // The seat entry and its silence flag are read from the seat cache at click
                    // time, so each tap acts on the current mic state.
                    val currentSeat = viewModels.roomViewModel.roomSession.seatRepository.seatCache.getByUid(callbackInfo.value.uid)
                    // The second argument is true only when a seat entry exists and its mic is not
                    // banned, so a tap on an open mic asks to ban it and anything else asks to
                    // clear the ban.
                    viewModels.roomViewModel.setMicBanned(currentSeat, currentSeat != null && currentSeat.banMic == false)
                }

                override fun kickOffSeat() {
                    viewModels.roomViewModel.kickOffSeat(callbackInfo.value.uid)
                }

                override fun inviteToSeat() {
                    viewModels.roomViewModel.inviteToSeat(callbackInfo.value.uid, isRoomOwner.value)
                }

                override fun kickOut() {
                    viewModels.roomViewModel.kickOut(callbackInfo.value.uid)
                }

                override fun banChat() {
                    // Launched in the composable's coroutine scope, so the call is cancelled if
                    // the dialog leaves composition before it finishes.
                    scope.launch { userViewModel.banChat(callbackInfo.value.uid, wealState) }
                }

                override fun unbanChat() {
                    scope.launch { userViewModel.unbanChat(callbackInfo.value.uid, wealState) }
                }

                override fun setAdmin() {
                    userViewModel.setAdmin(callbackInfo.value.uid)
                }

                override fun removeAdmin() {
                    userViewModel.removeAdmin(callbackInfo.value.uid)
                }

                override fun follow() {
                    // follow and unfollow run as coroutines in the same scope and receive
                    // roleState, which they can update.
                    scope.launch { userViewModel.follow(callbackInfo.value.uid, roleState) }
                }

                override fun unfollow() {
                    scope.launch { userViewModel.unfollow(callbackInfo.value.uid, roleState) }
                }

                override fun report(context: Context, userInfo: AudioUserInfoBinding) {
                    // Uses the context and user passed by the caller rather than callbackInfo.
                    openReport(context, userInfo)
                }

                override fun chat() {
                    openChat(context, callbackInfo.value)
                }

                override fun mention() {
                    viewModels.chatViewModel.atUser(listOf(callbackInfo.value))
                }

                override fun sendGift(count: Int) {
                    // Opens the gift panel through giftPanelViewModel with the gift view model.
                    viewModels.giftPanelViewModel.showPanel(viewModels.giftViewModel)
                }
            }
        }
        UserInfoDialogScreen(
            userViewModel,
            newRoomInfo.value.pkState,
            userData,
            dialogState,
            cylaRaActions
        )
    }
}

/**
 * User info dialog for the audio room: profile card, gift wall, operate buttons, card actions and the bottom bar.
 */
@Composable
fun UserInfoDialogScreen(
    userViewModel: UserViewModel,
    pkState: PKStageState,
    userData: CylaRaUserDialogData,
    dialogState: CylaRaUserDialogState,
    actions: UserInfoDialogLambda
) {
    // The context is used to open the gift wall when its panel is tapped.
    val context = LocalContext.current
    // The full-screen box dismisses on any tap outside the card; content sits at the bottom
    // center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .click { actions.dismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The empty click handler consumes taps on the card so they do not reach the outer box and
        // close the dialog.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .click {}
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                MiniUserInfoProfile(
                    userInfo = userData.userInfo,
                    isMyself = dialogState.isMyself,
                    isManager = dialogState.isRoomManager,
                    followersCount = userData.followersCount,
                    fansCount = userData.fansCount,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.color)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val giftWall = userData.giftWallRspBinding
                // The gift wall panel is shown only when the list has entries; tapping it opens
                // the gift wall with the whole user data.
                if (giftWall.giftWallList.isNotEmpty()) {
                    GiftWallPanel(
                        Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth()
                            .click { openGiftWall(context, userData) },
                        giftWall
                    )
                }
                // Buttons depend on whether the viewer is owner or manager and on the target's seat, mic, chat-ban and admin state
                val list = remember(dialogState, userData.banStatus, pkState) {
                    // Recomputed whenever dialogState, the ban status or the PK state changes.
                    val seatMode = dialogState.seatMode
                    val isMyself = dialogState.isMyself
                    val isOnSeat = dialogState.isOnSeat
                    // True only when the target is neither a room manager nor the owner; managers
                    // can act only on such users.
                    val canOperate = !dialogState.isRoomManager && !dialogState.isOwner
                    val buttons = ArrayList<MiniCardButton>()
                    // Example: an owner opening a seated, non-manager user whose mic is closed and
                    // whose ban status is 0 gets mic-open, kick-from-seat, kick-from-room, ignore
                    // and add-manager, five buttons in that order.
                    if (dialogState.isMeOwner) {
                        if (isMyself) {
                            // On their own card, the owner gets stand-up only while seated and not
                            // in seat mode AUDIO_H0_S2_4.
                            if (seatMode != SeatMode.AUDIO_H0_S2_4 && isOnSeat) {
                                buttons.add(MiniCardButton.MySelfStandUp)
                            }
                        } else {
                            if (isOnSeat) {
                                if (dialogState.micIsClose) {
                                    buttons.add(MiniCardButton.MicOpenVoiceBtn)
                                } else {
                                    buttons.add(MiniCardButton.MicCloseVoiceBtn)
                                }
                                buttons.add(MiniCardButton.KickMicBtn)
                                buttons.add(MiniCardButton.KickRoomBtn)
                            } else {
                                buttons.add(MiniCardButton.InviteUserBtn)
                                buttons.add(MiniCardButton.KickRoomBtn)
                            }
                            // A ban status of 0 offers the ignore button; any other value offers
                            // the lift-ignore button.
                            if (userData.banStatus == 0L) {
                                buttons.add(MiniCardButton.IgnoreUserBtn)
                            } else {
                                buttons.add(MiniCardButton.OpenIgnoreUserBtn)
                            }
                            if (dialogState.isRoomManager) {
                                buttons.add(MiniCardButton.RoomManagerDeleteBtn)
                            } else {
                                buttons.add(MiniCardButton.RoomManagerAddBtn)
                            }
                        }
                    } else if (dialogState.isMeRoomManager) {
                        // A manager looking at their own card while seated gets stand-up plus the
                        // mic toggle; off seat, they get nothing.
                        if (isMyself && isOnSeat) {
                            buttons.add(MiniCardButton.MySelfStandUp)
                            if (dialogState.micIsClose) {
                                buttons.add(MiniCardButton.MicOpenVoiceBtn)
                            } else {
                                buttons.add(MiniCardButton.MicCloseVoiceBtn)
                            }
                        } else if (!isMyself) {
                            // Example: a manager opening a seated regular user with an open mic
                            // and ban status 0 gets mic-close, kick-from-seat, kick-from-room and
                            // ignore; if that user is a manager or the owner, the list stays
                            // empty.
                            if (isOnSeat) {
                                if (canOperate) {
                                    if (dialogState.micIsClose) {
                                        buttons.add(MiniCardButton.MicOpenVoiceBtn)
                                    } else {
                                        buttons.add(MiniCardButton.MicCloseVoiceBtn)
                                    }
                                    buttons.add(MiniCardButton.KickMicBtn)
                                    buttons.add(MiniCardButton.KickRoomBtn)
                                }
                            } else if (canOperate) {
                                buttons.add(MiniCardButton.InviteUserBtn)
                                buttons.add(MiniCardButton.KickRoomBtn)
                            }
                            if (userData.banStatus == 0L) {
                                if (canOperate) {
                                    buttons.add(MiniCardButton.IgnoreUserBtn)
                                }
                            } else if (canOperate) {
                                buttons.add(MiniCardButton.OpenIgnoreUserBtn)
                            }
                        }
                    } else if (isMyself && isOnSeat) {
                        buttons.add(MiniCardButton.MySelfStandUp)
                    }
                    buttons
                }
                // The row is shown only with at least one button and when UserInfoUtils.hasUid
                // accepts the user info.
                if (list.isNotEmpty() && UserInfoUtils.hasUid(userData.userInfo)) {
                    operateButtonList(
                        modifier = Modifier.padding(top = 24.dp),
                        operateBtnList = list,
                        onLeaveSeat = actions::leaveSeat,
                        onToggleMic = actions::toggleMic,
                        onKickOffSeat = actions::kickOffSeat,
                        onInviteToSeat = actions::inviteToSeat,
                        onKickOut = actions::kickOut,
                        onBanChat = actions::banChat,
                        onUnbanChat = actions::unbanChat,
                        onSetAdmin = actions::setAdmin,
                        onRemoveAdmin = actions::removeAdmin,
                    )
                }

                // Follow, mention, chat and gift actions are hidden on the viewer's own card; the
                // gift action always passes a count of 1.
                if (!dialogState.isMyself) {
                    MiniCardActions(
                        Modifier.padding(top = 24.dp),
                        userData.followStatus,
                        actions::follow,
                        actions::mention,
                        actions::chat,
                        { actions.sendGift(1) },
                        {}
                    )
                }
            }

            // An 8 dp strip in the card background color closes the card below the bottom bar.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(ColorTokens.color)
            )
        }
        // Drawn after the card in the same box, so it lies on top of the card at bottom center; it
        // receives whether the card is the viewer's own and the UserInfoUtils.hasUserTag1 flag.
        NewUserGiftGuideTips(
            Modifier,
            userViewModel,
            dialogState.isMyself,
            UserInfoUtils.hasUserTag1(userData.userInfo),
            { actions.sendGift(1) },
        )
    }
}

@Composable
fun operateButton(operateBtn: MiniCardButton, onClick: () -> Unit) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp
    val space = 16
    // Integer division of the screen width minus 16 dp on each side into five slots; for 360 dp
    // that is 328 / 5 = 65 dp, so five buttons fill the padded row and more must be scrolled.
    val itemWidth = (width - space * 2) / 5
    // The Column returns Unit, so the return only ends the composable.
    return Column(
        modifier = Modifier
            .width(itemWidth.dp)
            .click { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = operateBtn.iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(id = operateBtn.labelRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(2131100430),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun operateButtonList(
    modifier: Modifier,
    operateBtnList: ArrayList<MiniCardButton>,
    onLeaveSeat: () -> Unit,
    onToggleMic: () -> Unit,
    onKickOffSeat: () -> Unit,
    onInviteToSeat: () -> Unit,
    onKickOut: () -> Unit,
    onBanChat: () -> Unit,
    onUnbanChat: () -> Unit,
    onSetAdmin: () -> Unit,
    onRemoveAdmin: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The 16 dp side padding matches the space subtracted in operateButton's width
        // calculation.
        LazyRow(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        ) {
            items(operateBtnList) { btn ->
                operateButton(btn) {
                    // Each button type maps to one callback; both mic buttons go to the same
                    // toggle, which decides the direction from the seat cache at tap time.
                    when (btn) {
                        MiniCardButton.InviteUserBtn -> onInviteToSeat()
                        MiniCardButton.RoomManagerDeleteBtn -> onRemoveAdmin()
                        MiniCardButton.KickRoomBtn -> onKickOut()
                        MiniCardButton.MicCloseVoiceBtn, MiniCardButton.MicOpenVoiceBtn -> onToggleMic()
                        MiniCardButton.KickMicBtn -> onKickOffSeat()
                        MiniCardButton.IgnoreUserBtn -> onBanChat()
                        MiniCardButton.MySelfStandUp -> onLeaveSeat()
                        MiniCardButton.OpenIgnoreUserBtn -> onUnbanChat()
                        MiniCardButton.RoomManagerAddBtn -> onSetAdmin()
                    }
                }
            }
        }
    }
}
