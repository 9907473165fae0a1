package com.synomex.feature.search.video

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import com.obronix.grpc.api.ApiVideoSearchService
import com.obronix.grpc.model.video.HotKeywordBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.search.video.VideoSearchViewModel.Event
import com.synomex.feature.search.video.VideoSearchViewModel.PageState
import com.synomex.feature.search.video.VideoSearchViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/*
 * VideoSearchViewModel under the names the search screen (VideoSearchScreen, its pages and the
 * activity) uses; each is the member that holds the same thing, and what no version holds is
 * written from its calls.
 */

/** The video search service (VideoSearchService: SearchVideo, HotKeyword, PeopleSearching, YouMayLike). */
val GrpcManager.videoSearch: ApiVideoSearchService get() = apiVideoSearchService

val GrpcManager.helperLazy: Lazy<ApiVideoSearchService> get() = lazyOf(apiVideoSearchService)

/** The search field's text (with its selection). */
class SearchInput(val textFieldValue: TextFieldValue)

val UiState.input: SearchInput get() = SearchInput(keyword.keyword)

/** The hot keyword the search bar shows while nothing is typed. */
val UiState.searchHint: HotKeywordBinding get() = hotKeyWordBean

/** The results page once a search is under way, the home page before. */
val UiState.page: PageState get() = if (pageState == PageState.LoadingState) PageState.Result else PageState.Initial

/** The local search history, newest first. */
val UiState.history: List<String> get() = videoHistorySearchList
val UiState.searchHistory: List<String> get() = videoHistorySearchList

/** The "people are searching" series of the home page. */
val UiState.videos: List<VideoInfoBinding> get() = peopleSearchingList

/** The "you may like" series shown when a search finds nothing. */
val UiState.recommendList: List<VideoInfoBinding> get() = youMayLikeList

val UiState.searchSource: VideoSearchPagingSource.VideoSearchSource get() = videoSearchSource

/** The id the backend gave the last search. */
val UiState.searchId: String get() = resultSearchId

/** When the results page was entered (the page's show time is counted from it). */
val UiState.lastChangeTime: Long get() = enterResultTime

/** The result pages of the current keyword (listenPaging rebuilds them per keyword). */
val VideoSearchViewModel.searchResultFlow: Flow<PagingData<VideoSearchPagingSource.SearchVideoVideoInfoBinding>>?
    get() = try { pagingData } catch (e: UninitializedPropertyAccessException) { null }

/** The keyboard's search action: the typed keyword is searched and joins the history. */
fun VideoSearchViewModel.search(
    keyword: String,
    isRefresh: Boolean,
    needShowLoading: Boolean,
    openCache: Boolean,
    onSuccessCallback: () -> Unit,
) {
    search(keyword, isAddHistory = true)
}

fun changeKeyWord(viewModel: VideoSearchViewModel, keyword: TextFieldValue) {
    viewModel.changeKeyWord(keyword)
}

/** The bar's cancel: leaves the search page. */
fun VideoSearchViewModel.cancel() {
    sendEvent(Event.ClearHistoryEvent)
}

/** The history's delete confirmed: the local history is emptied (and the session's copy). */
fun VideoSearchViewModel.deleteAllHistory() {
    uiState.update { it.copy(videoHistorySearchList = emptyList(), showDeleteHistoryDialog = false) }
    AccountManager.getSession()?.let { session ->
        val bean = session.videoSearchHistoryBean
        bean.videoSearchHistoryIdList = emptyList()
        session.videoSearchHistoryBean = bean
    }
    setPageState(PageState.EmptyState)
}

fun VideoSearchViewModel.onEvent(event: Event) = sendEvent(event)

fun VideoSearchViewModel.handleEvent(event: Event) = sendEvent(event)

/** The id of the search whose "you may like" list is shown (the may-like rows report with it). */
val UiState.hintText: String get() = resultSearchId

/** The history's delete confirmation (SearchDeleteDialog). */
@androidx.compose.runtime.Composable
fun DeleteHistoryDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    SearchDeleteDialog(clearHistoryFunction = onConfirm, dismissFunction = onDismiss)
}
