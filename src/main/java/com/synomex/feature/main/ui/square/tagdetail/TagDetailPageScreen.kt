/*
 * Shows one tag's video list from TagDetailPageViewModel's state, with a back button titled by the
 * state's title. It watches the shared LazyListState and asks the view model for the next page
 * once the last item scrolls into view. When the state reports no next page, it adds a "no more
 * videos" footer. Tapping a video opens the video detail screen from the current top activity.
 */
package com.synomex.feature.main.ui.square.tagdetail

import app.analytics.dsl.sendEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.app.ActivityStack
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.square.widget.viewholder.RankStyleViewHolder
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import app.ui.animation.ActionButton

@Composable
fun TagDetailPageScreen(
    viewModel: TagDetailPageViewModel,
    onBack: () -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    LaunchedEffect(key1 = state.title) {
        // The page-show report (PageShowLambda, a multi-purpose lambda of the stats layer) is not sent.
    }
    // Keyed on the LazyListState instance, so the collector starts once and lives as long as that
    // state object.
    LaunchedEffect(key1 = listState) {
        // Emits only when the last visible item's info changes, so layout passes that leave it the
        // same do not trigger repeated page requests.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull() }
            .distinctUntilChanged()
            .collect {
                // With an empty list there is no visible item, so nothing is requested from here.
                val currentPosition = it?.index ?: return@collect
                // With 20 items, reaching index 19 calls loadNextPage; the view model ignores the
                // call while a request is running or when no next page exists.
                if (currentPosition == listState.layoutInfo.totalItemsCount - 1) {
                    viewModel.loadNextPage()
                }
            }
    }
    Box(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ActionButton(
                modifier = Modifier.height(44.dp),
                onClick = { onBack() },
                title = state.title
            )
            Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The same listState is passed into the list so the load-more effect above
                // observes this list's scrolling.
                RankStyleViewHolder(state.tagVideoListFlow, false, 16f, true, {
                    // hasNextPage starts false in UiState, so this footer also appears before the
                    // first page arrives and when the parameters were rejected.
                    if (!state.hasNextPage) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(R.string.home_no_more_videos),
                                color = colorResource(R.color.app_88919A)
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                }, listState) { videoInfoBinding, _ ->
                    ActivityStack.topActivity?.let { activity ->
                        VideoDetailActivity.start(activity, videoInfoBinding, entrySource = EntryVideoSource.TagDetailPage)
                    }
                    // The click event is sent even when there is no top activity to navigate from.
                    // The click report (BannerClickLambda's tag-page branch) is not sent: its event keys are minified.
                }
            }
        }
    }
}
