package com.obronix.av.room.presentation.screen

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.SwipeRoomJoiner
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import libx.uikit.refreshlayout.state.RefreshLayoutState

/*
 * The room's live list (LiveListScreen, the room screen's vertical pager over the recommended rooms)
 * joined to the built room: its calls in another version's names, over the members that hold the same
 * thing, and what no file held, written from its calls.
 */

/** The callers' object form of RefreshLoadingLambdas.kt's top-level indicator. */
object RefreshLoadingLambdas {
    val loadingIndicatorLambda: @Composable RefreshLayoutState.() -> Unit
        get() = com.obronix.av.room.presentation.screen.loadingIndicatorLambda
}

/** A list item's snapshot of its room: the item itself (AvRoomItemUiModel holds the room as listed). */
val AvRoomItemUiModel.snapshot: AvRoomItemUiModel get() = this

/** The page's live user (what LiveListPageScreen shows): the listed room. */
val AvRoomItemUiModel.liveUser: AvRoomItemUiModel get() = this

/**
 * One page of the live list, composed only while it is the current page: the room screen (the room's
 * background, exit menu, layout, input and dialogs); a page that is not the room the user is in hands
 * its item to the activity's SwipeRoomJoiner, which enters its room.
 */
@Composable
fun LiveListPageScreen(
    seatViewModel: SeatViewModel,
    index: Int,
    currentIndex: Int,
    popupVisible: Boolean,
    liveUser: AvRoomItemUiModel,
    viewModel: RoomViewModel,
) {
    val activity = LocalContext.current.cylaRaActivity() ?: return
    LaunchedEffect(liveUser.roomId) {
        if (RoomManager.currentRoom?.getSession()?.roomId != liveUser.roomId) {
            LogHub.networkLog.i("LiveListScreen page $index (current $currentIndex): room ${liveUser.roomId}")
            SwipeRoomJoiner(activity)(liveUser)
        }
    }
    activity.CylaRaActivityScreen(activity.deferredValue, liveUser)
}

private tailrec fun Context.cylaRaActivity(): CylaRaActivity? = when (this) {
    is CylaRaActivity -> this
    is ContextWrapper -> baseContext.cylaRaActivity()
    else -> null
}

/** The page the pager shows: the live list records it (LiveListManager.currentIndex). */
fun LiveListViewModel.onPageChanged(page: Int) = setCurPage(page)

/*
 * Calls of the live list that no version holds a body for; what each is for is read from where it is
 * called. They have nothing to act on in this build and only log.
 */

/** The room view model's page on the first composition of a non-empty list. */
fun RoomViewModel.onPageChanged(page: Int) = LogHub.networkLog.i("LiveListScreen room page $page")

/**
 * The room's entrance after the list first shows or a refresh ends: the room was entered by the
 * activity (initRoom) or by the page (SwipeRoomJoiner) already, so nothing more is joined here.
 */
fun RoomViewModel.entrance(force: Boolean) = LogHub.networkLog.i("LiveListScreen entrance force=$force")

/** The first page's room is shown after a refresh. */
fun RoomViewModel.onRoomDidEnter() = LogHub.networkLog.i("LiveListScreen onRoomDidEnter")

/** After a refresh: the list's visibility bookkeeping (none is kept in this build). */
fun LiveListViewModel.resetVisibleState() = LogHub.networkLog.i("LiveListScreen resetVisibleState")

/** The pager came back to its first page. */
fun LiveListViewModel.onPageBackToFirst() = LogHub.networkLog.i("LiveListScreen onPageBackToFirst")

/** Whether the room is only a preview (a host's room before it goes live). */
val RoomViewModel.isPreview: Boolean get() = requireAVRoom().isPreviewMode()

/** The signed-in user as a room user; null before the account has a uid. */
fun RoomViewModel.curUser(): AudioUserInfoBinding? =
    AccountManager.getUserInfoMkv().userInfo.toAudioUserInfo().takeIf { it.uid != 0L }

/**
 * A seat in the "bell" state, on which the live list sends the bell message. No seat of this tree's
 * binding (AudioSeatInfoBinding) and no seat status names such a state: a seat never is one.
 */
fun AudioSeatInfoBinding?.isBELL(): Boolean = false

/** The bell message for [user] (never reached: see isBELL). */
fun RoomViewModel.sendMsgBell(user: AudioUserInfoBinding) = LogHub.networkLog.i("LiveListScreen sendMsgBell ${user.uid}")
