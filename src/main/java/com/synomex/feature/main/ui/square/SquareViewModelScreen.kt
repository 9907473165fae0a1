package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.grpc.model.video.GetTabVideoListRspBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.TabInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import square.ui.SquareUiState
import square.ui.UiEvent

/*
 * SquareViewModel under the names that VideoMainScreen (SquareScreen.kt) and the view model's
 * extension files use. Each is the member that holds the same thing; what no version holds is
 * written from its callers (the screen's pages are indexed by pager page, the view model's lists
 * by tab id: pageTab / tabIdOf convert).
 */

/** The Square page's floating entry (GetHomeFloating scene 0). */
val SquareViewModel.homeFloating: StateFlow<GetHomeFloatingRspBinding?> get() = firstModuleFlow

val SquareViewModel.uiState: StateFlow<SquareUiState> get() = uiStateFlowReadOnly

val SquareViewModel.tabList: StateFlow<ArrayList<TabInfoBinding>> get() = tabListFlow

/** The header's background colour. */
val SquareViewModel.topBgColor get() = backgroundColorFlow

/** The extension files' names for the view model's UI state. */
internal val SquareViewModel._uiState get() = uiStateFlowReadOnly
internal val SquareViewModel._uiStateFlow get() = uiStateFlowReadOnly
internal val SquareViewModel._tagVideoMutableFlow get() = tagVideoMutableFlow
internal val SquareViewModel._tagGroupsMutableFlow get() = tagGroupsMutableFlow
internal val SquareViewModel._tagGroupListFlow get() = tagGroupListFlow
internal val SquareViewModel._tagVideoHasMoreFlow get() = tagVideoHasMoreFlow

/** The account whose changes the page follows (the signed-in user's info). */
val AccountFlowManager.accountFlow: StateFlow<UserInfoBinding?> get() = userInfoFlow

/** Hands each new account to the page (collectAccountChanges). */
internal fun accountChangeCollector(model: SquareViewModel): suspend (UserInfoBinding?) -> Unit = { userInfo ->
    if (userInfo != null) model.onUserInfoChanged(userInfo)
}

fun SquareViewModel.tabIdOf(page: Int): Int? = tabListFlow.value.getOrNull(page)?.tabId

/** Each page's module list, by pager page. */
val SquareViewModel.moduleListMap: Map<Int, StateFlow<List<ModuleAoBinding>>>
    get() = tabListFlow.value.withIndex().mapNotNull { (page, tab) -> tabModuleFlows[tab.tabId]?.let { page to it } }.toMap()

/** Each page's load state, by pager page: 0 shown, 1 error, 2 empty, 3 loading, 4 not loaded. */
val SquareViewModel.pageStateMap: Map<Int, StateFlow<Int>>
    get() = tabListFlow.value.withIndex().mapNotNull { (page, tab) -> tabLoadStateFlows[tab.tabId]?.let { page to it } }.toMap()

/** The last list response of each page, by pager page. */
val SquareViewModel.pageCacheMap: StateFlow<Map<Int, GetTabVideoListRspBinding>>
    get() = MutableStateFlow(tabListFlow.value.withIndex().mapNotNull { (page, tab) -> tabVideoListResponses[tab.tabId]?.let { page to it } }.toMap())

/** The "more recommended" module below a tab's modules. */
val SquareViewModel.recommendData: StateFlow<ModuleData?> get() = recommendModuleFlow

/** The sub-modules' series that follow the recommended module's own. */
val ModuleData.appendList: List<VideoInfoBinding> get() = subModule.flatMap { it.module?.videoListList ?: emptyList() }

val ModuleData.refreshed: Boolean get() = isRefresh

/** A page came back on screen: reload it if it never loaded or failed. */
fun SquareViewModel.onPageResume(page: Int) {
    val tabId = tabIdOf(page) ?: return
    val state = tabLoadStateFlows[tabId]?.value
    if (state == 1 || state == 4) refreshByTabId(tabId)
}

/** A page became the current one. */
fun SquareViewModel.onPageVisible(page: Int, firstVisibleIndex: Int) {
    currentPage = page
    tabIdOf(page)?.let { tabId ->
        SquareViewModel.launchCount = tabId
        if (tabLoadStateFlows[tabId]?.value == 4) refreshByTabId(tabId)
    }
}

fun SquareViewModel.reloadPage(page: Int) {
    tabIdOf(page)?.let { refreshByTabId(it) }
}

/** The grid's list changed: near its end, the recommended module loads its next page. */
fun SquareViewModel.onGridDataChanged(page: Int, firstVisibleIndex: Int, moduleList: List<ModuleAoBinding>?, mergedList: List<VideoInfoBinding>) {
    val tabId = tabIdOf(page) ?: return
    if (tabModuleIdFlow.value[tabId] != null && firstVisibleIndex >= (moduleList?.size ?: 0) + mergedList.size - 6) {
        loadRecommendVideoModuleData(tabId, false)
    }
}

fun SquareViewModel.onTabShow(tab: TabInfoBinding) {
    if (tabLoadStateFlows[tab.tabId]?.value == 4) refreshByTabId(tab.tabId)
}

fun SquareViewModel.onTabPause(tab: TabInfoBinding) {
    onPagePause()
}

fun SquareViewModel.onTabSelected(page: Int, tabs: List<TabInfoBinding>) {
    currentPage = page
    tabs.getOrNull(page)?.let { SquareViewModel.launchCount = it.tabId }
}

fun SquareViewModel.onTabClick(index: Int) {
    currentPage = index
}

/** Pull to refresh of one tab. */
fun SquareViewModel.refreshTab(tab: TabInfoBinding) {
    refreshByTabId(tab.tabId)
}

/** The refresh that the app-front and tab-reselect watchers run. */
fun SquareViewModel.refreshDefault() {
    refresh("")
}

/** A series on a page: opens its detail page (handleSquareUiEvent). */
fun SquareViewModel.onVideoClick(tab: TabInfoBinding?, video: Any?, position: Any?) {
    val info = video as? VideoInfoBinding ?: return
    SquareViewModel.launchCount = tab?.tabId ?: SquareViewModel.launchCount
    uiEventIntent(UiEvent.VideoEvent(info, (position as? Number)?.toLong() ?: 0L))
}

/** A poster wall's item: its series opens as a series does. */
fun SquareViewModel.onModuleItemClick(tab: TabInfoBinding?, item: Any?, position: Any?) {
    (item as? ModuleItemBinding)?.videoInfo?.let { onVideoClick(tab, it, position) }
}

/** A reserve card's button: an upcoming series not yet reserved is reserved. */
fun SquareViewModel.reserve(item: ModuleItemBinding, reserved: Boolean) {
    val cid = item.reservationInfo?.cid ?: return
    if (!reserved) reserve(cid)
}

/** The continue-watch bar was used: it is cleared. */
fun SquareViewModel.playHistory() {
    updateVideoInfo(null, -1)
}

fun SquareViewModel.onPause() {
    onPagePause()
}

/** The page goes to the background: the floating entry's video stops showing. */
fun SquareViewModel.onPagePause() {
    pageEventTracker.setFloatingVideo(false, null)
}

fun SquareViewModel.closeHomeFloating() {
    firstModuleMutableFlow.value = null
}

private fun SquareViewModel.moduleOf(page: Int?, index: Int): ModuleAoBinding? =
    page?.let { tabIdOf(it) }?.let { tabModuleFlows[it]?.value?.getOrNull(index) }

/** A module's series came on screen (bar_expose). */
fun SquareViewModel.reportVideoShow(page: Int?, index: Int, video: Any?, position: Any? = null) {
    reportModuleShow(barPos = index, position = (position ?: "").toString(), tabId = page?.let { tabIdOf(it) },
        videoCdnAddress = (video as? VideoInfoBinding)?.linkInfo?.videoLink)
}

/** A series stayed on screen: reported as its module's exposure at its position. */
fun SquareViewModel.reportVideoStay(page: Int?, index: Int, video: Any?, position: Any?) {
    reportVideoShow(page, index, video, position)
}

/** A module's series was pressed (bar_click). */
fun SquareViewModel.reportVideoClick(page: Int?, index: Int, module: ModuleAoBinding, video: Any?, position: Any?) {
    reportModuleClick(module.moduleId, module.moduleName, index, tagPos = (position as? Number)?.toInt() ?: 0,
        tabType = page?.let { tabListFlow.value.getOrNull(it)?.tabTypeValue?.value },
        videoCdnAddress = (video as? VideoInfoBinding)?.linkInfo?.videoLink)
}



/** The recent-watch bottom bar is up (the page's floating entry moves above it). */
val com.synomex.feature.main.ui.history.HistoryWatchViewModel.showHistory: StateFlow<Boolean> get() = tipVisible

/** The page's load state under the screen's names. */
val SquareUiState.loadState: squarestate.SquareLoadState
    get() = when (pageState) {
        square.ui.DataState.Success -> squarestate.SquareLoadState.SuccessData
        square.ui.DataState.EmptyData -> squarestate.SquareLoadState.EmptyData
        square.ui.DataState.Error -> squarestate.SquareLoadState.ErrorData
    }

/** The continue-watch bar's count and series (updateVideoInfo sets them; -1 and null: no bar). */
val SquareUiState.historyIndex: Int get() = countDown
val SquareUiState.historyVideo: VideoInfoBinding? get() = countDownVideoInfo

val SquareUiState.rewardOpenBean get() = isRewardShow

val SquareUiState.hotKeywords get() = hotSearchKeyWork

/** The region's live mode is set: the header shows the video (favourites and history) icon. */
val SquareUiState.showVideoIcon: Boolean get() = needShowCollection

/** The session store under the name the extension files use. */
internal fun com.synomex.base.db.mkv.AccountManager.currentSession(): com.synomex.base.db.mkv.UserInfoExpandMkv? = getSession()

internal var com.synomex.base.db.mkv.UserInfoExpandMkv.countIconBean: com.synomex.base.databean.CountIconBean
    get() = countIconMap
    set(value) { countIconMap = value }

/** The shell's events for the page (a login's refresh, a series to open): uiEventIntent. */
fun SquareViewModel.onEvent(event: UiEvent) = uiEventIntent(event)
