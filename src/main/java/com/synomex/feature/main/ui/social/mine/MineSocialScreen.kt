/*
 * Builds the "mine" social screen: a pull-to-refresh column with an optional chat room entry, a
 * tab row and a horizontal pager. Page 0 shows followed rooms from SocialSquareViewModel, and page
 * 1 shows a paged managed list from SocialPagerViewModel. The region mode collected from
 * AccountFlowManager decides whether the second tab, the chat room entry and the chat room refresh
 * exist, so the tabs, the pager's page count and the refresh routing all follow that one value. A
 * single refreshing flag merges the square view model's state with the paging refresh state and
 * drives both the pull gesture and the indicator.
 */
package com.synomex.feature.main.ui.social.mine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.codes.ShowEvent
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.google.common.collect.ImmutableList
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.follow.FollowContent
import com.synomex.feature.main.ui.social.follow.ManagedPagingContent
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialPagerViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.launch
import app.log.LogHub

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MineSocialScreen(
    vm: SocialSquareViewModel,
    onGotoWatchClick: () -> Unit,
    onFollowRefresh: () -> Unit,
) {
    val pagerViewModel: SocialPagerViewModel = viewModel()
    val chatRoomViewModel: ChatRoomViewModel = viewModel()
    val regionState by AccountFlowManager.regionLiveModeFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The list is rebuilt only when regionState.mode changes. It holds two labels when
    // isTypeTwoToFive is true and one otherwise, so a mode outside that range leaves a single tab.
    val tabs = remember(regionState.mode) {
        LogHub.getInstance().d("MineSocialScreen: ${regionState.mode}")
        if (MainBottomTabConfigUtil.isTypeTwoToFive(regionState.mode)) {
            ImmutableList.of(
                context.getString(R.string.social_follow),
                context.getString(R.string.live_room_managed),
            )
        } else {
            ImmutableList.of(
                context.getString(R.string.social_follow),
            )
        }
    }
    // The lambda reads tabs.size, so the pager always has as many pages as there are tab labels,
    // and a page index equals its tab index.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()

    val pagingItems = pagerViewModel.pagingData.collectAsLazyPagingItems()
    val pagerLoading by pagerViewModel.isLoading.collectAsStateWithLifecycle()
    val pageCache by pagerViewModel.pageCache.collectAsStateWithLifecycle()
    val isRefreshing by vm.isRefreshing.collectAsStateWithLifecycle()
    // The indicator stays up while either source is refreshing, so a paging refresh started from
    // page 1 shows it even when vm is idle.
    val refreshing = isRefreshing || pagingItems.loadState.refresh is LoadState.Loading

    // The lambda reads regionState and pagerState when the pull happens. The chat room reloads
    // only in the mode that shows its entry. Page 0 hands off to the caller's follow refresh, and
    // every other page refreshes the paging items.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = {
        if (MainBottomTabConfigUtil.isTypeTwoToFive(regionState.mode)) {
            chatRoomViewModel.refresh()
        }
        if (pagerState.currentPage == 0) {
            onFollowRefresh()
        } else {
            pagingItems.refresh()
        }
    })

    // The Box lets the indicator overlay the top of the column instead of pushing the content
    // down.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            if (MainBottomTabConfigUtil.isTypeTwoToFive(regionState.mode)) {
                Spacer(Modifier.height(8.dp))
                ChatRoomEntry(Modifier.padding(horizontal = 16.dp))
            }

            Spacer(Modifier.height(16.dp))
            // Selection follows pagerState.currentPage, so a swipe also moves the highlight. A
            // click needs the coroutine scope because animateScrollToPage suspends.
            MineTabRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                selected = pagerState.currentPage,
                tabs = tabs,
                onItemClick = { page ->
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            )

            HorizontalPager(state = pagerState) { page ->
                when (page) {
                    0 -> {
                        // Reports the page show event for the current tab
                        LaunchedEffect(vm, pagerState) {
                            val tab = vm.tabForPage(pagerState.currentPage)
                            // The stat layer that LiveRoomStats.reportButtonL sends through (the
                            // stat DSL's MtdEvents and its event lambdas) is not in the tree.
                            LogHub.getMainLog().i("show: ${ShowEvent.LiveHomeShowPage(tab, "")}")
                        }
                        val items by vm.followItems.collectAsStateWithLifecycle()
                        FollowContent(
                            viewModel = vm,
                            roomList = items,
                            goWatchFunction = onGotoWatchClick,
                            refresh = onFollowRefresh
                        )
                    }

                    // This page exists only when tabs has two entries, because pageCount comes
                    // from tabs.size.
                    1 -> {
                        // Keying remember on pagingItems keeps the same lambda instance across
                        // recompositions until the paging items object changes.
                        val onItemAction: () -> Unit = remember(pagingItems) {
                            { pagingItems.refresh() }
                        }
                        ManagedPagingContent(
                            pagingItems,
                            pagerLoading,
                            pageCache,
                            onGotoWatchClick,
                            onItemAction,
                            LiveChatroomEnterSource.MineManaged,
                        )
                    }
                }
            }
        }

        // The indicator gets the same merged flag as the pull state, so the spinner and the
        // gesture agree on when a refresh is running.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
