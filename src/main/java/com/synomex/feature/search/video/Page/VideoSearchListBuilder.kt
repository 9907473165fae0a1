/*
 * Fills the lazy list of the video search page from a single UiState snapshot. Invoking the
 * builder with a LazyListScope adds, in order, the search-history item (only in ContentState),
 * then a recommendation header (only when videos is non-empty), then one entry per video. The
 * history callbacks forward to the view model: clearing asks it to show the delete-history dialog,
 * and picking a keyword starts a search flagged as coming from history.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.search.video.searchHistory
import com.synomex.feature.search.video.videos
import com.synomex.feature.search.video.VideoSearchViewModel

/**
 * Implements (LazyListScope) -> Unit, so an instance can serve as list content. State is fixed at
 * construction, so a new state needs a new builder.
 */
internal class VideoSearchListBuilder(
    private val state: VideoSearchViewModel.UiState,
    private val viewModel: VideoSearchViewModel,
    private val showTopSpacer: Boolean,
    private val sharedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val isSearchState = state.pageState == VideoSearchViewModel.PageState.ContentState
        if (isSearchState) {
            scope.item {
                // The remember calls sit inside the item lambda, where composition is active. They
                // are keyed on viewModel, so both callbacks keep their identity while the view
                // model stays the same.
                VideoHistorySection.VideoHistoryContent(
                    videoHistoryList = state.searchHistory,
                    onClearClick = remember(viewModel) { { viewModel.setShowDeleteHistoryDialog(true) } },
                    onItemClick = remember(viewModel) { { history: String -> viewModel.search(history, isAddHistory = true, fromHistory = true) } },
                )
            }
        }

        val videos = state.videos

        // header项（每日热搜推荐标题）
        if (videos.isNotEmpty()) {
            scope.item {
                // When showTopSpacer is true, a 24.dp gap is added above the header.
                if (showTopSpacer) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(R.string.video_search_content_daily_hot_recommend),
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.color_text_300),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                    )
                }
            }
        }

        scope.itemsIndexed(videos) { _, _ ->
        }
    }
}
