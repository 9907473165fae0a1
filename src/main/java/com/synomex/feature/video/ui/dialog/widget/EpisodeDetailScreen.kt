/*
 * Builds the episode dialog's tabbed body from the view model's UI state, and supplies the pieces
 * for each cell of its episode grid. The tab row and the pager share one PagerState whose page
 * count follows pageListData, so a tab's index is also its page number. The grid's cells are built
 * from episodeList, and the dialog's vid marks the current episode. Synopsis clicks go back to the
 * view model as events.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.feature.video.data.DetailTab
import com.synomex.feature.video.ui.dialog.EpisodeDetailViewUiState
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.dialog.VideoDialogEvent
import kotlinx.coroutines.launch

/**
 * The episode dialog's body: a tab per DetailTab (choose episode, synopsis) over a pager; a tab
 * click scrolls the pager to its page. An episode click or a "you may like" click goes to the view
 * model as a VideoDialogEvent.
 */
@Composable
fun EpisodeDetailScreen(episodeDetailsViewModel: EpisodeDetailsViewModel, onClose: () -> Unit = {}) {
    // Collection of the state flow pauses while the lifecycle is below STARTED, so the dialog does
    // not recompose in the background.
    val uiState by episodeDetailsViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The page-count lambda is read again on each use, so the pager gains or loses pages when
    // pageListData changes size.
    val pagerState = rememberPagerState { uiState.pageListData.size }
    // The scope belongs to this composition, and animateScrollToPage suspends, so each tab click
    // launches its scroll here; leaving the composition cancels a scroll that is still running.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        Row {
            // The same index marks the current tab, white against gray, and is the page the tab
            // scrolls to. With two tabs, tapping the second scrolls to page 1.
            uiState.pageListData.forEachIndexed { page, tab ->
                Text(
                    text = stringResource(tab.titleRes),
                    color = if (pagerState.currentPage == page) Color.White else Color.Gray,
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable { scope.launch { pagerState.animateScrollToPage(page) } },
                )
            }
        }
        // Each page looks up its tab in the same pageListData the tab row uses, so the page order
        // is the tab order.
        HorizontalPager(pagerState) { page ->
            when (uiState.pageListData[page]) {
                is DetailTab.ChooseEpisodeTab -> {
                    // Six fixed columns: 30 episodes fill five rows.
                    LazyVerticalGrid(GridCells.Fixed(6)) {
                        // EpisodeGridContent returns a builder for the grid's items, which is
                        // applied to this grid's scope right away.
                        EpisodeGridContent(uiState.episodeList, uiState, episodeDetailsViewModel, uiState.isForIaa)(this)
                    }
                }

                is DetailTab.SynopsisTab -> {
                    // A plain Column, not a lazy one, so every "you may like" entry is composed at
                    // once.
                    Column {
                        Text(uiState.episodeDetail.desc, color = Color.White)
                        uiState.youMayLikeList.forEach {
                            // Each title is a clickable line placed 8dp below the line before it.
                            Text(
                                it.title,
                                color = Color.White,
                                modifier = Modifier.padding(top = 8.dp).clickable {
                                    // The event carries the tapped item itself, so the view model
                                    // knows which recommendation was chosen.
                                    episodeDetailsViewModel.uiEventIntent(VideoDialogEvent.ClickLikeDetailEven(it))
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Every episode cell is of one kind. */
internal fun episodeGridContentType(items: SnapshotStateList<EpisodeInfoBinding>): (Int) -> Any? = { "episode" }

/**
 * One episode cell: its number, selected when it is the dialog's vid, locked when its status is
 * LOCK; a click asks to switch to it (with the episode before it).
 */
internal fun episodeGridItemContent(
    items: SnapshotStateList<EpisodeInfoBinding>,
    dialogState: EpisodeDetailViewUiState,
    viewModel: EpisodeDetailsViewModel,
    showAds: Boolean,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val episode = items[index]
    EpisodeDetailItemView(
        Modifier.clickable(onClick = PreviousEpisodeSelector(index, items, viewModel, episode)),
        episode.title,
        episode.vid == dialogState.vid,
        episode.statusValue == EpisodeStatusBinding.LOCK,
        false,
    )
}
