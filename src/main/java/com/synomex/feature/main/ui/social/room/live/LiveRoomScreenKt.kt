package com.synomex.feature.main.ui.social.room.live

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.gift.FreeGiftPopSceneBinding
import app.log.LogHub
import com.synomex.feature.main.ui.social.SocialSquareScreen
import com.synomex.feature.main.ui.social.SquareTab
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.user.new_user.GiftPopState
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

@Composable
fun LiveRoomScreen(
    viewModel: SocialSquareViewModel = viewModel(),
    modifier: Modifier,
    isLive: Boolean,
    isRefresh: Boolean,
    giftViewModel: NewUserGiftViewModel = viewModel(),
    onGiftClick: () -> Unit
) {
    val context = LocalContext.current
    val shownTab by giftViewModel.shown.collectAsStateWithLifecycle()
    val received by giftViewModel.received.collectAsStateWithLifecycle()
    val popUpState = giftViewModel.popUp.collectAsStateWithLifecycle()
    val popUp by popUpState
    // Despite its name, this flag means "a free-gift fetch is still pending". It is kept as a
    // MutableState so fetchFreeGift can read the live value instead of a captured copy.
    val freeGiftFetchedState = remember { mutableStateOf(false) }
    var freeGiftFetched by freeGiftFetchedState
    LaunchedEffect(Unit) {
        LiveRoomEventBus.events.collect { event ->
            when (event) {
                LiveRoomEvent.ClickGift -> onGiftClick()
            }
        }
    }
    LaunchedEffect(Unit) {
        giftViewModel.shown.collectLatest { show ->
            if (!show) {
                if (freeGiftFetched) {
                    fetchFreeGift(giftViewModel, freeGiftFetchedState, viewModel.currentTab.value)
                    giftViewModel.popUpState.value = GiftPopState.IdleState
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        // Turning the flag on here triggers the one-time fetch in the effect keyed on
        // freeGiftFetched.
        freeGiftFetched = LiveRoomUtil.isFreeGiftEnabled(context)
    }
    LaunchedEffect(popUp, freeGiftFetched) {
        if (freeGiftFetched && popUp is GiftPopState.ShowState) {
            EventHub.trackEvent(
                TrackerConst.CLICK_PIECE,
                JSONObject().apply {
                    put("piece_name", ElementConst.ONE_GIFT_FRIENDLY_WINDOW)
                    put("page_name", PageConst.FRIEND_LIVE)
                })
            // Cleared once the answer is handled, so the show is reported once and later resumes
            // and shown=false emissions don't request the pop-up again.
            freeGiftFetched = false
        } else if (freeGiftFetched && (popUp is GiftPopState.NoRoom)) {
            ToastUtil.toastFailResult(context, "No room available yet. Please try later.")
            // Cleared so the no-room toast appears once rather than on each recomposition with
            // NoRoom.
            freeGiftFetched = false
        }
    }
    // The gender guide asks once no free-gift pop-up is to show (ShowGuideDialogWhenReady). Its
    // second state is "pop-ups may show" (the repeat-buy dialog turns it off while it is open; that
    // dialog is not on this screen), not freeGiftFetched: that one only marks a fetch whose answer
    // is still to be handled.
    val guideMayShow = remember { mutableStateOf(true) }
    LaunchedEffect(popUp) {
        showGuideDialogWhenReady(context, popUpState, guideMayShow)
    }
    LaunchedEffect(viewModel) {
        viewModel.currentTab.collectLatest {
            LogHub.mainLog.d("LiveRoomScreen: switch to tab: $it")
            // Any tab other than the live tab exits the live room, including the first value
            // collected.
            if (it != SquareTab.LiveRoomTab) {
                LiveRoomUtil.exitLiveRoom(context,"")
            }
        }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        LogHub.mainLog.d("LiveRoomScreen: onResume")
        viewModel.refreshOnResume()
        LiveRoomEventBus.refresh()
        fetchFreeGift(giftViewModel, freeGiftFetchedState, viewModel.currentTab.value)
    }
    // Restarts on every flag change but acts only when the flag becomes true. The branches mirror
    // fetchFreeGift.
    LaunchedEffect(freeGiftFetched) {
        if (!freeGiftFetched) return@LaunchedEffect
        if (viewModel.currentTab.value == SquareTab.LiveRoomTab) {
            LogHub.mainLog.d("LiveRoomScreen: fetchFreeGift once")
            giftViewModel.getFreeGiftPopUp(FreeGiftPopSceneBinding.TabScene)
        } else if (viewModel.currentTab.value == SquareTab.ChatRoomTab) {
            giftViewModel.getFreeGiftPopUp(FreeGiftPopSceneBinding.AudioTabScene)
        } else if (viewModel.currentTab.value == SquareTab.FollowingTab) {
            giftViewModel.popUpState.value = GiftPopState.NotShowState
        }
    }
    Box(modifier = Modifier) {
        SocialSquareScreen(
            modifier,
            viewModel,
            hasPermission = isLive,
            checkPermission = isRefresh,
        )
        // These dialogs come after the screen in the Box, so they draw over it: the new-user gift
        // dialogs (NewUserGiftTabDialog while shownTab, NewUserGiftScreen once received) come with
        // the new-user gift part (feature/user/new_user).
    }
}

/**
 * Requests the pop-up scene for the given tab only while the flag is true, and never clears the
 * flag itself (LiveRoomScreen clears it once the answer is handled). Tabs other than these three
 * do nothing.
 */
fun fetchFreeGift(
    giftViewModel: NewUserGiftViewModel,
    freeGiftFetched: MutableState<Boolean>,
    currentTab: SquareTab
) {
    if (!freeGiftFetched.value) {
        return
    }
    LogHub.mainLog.d("fetchFreeGift: $currentTab")
    if (currentTab == SquareTab.LiveRoomTab) {
        giftViewModel.getFreeGiftPopUp(FreeGiftPopSceneBinding.TabScene)
    } else if (currentTab == SquareTab.ChatRoomTab) {
        giftViewModel.getFreeGiftPopUp(FreeGiftPopSceneBinding.AudioTabScene)
    } else if (currentTab == SquareTab.FollowingTab) {
        giftViewModel.popUpState.value = GiftPopState.NotShowState
    }
}
