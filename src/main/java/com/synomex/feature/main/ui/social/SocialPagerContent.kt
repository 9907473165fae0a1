package com.synomex.feature.main.ui.social

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.synomex.feature.main.ui.social.mine.MineSocialScreen
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.room.ChatRoomViewScreen
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Page content of the social square pager: renders the screen of the tab shown on the given page.
 */
class SocialPagerContent(
    val squareViewModel: SocialSquareViewModel,
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val chatRoomViewModel: ChatRoomViewModel,
) {

    @Composable
    operator fun invoke(
        scope: PagerScope,
        index: Int,
    ) {
        val squareViewModel = this.squareViewModel
        // The pager must not hand in an index outside squareViewModel.tabs, or this lookup throws.
        val tab = squareViewModel.tabs[index].id
        val pagerState = this.pagerState
        when (tab) {
            SquareTab.LiveRoomTab -> {
                // Each tab renders in its own branch, so if the tab at this page changes, the old
                // tab's remembered values are dropped instead of being reused by the new tab.
                // Cached actions are rebuilt when the view model instance changes.
                val socialSectionAction = remember(squareViewModel) { { squareViewModel.refresh() } }
                val socialSectionRefreshRequest = remember(squareViewModel) { { squareViewModel.refreshPage() } }
                DalneZaRoomView(
                    squareViewModel,
                    index,
                    pagerState,
                    socialSectionAction,
                    socialSectionRefreshRequest,
                )
            }

            SquareTab.FollowingTab -> {
                val coroutineScope = this.scope
                val scrollAction = remember(coroutineScope, pagerState) {
                    { coroutineScope.launch { scrollToInitialLiveRoomPage(pagerState) }; Unit }
                }
                val eventDispatcher = remember(squareViewModel) { { squareViewModel.refresh() } }
                MineSocialScreen(
                    squareViewModel,
                    scrollAction,
                    eventDispatcher,
                )
            }

            SquareTab.ChatRoomTab -> {
                ChatRoomViewScreen(chatRoomViewModel, squareViewModel, Modifier.statusBarsPadding())
            }
        }
    }
}
