/*
 * Renders the room list as a vertical pager inside a pull-to-refresh layout and connects pager,
 * refresh and seat state to the room, live-list and seat view models. Local states are shared
 * among the pieces: ordinaryRefresh and isPageLoading are handed to LiveListRefresher, and
 * galdeToDialogVisible is passed to the current page. Effects report page changes, re-enter the
 * room when a refresh ends, and send a bell message when the user's seat turns BELL. Only the
 * current page composes content.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.widgets.LiveTaskWidget

import kotlinx.coroutines.flow.distinctUntilChanged

import libx.uikit.refreshlayout.layout.VerticalRefreshableLayout
import libx.uikit.refreshlayout.state.rememberRefreshLayoutState

import app.tracking.UiEventFunction

@Composable
fun BoxScope.LiveListScreen(viewModels: CylaRaViewModels, hideTask: Boolean, onDismiss: (() -> Unit)?) {
    val activity = viewModels.activity
    val roomViewModel = activity.roomViewModel
    val liveListViewModel = activity.liveListViewModel
    val seatViewModel = viewModels.seatViewModel

    val roomProfileBinding = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val mySeat = seatViewModel.mySeatFlow.collectAsStateWithLifecycle()

    val liveList = liveListViewModel.liveListFlow.collectAsStateWithLifecycle()
    val refreshState = liveListViewModel.refreshStateFlow.collectAsStateWithLifecycle()
    val ordinaryRefresh = remember {
        mutableStateOf(false)
    }
    val isPageLoading = remember {
        mutableStateOf(false)
    }
    // Keyed on the view model, so the refresher is rebuilt only if that instance changes.
    val refresher = remember(liveListViewModel) {
        LiveListRefresher(liveListViewModel, isPageLoading, ordinaryRefresh)
    }
    val state = rememberRefreshLayoutState(refresher)
    // The lambda reads liveList.value each time it is called, so the pager always sees the current
    // list size.
    val pageCount = remember(liveList) {
        { liveList.value.size }
    }
    // initPage only matters when the pager state is first created; later changes to it are
    // ignored.
    val pageState = rememberPagerState(initialPage = liveListViewModel.initPage, pageCount = pageCount)
    val galdeToDialogVisible = remember {
        mutableStateOf(false)
    }
    val chatViewModel = viewModels.chatViewModel

    // Runs once; if the list is still empty on first composition, this initial page report and
    // entrance are skipped.
    LaunchedEffect(Unit) {
        if (liveList.value.isNotEmpty()) {
            roomViewModel.onPageChanged(pageState.currentPage)
            roomViewModel.entrance(force = true)
        }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow also emits the starting page, so the view model hears the initial page as
        // well as each later distinct change.
        snapshotFlow { pageState.currentPage }.distinctUntilChanged().collect { currentPage ->
            liveListViewModel.onPageChanged(currentPage)
        }
    }

    LaunchedEffect(roomProfileBinding.value, chatViewModel.inputVisible.value, mySeat.value) {
        if (mySeat.value.isBELL()) {
            val user = roomViewModel.curUser()
            if (user != null) {
                // While chat input is open, the bell message is not sent; the flag is raised
                // instead, and it is cleared again on any page change.
                if (chatViewModel.inputVisible.value) {
                    galdeToDialogVisible.value = true
                } else {
                    roomViewModel.sendMsgBell(user)
                }
            }
        }
    }

    // ordinaryRefresh starts false, so this collector handles false at launch too, running once at
    // start and again each time a refresh ends.
    LaunchedEffect(Unit) {
        snapshotFlow {
            ordinaryRefresh.value
        }.collect { refreshing ->
            if (!refreshing) {
                if (liveList.value.isNotEmpty() && pageState.currentPage <= 0) {
                    roomViewModel.onRoomDidEnter()
                }
                liveListViewModel.resetVisibleState()
                // Anchors re-enter only in preview mode; every other user is always forced back
                // in.
                if (!roomViewModel.isCurrentUserAnchor() || roomViewModel.isPreview) {
                    roomViewModel.entrance(force = true)
                }
            }
        }
    }

    // Keyed on the page, so landing on page 0 with a non-empty list notifies the view model.
    LaunchedEffect(pageState.currentPage) {
        if (liveList.value.isNotEmpty() && pageState.currentPage == 0) {
            liveListViewModel.onPageBackToFirst()
        }
        galdeToDialogVisible.value = false
    }

    // Also fires at start when no refresh is running, and finishes the layout's refresh animation
    // once the view model stops refreshing.
    LaunchedEffect(refreshState.value.isRefreshing) {
        if (!refreshState.value.isRefreshing) {
            state.toCompleteRefreshState()
        }
    }

    val toastShown = remember {
        mutableStateOf(false)
    }

    // Keeps a seated listener from swiping away to another room
    val parentConnection = remember {
        object : NestedScrollConnection {
            /**
             * Returning the whole available offset consumes the drag so the pager receives none;
             * other sources and zero vertical deltas fall through to the default, which consumes
             * nothing.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.UserInput && available.y != 0f) {
                    if (!roomViewModel.isCurrentUserAnchor()) {
                        if (seatViewModel.isOnSeat()) {
                            if (!toastShown.value) {
                                toastShown.value = true
                            }
                            return available
                        }
                    }
                }
                return super.onPreScroll(available, source)
            }
        }
    }

    // With an empty list nothing composes, including the task widget.
    if (liveList.value.isNotEmpty()) {
        val roomIsAnchor = !roomViewModel.isCurrentUserAnchor()
        // Load more needs a non-anchor user on the last page with chat input hidden and no seat;
        // with 5 rooms, page 4 passes because 4 == 5 - 1.
        val canLoadMore = roomIsAnchor && pageState.currentPage == liveList.value.size - 1 && !chatViewModel.inputVisible.value && !seatViewModel.isOnSeat()
        val childOnLoad = remember {
            UiEventFunction(2)
        }
        val liveChildPage = rememberRefreshLayoutState(childOnLoad)
        VerticalRefreshableLayout(liveChildPage, state, isRefreshing = refreshState.value.isRefreshing, loadingIndicator = RefreshLoadingLambdas.loadingIndicatorLambda, enablePrefetch = false, enableLoadMore = canLoadMore, customPageOffsetFraction = 0.8f) {
            VerticalPager(
                state = pageState,
                modifier = Modifier.nestedScroll(parentConnection),
            ) { index ->
                val liveUser = if (pageState.currentPage == index) liveList.value[index].snapshot.liveUser else null
                liveUser?.let {
                    LiveListPageScreen(seatViewModel = seatViewModel, index = index, currentIndex = pageState.currentPage, popupVisible = galdeToDialogVisible.value, liveUser = it, viewModel = roomViewModel)
                }
            }
        }
        if (!hideTask) {
            LiveTaskWidget(modifier = Modifier, viewModels = viewModels)
        }
    }
}
