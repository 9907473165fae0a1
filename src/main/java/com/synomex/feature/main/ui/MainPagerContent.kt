/*
 * Chooses and hosts one screen per pager page, keyed on the page type found in viewModel.tabs at
 * that index. Selection is read in two ways: ForYou observes selectedTabFlow live, while LiveRoom
 * compares against selectedPageType as fixed when this instance was built.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.synomex.feature.main.ui.social.room.live.LiveRoomScreen
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.synomex.base.common.bean.MainPageType
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.collect.CollectScreen
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.foryou.widget.ForYouScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.VideoMainScreen
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.main.ui.me.widget.MeScreen

/**
 * This renders the page body for each pager index: each tab's host, whose content (the square,
 * For You, live, collect, message and Me pages) comes with its feature. bottomPadding is taken as
 * dp and applied below every page except ForYou.
 */
class MainPagerContent(
    val viewModel: MainUIViewModel,
    val collectViewModel: CollectViewModel,
    val bottomPadding: Float,
    val squareViewModel: SquareViewModel,
    val meViewModel: MeViewModel,
    val selectedPageType: MainPageType?,
    val keyboardVisibleState: MutableState<Boolean>
) {
    /**
     * Called by the pager with a page index; idx must be a valid index into viewModel.tabs.
     */
    @Composable
    operator fun invoke(scope: PagerScope, idx: Int) {
        val tab = viewModel.tabs[idx]
        // ForYou learns whether it is selected by collecting selectedTabFlow with the lifecycle,
        // so it recomposes when the selection changes instead of relying on selectedPageType.
        when (tab.page) {
            is MainPageType.ForYou -> ForYouScreen(
                Modifier,
                viewModel.selectedTabFlow.collectAsStateWithLifecycle().value is MainPageType.ForYou,
            )

            is MainPageType.CollectList -> {
                CollectScreen(
                    collectViewModel,
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = bottomPadding.dp)
                )
            }

            is MainPageType.VideoSquare -> {
                // fillMaxWidth(1f) is followed by fillMaxSize, so the page fills both dimensions
                // before the bottom padding is applied.
                VideoMainScreen(
                    squareViewModel,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxSize()
                        .padding(bottom = bottomPadding.dp)
                )
            }

            is MainPageType.Me -> {
                MeScreen(
                    meViewModel,
                    null,
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = bottomPadding.dp)
                )
            }

            is MainPageType.MessageChat -> {
                // The message list also pads for the status bar at the top, which no other page
                // here does.
                MessageListScreen(
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .padding(bottom = bottomPadding.dp)
                )
            }

            is MainPageType.LiveRoom -> {
                // remember without keys keeps the lambda created in the first composition; it sets
                // keyboardVisibleState to false.
                val onKeyboardAction = remember {
                    { keyboardVisibleState.value = false }
                }
                // isLive is fixed by selectedPageType at construction; isRefresh reads
                // keyboardVisibleState.value during composition, so this page recomposes when the
                // keyboard flag changes, and a gift click resets that flag.
                LiveRoomScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = bottomPadding.dp),
                    isLive = selectedPageType is MainPageType.LiveRoom,
                    isRefresh = keyboardVisibleState.value,
                    onGiftClick = { onKeyboardAction() }
                )
            }
        }
    }
}
