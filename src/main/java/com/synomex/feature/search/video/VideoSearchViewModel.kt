/*
 * Holds the video search screen's state in one StateFlow and drives searches from keyboard input,
 * history taps and recommendations. Typed text goes through changeKeyWord, which searches either
 * at once or after a 500 ms pause. search then picks the keyword and its source, records them in
 * the state and writes keywordFlow, which the paging listener turns into a new pager. The history
 * list lives in the state, is seeded from the account session on creation and is mirrored back to
 * it. One-off UI actions go out through a shared event flow.
 */
package com.synomex.feature.search.video

import android.os.SystemClock
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.obronix.grpc.api.ApiVideoSearchService
import com.obronix.grpc.model.video.HotKeywordBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.search.video.VideoSearchPagingSource.VideoSearchSource
import app.lifecycle.LogFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.Placement
import app.tracking.Variant

class VideoSearchViewModel : ViewModel() {

    /**
     * Each setter below changes the state through update with a data-class copy, so only the
     * fields it touches differ.
     */
    val uiState = MutableStateFlow(UiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * It has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<Event>()
    val events = eventFlow

    /**
     * Only search writes this flow. The paging listener builds a pager for each new pair, and the
     * empty initial pair is what it sees before any search.
     */
    internal val keywordFlow =
        MutableStateFlow<Pair<String, VideoSearchSource>>(Pair("", VideoSearchSource.RecommendSearch))
    /**
     * This is assigned inside listenPaging's collector, not here, so it stays uninitialized until
     * that collector has run.
     */
    lateinit var pagingData: Flow<PagingData<VideoSearchPagingSource.SearchVideoVideoInfoBinding>>

    /**
     * Both jobs start as plain active jobs, so they can be checked or cancelled before any search
     * exists. searchJob runs immediate searches and youMayLikeJob runs delayed ones.
     */
    private var searchJob: Job = Job()
    private var youMayLikeJob: Job = Job()

    /**
     * This is the time of the last keystroke. It is set at construction, so a first keystroke
     * within 500 ms of creation takes the delayed path.
     */
    private var lastChangeTime = SystemClock.elapsedRealtime()
    private val debounceMillis = 500L


    init {
        // With no session or no bean, the default empty page state stays.
        AccountManager.getSession()?.videoSearchHistoryBean?.let { videoSearchHistoryBean ->
            val history = videoSearchHistoryBean.videoSearchHistoryIdList
            val state = if (history.isEmpty()) PageState.EmptyState else PageState.ContentState
            uiState.update {
                it.copy(
                    pageState = state,
                    videoHistorySearchList = history
                )
            }
        }
        // Both lookups pass empty error handlers, so on failure the lists keep their empty
        // defaults.
        viewModelScope.launch {
            val result =
                (GrpcManager.helperLazy.value as ApiVideoSearchService).peopleSearching()
                    .execute()
            result.handle({
                LogHub.getDefaultLog()
                    .d(LogFormatter.format(it.data, "getHotSearchKeyWord: "))
                uiState.update { uiState ->
                    uiState.copy(
                        peopleSearchingList = it.data.videoListList
                    )
                }
            }, { })
        }
        // This call runs on the IO dispatcher, while the call above uses viewModelScope's main
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                (GrpcManager.helperLazy.value as ApiVideoSearchService).youMayLike().execute()
            result.handle({
                LogHub.getDefaultLog()
                    .d(LogFormatter.format(it.data, "getHotSearchKeyWord: "))
                uiState.update { uiState ->
                    uiState.copy(
                        youMayLikeList = it.data.videoListList,

                        )
                }
            }, { })
        }
        // Whenever the field is empty, this collector puts the page back to the history or empty
        // view, even over loading or results. setPageState emits again only when the state really
        // changes, because a StateFlow skips equal values, so the loop settles after one round.
        viewModelScope.launch {
            uiState.collectLatest {
                val isWork = it.videoHistorySearchList
                LogHub.getDefaultLog()
                    .d("work?: ${it.keyword} ${isWork.isEmpty()} it.keyword.text.isEmpty() ${it.keyword.keyword.text.isEmpty()}")
                if (it.keyword.keyword.text.isEmpty() && it.keyword.isChangeState) {
                    if (isWork.isEmpty()) {
                        setPageState(PageState.EmptyState)
                    } else {
                        setPageState(PageState.ContentState)
                    }
                }
            }
        }
    }

    //键盘输入改变
    fun changeKeyWord(keyword: TextFieldValue) {
        // This holds the text just typed, while keywordNew below holds the text from before this
        // call.
        val oldKeyword = keyword.annotatedString
        // Clearing the field cancels any pending search, and the check below then launches nothing
        // for empty text.
        if (oldKeyword.text.isEmpty()) {
            searchJob.cancel()
            youMayLikeJob.cancel()
        }
        val keywordNew = uiState.value.keyword
        uiState.update {
            it.copy(
                keyword = VideoSearchKeyWord(keyword, true)
            )
        }
        // Only a real text change starts a search, so moving the cursor does not. A gap of more
        // than 500 ms searches at once, and a quicker keystroke replaces any pending delayed
        // search. Example: after a long pause, keys at 0, 200 and 400 ms search at 0; the 200 ms
        // job is then cancelled, and one delayed search runs at 900 ms.
        if (oldKeyword.text != keywordNew.keyword.text && oldKeyword.text.isNotEmpty()) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastChangeTime > debounceMillis) {
                lastChangeTime = now
                if (searchJob.isActive) {
                    searchJob.cancel()
                }
                searchJob = viewModelScope.launch {
                    search(keyword.text)
                }
            } else {
                lastChangeTime = now
                if (youMayLikeJob.isActive) {
                    youMayLikeJob.cancel()
                }
                youMayLikeJob =
                    viewModelScope.launch {
                        delay(debounceMillis)
                        search(keyword.text, delaySearch = true)
                    }
            }
        }
    }


    // 历史搜素，推荐搜索，搜索
    fun search(
        keyword: String,
        isAddHistory: Boolean = false,
        fromHistory: Boolean = false,
        delaySearch: Boolean = false
    ) {
        var searchKeyWork = keyword
        var source: VideoSearchSource = VideoSearchSource.RecommendSearch
        // An empty keyword falls back to the hot keyword as a recommendation, and anything else
        // counts as typed input.
        if (searchKeyWork.isEmpty() && uiState.value.hotKeyWordBean.keyword.isNotEmpty()) {
            source = VideoSearchSource.RecommendSearch
            searchKeyWork = uiState.value.hotKeyWordBean.keyword
        } else {
            source = VideoSearchSource.InputSearch
        }
        // Blank text, or the placeholder shown when there is no data, returns before any state
        // changes.
        if (searchKeyWork.isBlank() || searchKeyWork == ResourceUtils2.getString2(R.string.r_none_data)) {
            return
        }
        if (fromHistory) {
            source = VideoSearchSource.HistorySearch
        }

        if (isAddHistory) {
            //保存历史
            addHistory(searchKeyWork)
            // The field is set to the searched text before changeKeyWord runs, so the texts
            // compare equal there. Only the cursor moves to the end, and no second search starts.
            uiState.update {
                it.copy(
                    keyword = VideoSearchKeyWord(TextFieldValue(searchKeyWork), true)
                )
            }
            changeKeyWord(
                TextFieldValue(
                    text = searchKeyWork,
                    selection = TextRange(searchKeyWork.length, searchKeyWork.length)
                )
            )
        }
        if (delaySearch) {
            // A delayed search wraps the code of the source chosen so far.
            source = VideoSearchSource.DelaySearch(source.code)
        }


        uiState.update {
            it.copy(
                videoSearchSource = source
            )
        }
        // Setting this triggers the paging listener. A StateFlow ignores a pair equal to the
        // current one, so repeating an identical search does not rebuild the pager.
        keywordFlow.value = searchKeyWork to source
        setPageState(PageState.LoadingState)
    }

    fun addHistory(history: String) {
        // An existing entry moves to the front instead of being duplicated, and at most 10 entries
        // are kept. Example: with a through j stored, adding k drops j and gives k, a … i, while
        // adding c gives c, a, b, d … j.
        val new = uiState.value.videoHistorySearchList.toMutableList()
        new.remove(history)
        if (new.size >= 10) {
            new.remove(new.last())
        }
        new.add(0, history)
        uiState.update {
            it.copy(
                videoHistorySearchList = new
            )
        }
        // The list is copied into the session bean and written back to the session. With no
        // session or bean, the change stays in memory only.
        val bean = AccountManager.getSession()?.videoSearchHistoryBean
        bean?.videoSearchHistoryIdList = new.toList()
        bean?.let {
            AccountManager.getSession()?.videoSearchHistoryBean = it
        }

    }

    fun setEnterResultTime(time: Long) {
        uiState.update {
            it.copy(
                enterResultTime = time
            )
        }
    }


    /**
     * 改变状态
     */
    fun setPageState(pageState: PageState) {
        uiState.update { uiState -> uiState.copy(pageState = pageState) }
    }

    fun sendEvent(event: Event) {
        // The emit is launched so callers never suspend, since emit waits until current collectors
        // take the event.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun setShowDeleteHistoryDialog(show: Boolean) {
        uiState.update {
            it.copy(
                showDeleteHistoryDialog = show
            )
        }
    }

    /**
     * The defaults describe a fresh screen: an empty field, no lists and the empty page.
     * enterResultTime defaults to the moment the state is built, and copies keep that value.
     */
    data class UiState(
        val keyword: VideoSearchKeyWord = VideoSearchKeyWord(),
        val hotKeyWordBean: HotKeywordBinding = HotKeywordBinding(),
        val pageState: PageState = PageState.EmptyState,
        val peopleSearchingList: List<VideoInfoBinding> = ArrayList(),
        val youMayLikeList: List<VideoInfoBinding> = ArrayList(),
        val videoHistorySearchList: List<String> = ArrayList(),
        val showDeleteHistoryDialog: Boolean = false,
        val resultSearchId: String = "",
        val videoSearchSource: VideoSearchSource = VideoSearchSource.RecommendSearch,
        val enterResultTime: Long = SystemClock.elapsedRealtime()
    )

    /**
     * The init collector checks isChangeState together with empty text before it restores the
     * history or empty page.
     */
    data class VideoSearchKeyWord(
        val keyword: TextFieldValue = TextFieldValue(""),
        val isChangeState: Boolean = true,
    )

    sealed class PageState {
        object ContentState : PageState()
        object EmptyState : PageState()
        object LoadingState : PageState()

        // The search screen's pages (VideoSearchScreen): the home page (history, people searching)
        // before a search, and the results after one (LoadingState).
        object Initial : PageState()
        object Input : PageState()
        object Result : PageState()
    }

    sealed class Event {
        data class GotoDetailEvent(val videoInfo: VideoInfoBinding, val source: EntryVideoSource) :
            Event()

        object ClearHistoryEvent : Event()
        object HistoryClickEvent : Event()
        object ShowDeleteDialogEvent : Event()
        data class StatPageShowTimeEvent(
            val searchWord: String,
            val searchSource: String,
            val searchResultType: Variant,
            val ifSuccess: Placement
        ) : Event()
    }
}
