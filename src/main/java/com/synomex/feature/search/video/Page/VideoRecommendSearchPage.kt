/*
 * Renders the video recommend-search page. It collects the view model's UI state and the current
 * search key, then builds one lazy list. The list holds the recent-search block while the stage is
 * Initial, a title row when recommended videos exist, and one row per video. Scrolling the list
 * clears focus and hides the soft keyboard. Taps go back to the view model: a history entry fills
 * the input and starts a forced search, and a video row sends an ItemClicked event tagged
 * RecommendSearch.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.ColorRes
import com.synomex.StringRes
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel

@Composable
internal fun VideoRecommendSearchPage(
    viewModel: VideoSearchViewModel,
    modifier: Modifier = Modifier,
    needHistory: Boolean = false,
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiValue = uiState.value
    val listState = rememberLazyListState()
    // The initial value pairs an empty key with the Default source, so the first composition has a
    // value before the flow emits; only the key text (first) is read below.
    val searchKey = viewModel.searchKey.collectAsStateWithLifecycle(initialValue = "" to VideoSearchPagingSource.SearchSource.Default)
    val softKeyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Drop focus and hide the keyboard while the list is being scrolled
    if (listState.isScrollInProgress) {
        focusManager.clearFocus()
        softKeyboard?.hide()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxSize(),
            state = listState,
        ) {
            // The history block is shown only in the Initial stage, so once the stage changes it
            // leaves the list while the recommendations stay.
            if (uiValue.stage == VideoSearchViewModel.SearchStage.Initial) {
                item {
                    // A tapped history entry is written into the input with the cursor at its end
                    // (TextRange(it.length)), and then searched with forceSearch = true.
                    VideoRecentSearchPage(uiValue.history, onClear = {
                        viewModel.showClearDialog(true)
                    }, onItemClick = {
                        viewModel.updateSearchInput(TextFieldValue(it, TextRange(it.length)))
                        viewModel.search(it, forceSearch = true)
                    })
                }
            }
            if (uiValue.videos.isNotEmpty()) {
                item {
                    // needHistory only adds a 24dp gap above the title; whether the history block
                    // appears depends on the stage alone.
                    if (needHistory) {
                        Spacer(Modifier.height(24.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(StringRes.search_recommend_title),
                            color = colorResource(ColorRes.search_recommend_title),
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
            // Each row begins with a 16dp spacer. index + 1 gives a 1-based position, so the first
            // video is passed as 1. The cover URL is handed over as playUrl.
            itemsIndexed(uiValue.videos) { index, item ->
                Spacer(Modifier.height(16.dp))
                peopleSearchDetailItem(
                    item = item,
                    searchKeyWork = searchKey.value.first,
                    index = index + 1,
                    playUrl = item.coverUrl,
                    name = item.title,
                    labelList = item.labelListList,
                ) { item ->
                    viewModel.sendEvent(
                        VideoSearchViewModel.Event.ItemClicked(
                            item,
                            StatMtdVideoUtils.ClickSource.RecommendSearch
                        )
                    )
                }
                // Only the last row gets a trailing 16dp spacer, which leaves bottom space under
                // the list; with 3 videos, index 2 gets it.
                if (index == uiValue.videos.size - 1) {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
