/*
 * Renders the video search result screen from the view model's flows. It collects the UI state and
 * the keyword paired with its search source, plus the paged result flow when the view model
 * exposes one. If the first load ends with no items, it shows a recommendation list. When items
 * exist, it shows them in a lazy column. Side effects tie the page to its lifecycle: an observer
 * records each resume time, the paging items refresh on every resume, and leaving the composition
 * reports a page-show stat whose parameters depend on whether results were loaded.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.synomex.feature.search.video.hintText
import com.synomex.feature.search.video.recommendList
import com.synomex.feature.search.video.searchResultFlow
import com.synomex.feature.search.video.searchSource
import com.synomex.feature.search.video.handleEvent
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel
import app.tracking.Placement
import app.tracking.Variant

object VideoSearchResultPage {

    @JvmStatic
    @Composable
    fun Content(viewModel: VideoSearchViewModel) {
        val listState: LazyListState = rememberLazyListState()
        // Collection pauses while the lifecycle is below STARTED, so the state keeps its last
        // value while the page is in the background.
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // searchResultFlow is nullable. While it is null, items is null and the whole results
        // block below is skipped, so only the observer setup and the scroll handling run.
        val items = viewModel.searchResultFlow?.collectAsLazyPagingItems()
        // Until the keyword flow emits, readers get this initial pair, with RecommendSearch as the
        // source.
        val searchKeywordsState = viewModel.keywordFlow.collectAsStateWithLifecycle(
            initialValue = "" to VideoSearchPagingSource.VideoSearchSource.RecommendSearch
        )
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager: FocusManager = LocalFocusManager.current
        val themeManager = state.hintText

        // This is checked on each recomposition. Once the user starts scrolling, focus is cleared
        // without forcing and the keyboard is hidden.
        if (listState.isScrollInProgress) {
            focusManager.clearFocus(false)
            keyboardController?.hide()
        }

        val currentLifecycleOwner = LocalLifecycleOwner.current
        // The effect is keyed on the lifecycle owner. If the owner changes, the old observer is
        // removed through its remover before a new one is added to the new owner.
        DisposableEffect(currentLifecycleOwner) {
            val observer = VideoSearchLifecycleObserver(viewModel)
            currentLifecycleOwner.lifecycle.addObserver(observer)
            // The returned object is the effect's dispose handler, and removing the observer there
            // keeps it from outliving the page.
            LifecycleObserverRemover(currentLifecycleOwner, observer)
        }

        items?.let { videoSearchResultItems ->
            val loadState = videoSearchResultItems.loadState
            // This is true only when append is NotLoading with endOfPaginationReached set and
            // there are no items. An empty first result gives true. A load still running gives
            // false, because append is then not NotLoading(true).
            val isFirstSearchEmpty = (loadState.append == LoadState.NotLoading(true) && 0 == videoSearchResultItems.itemCount)
            val videoSource = state.searchSource

            if (isFirstSearchEmpty) {
                Column(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    VideoSearchList(
                        Modifier,
                        state.recommendList,
                        searchKeywordsState.value.first,
                        themeManager,
                        videoSource,
                        remember(
                            viewModel,
                            videoSearchResultItems,
                            searchKeywordsState,
                            videoSource
                        ) {
                            // With these keys, remember builds the click handler again only when
                            // the view model, the items, the keyword state or the source changes.
                            MayYouLikeItemClick(
                                searchKeywordsState,
                                videoSearchResultItems,
                                videoSource,
                                viewModel
                            )
                        }
                    )
                }
            }

            // Back on the page, the results are asked for again (the paging items' refresh).
            LifecycleResumeEffect(videoSearchResultItems) {
                // The effect also runs when the page first reaches RESUMED, so the first display
                // triggers a refresh too. The empty onPauseOrDispose is the required cleanup block
                // and does nothing on pause.
                videoSearchResultItems.refresh()
                onPauseOrDispose { }
            }

            // The null key never changes, so this effect starts once per entry into composition.
            // Its result's dispose runs when the page or this items block leaves the composition.
            DisposableEffect(null) {
                // The keyword is read through the State at dispose time, so the stat uses the
                // latest keyword. The source and items are the ones passed when the effect
                // started.
                SearchStateEffect(
                    searchKeywordsState,
                    videoSearchResultItems,
                    videoSource,
                    viewModel
                )
            }

            // When itemCount is zero but the end has not been reached, for example during the
            // first load, neither this list nor the recommendation column is drawn.
            if (videoSearchResultItems.itemCount > 0) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(1f).padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Reading items by index lets paging fetch more pages as rows near the end are
                    // composed. A null item draws nothing.
                    items(videoSearchResultItems.itemCount) { index ->
                        val item = videoSearchResultItems[index]

                        item?.let { binding ->
                            val video = binding.videoInfoBinding
                            val keyword = searchKeywordsState.value.first
                            val searchId = binding.searchId
                            val coverUrl = video.coverUrl
                            val title = video.title
                            val labels = video.labelListList

                            // Rows get a 1-based position, so index 0 is passed as 1. The click
                            // handler is remembered per video and ignores its String argument,
                            // always opening the result for this row's video.
                            SearchResultVideoDetailItem(
                                video = video,
                                keyword = keyword,
                                index = index + 1,
                                searchId = searchId,
                                source = state.searchSource,
                                coverUrl = coverUrl,
                                title = title,
                                labelList = labels,
                                onItemClick = remember(
                                    viewModel,
                                    videoSearchResultItems,
                                    searchKeywordsState,
                                    videoSource,
                                    video
                                ) {
                                    { _: String? -> openSearchResult(viewModel, video) }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispose handler that sends one StatPageShowTimeEvent. The event carries the keyword, the
     * source code as text, and a variant and placement chosen by whether the paging items hold
     * anything at that moment.
     */
    class SearchStateEffect(
        private val searchKeywordsState: State<Pair<String, VideoSearchPagingSource.VideoSearchSource>>,
        private val videoSearchResultItems: LazyPagingItems<VideoSearchPagingSource.SearchVideoVideoInfoBinding>,
        private val videoSource: VideoSearchPagingSource.VideoSearchSource,
        private val viewModel: VideoSearchViewModel
    ) :
        DisposableEffectResult {
        override fun dispose() {
            val hasVideo = videoSearchResultItems.itemCount > 0

            // For example, 12 loaded items give Popup and Beta, while 0 items give Banner and
            // Alpha.
            val placement = if (hasVideo) Placement.Popup else Placement.Banner
            val variant = if (hasVideo) Variant.Beta else Variant.Alpha

            viewModel.handleEvent(
                VideoSearchViewModel.Event.StatPageShowTimeEvent(
                    searchKeywordsState.value.first,
                    videoSource.code.toString(),
                    variant,
                    placement
                )
            )
        }
    }

    /**
     * Dispose handler that detaches the page's lifecycle observer from the owner it was added to.
     */
    class LifecycleObserverRemover(
        private val currentLifecycleOwner: LifecycleOwner,
        private val observer: VideoSearchLifecycleObserver
    ) :
        DisposableEffectResult {
        override fun dispose() {
            currentLifecycleOwner.lifecycle.removeObserver(observer)
        }

    }
}
