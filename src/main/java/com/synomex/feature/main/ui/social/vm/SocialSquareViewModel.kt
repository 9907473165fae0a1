/*
 * A ViewModel for the social square screen that builds its tab list from the region's live mode,
 * tracks the selected tab and tag, and starts room, banner, hot-tag, activity-config and own-room
 * fetches through functions imported under aliases. Construction builds the tabs, queries the
 * user's room, loads banners, requests the first page of feed index 0, loads hot tags and then
 * schedules a delayed preview-select event. Paging state lives in per-index fields for index 0 and
 * on the DalneZaTagBean in tagList whose tagLabel matches for index 1. getRecRooms marks a feed as
 * loading before it launches a fetch, and finishLoading clears that mark. Many public members are
 * aliases that read the same flows, so several screens share one source of state.
 */
package com.synomex.feature.main.ui.social.vm

import androidx.compose.runtime.mutableStateListOf
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.screen.preapred.fromRoomProfile
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.common.widget.banner.BannerItem
import app.room.convert.FeedItem
import app.room.convert.RoomItemUiModel
import kotlinx.coroutines.flow.StateFlow
import tabstate.SocialTabStore
import com.synomex.feature.main.ui.social.vm.getRecRooms as fetchRecRooms
import com.synomex.feature.main.ui.social.vm.getRecBanner as fetchRecBanner
import com.synomex.feature.main.ui.social.vm.fetchSocialSquareActivityConfig as fetchActivityConfig
import com.synomex.feature.main.ui.social.vm.roomHotListGetTag as fetchHotTags
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.ext.compose.CountTimer
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.main.ui.social.SquareTab
import com.synomex.feature.main.ui.social.room.RoomRealTimeDataSource
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType

import app.dalneza.tag.DalneZaTagBean
import app.dalneza.tag.SelectTagBean
import app.dalneza.tag.TagState
import app.log.LogHub
import app.codes.HomeEvent
import app.codes.ShowEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The injected dataSource provides the prize flow that liveRoomPrizes exposes and the prize fetch
 * that both refresh paths start in viewModelScope.
 */
class SocialSquareViewModel(
    private val dataSource: RoomRealTimeDataSource = RoomRealTimeDataSource()
) : ViewModel() {
    /**
     * 3 * 60 * 1000 = 180000 ms; refreshOnResume compares the time since lastRefreshMillis against
     * it, with the Int widened to Long.
     */
    private val autoRefreshIntervalMillis = 3 * 60 * 1000

    /**
     * Written only by refresh(); because it starts at 0, the first refreshOnResume sees an elapsed
     * time far above the interval and refreshes.
     */
    private var lastRefreshMillis = 0L
    private var hasPendingRefresh = false
    private var lastSelectMillis = 0L
    private var lastLoadMillis = 0L

    /**
     * Tags of feed index 1; each bean carries its own selected flag, loading flag, page context,
     * has-more flag and room list, and tagListView is this same list instance.
     */
    internal val tagList: SnapshotStateList<DalneZaTagBean> = mutableStateListOf()
    val tagListView = tagList

    // 标签列表状态流
    private val _tagsState = MutableStateFlow<List<DalneZaTagBean>>(emptyList())
    val tagsFlow = _tagsState.asStateFlow()

    // 标签页列表
    val tabs: SnapshotStateList<TabInfo> = mutableStateListOf()

    /**
     * Starts at 1, so until onPageSelected runs, refreshForTab, getSelectedTagLabel and getHomeTab
     * all treat index 1 as current.
     */
    private val _selectedTabIndexState = MutableStateFlow(1)
    // 当前选中的TabIndex
    val selectedTabIndex = _selectedTabIndexState.asStateFlow()

    private val _squareTabState = MutableStateFlow<SquareTab>(SquareTab.LiveRoomTab)
    val squareTab = _squareTabState.asStateFlow()

    private val keyMap = HashMap<String, Any>()

    //标签页面全局的pageContext
    val tagPageContext = HashMap<String, String>()

    // 推荐
    private val _recRoomsLoadingState = MutableStateFlow(false)
    val recRoomsLoading = _recRoomsLoadingState.asStateFlow()
    private var isRecLoading = false
    /**
     * Loading flag of feed index 0: setIsLoading writes it and loadMore refuses to page while it
     * is true.
     */
    private var isRecRefreshing = false

    //关注
    private val _followRoomsLoadingState = MutableStateFlow(false)
    val followRoomsLoading = _followRoomsLoadingState.asStateFlow()

    private val _roomListState = MutableStateFlow<List<Any>>(emptyList())
    val roomList = _roomListState.asStateFlow()

    private val _selectedItemState = MutableStateFlow<Any?>(null)
    val selectedItem = _selectedItemState.asStateFlow()

    private val _hasNewRoomsState = MutableStateFlow<Boolean>(false)

    private val pagerEvents: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()

    private val _createRoomTipState = MutableStateFlow(false)
    val createRoomTip = _createRoomTipState.asStateFlow()

    private val _keywordState = MutableStateFlow("")

    val liveRoomPrizes = dataSource.liveRoomPrizes

    // 页面状态流
    private val _tagState = MutableStateFlow<TagState>(TagState.Loading)
    val tagStateFlow = _tagState.asStateFlow()

    // 标签文本状态流
    private val _tagLabelState = MutableStateFlow<String>("")
    val tagLabelFlow = _tagLabelState.asStateFlow()

    // 标签文本状态流
    private val _tagNameState = MutableStateFlow<String>("")
    val tagNameFlow = _tagNameState.asStateFlow()

    /**
     * Keyed by feed index and filled only by initTabs when the region tab mode is not 1; with mode
     * 1 the safe-call emit in setIsLoading finds no entry and does nothing.
     */
    private val tabLoadingStates = HashMap<Int, MutableStateFlow<Boolean>>()

    private val pageNumberState = MutableStateFlow(0)

    private var hasPendingPreview = false

    /**
     * While this is null, stopAllPreviews returns at once and leaves previewMapState untouched.
     */
    private var previewCountTimer: CountTimer? = null

    private val previewMapState = MutableStateFlow<Map<String, Any>?>(null)

    /**
     * A default MutableSharedFlow with no replay: a value emitted while no collector is active is
     * dropped, and the collector in initEvent only logs what it receives.
     */
    private val selectTagEvents = MutableSharedFlow<SelectTagBean>()

    private val _tabIndexState = MutableStateFlow<Int>(1)

    init {
        //初始化tab
        initTabs()

        queryUserRoom()

        //拉去推荐头图
        getRecBanner()

        // Requests the first page of the follow feed (index 0) with an empty tag binding, so it is
        // under way before any tab is selected.
        getRecRooms(0, RoomListTagsCfgBinding(), false)

        //拉去房间标签列表(推荐、关注标签)
        roomHotListGetTag { sendSelectPreviewEvent("roomHotListGetTag") }

        // The collectors start after the first fetches are launched; the StateFlows they watch
        // hand each new collector its current value, so a label set earlier still reaches the
        // tag-selection collector.
        initEvent()
    }

    private fun initEvent() {
        viewModelScope.launch {
            selectTagEvents.collect {
                LogHub.getMainLog().i("preview selectTagEvents collect: $it")
            }
        }
        viewModelScope.launch {
            // An empty label is skipped, so the initial "" leaves selections alone; for a label
            // such as "hot", every bean whose tagLabel equals "hot" is selected and all others are
            // deselected.
            _tagLabelState.collect { label ->
                if (label.isEmpty()) {
                    return@collect
                }
                //更新标签选择状态
                tagList.forEach {
                    it.beSelect.value = it.tagItem.tagLabel == label
                }
            }
        }
        viewModelScope.launch {
            _tagsState.collect { tags ->
                LogHub.getMainLog().i("tags: ${tags.size}")
            }
        }
        viewModelScope.launch {
            _keywordState.collect { keyword ->
                LogHub.getMainLog().i("keyword: $keyword")
            }
        }
        viewModelScope.launch {
            pagerEvents.collect {
                LogHub.getMainLog().i("pagerEvents")
                if (_roomListState.value.isEmpty()) {
                    getRecRooms(0, RoomListTagsCfgBinding(), false)
                }
            }
        }
        viewModelScope.launch {
            liveRoomPrizes.collect {
                LogHub.getMainLog().i("liveRoomPrizes: $it")
            }
        }
        viewModelScope.launch {
            // StateFlow drops repeated equal values, so refreshForTab runs again only after the
            // flag goes false and then back to true.
            _hasNewRoomsState.collect { hasNew ->
                if (hasNew) {
                    refreshForTab()
                }
            }
        }
    }

    private fun changePageState(state: TagState) {
        LogHub.getMainLog().i("changePageState: $state")
        _tagState.value = state
    }

    /**
     * Sets the page to Loading and copies the current tagList into _tagsState before the fetch;
     * onTagsLoaded runs only if fetchHotTags invokes its callback.
     */
    private fun roomHotListGetTag(onTagsLoaded: () -> Unit) {
        viewModelScope.launch {
            //页面状态-Loading
            changePageState(TagState.Loading)
            _tagsState.value = tagList.toList()
            fetchHotTags { onTagsLoaded() }
        }
    }

    //拉去推荐头图
    private fun getRecBanner() {
        viewModelScope.launch {
            LogHub.getMainLog().i("getRecBanner")
            fetchRecBanner()
        }
    }

    private fun fetchSocialSquareActivityConfig() {
        viewModelScope.launch {
            LogHub.getMainLog().i("fetchSocialSquareActivityConfig")
            fetchActivityConfig()
        }
    }

    /**
     * Reloads page-wide data: own room, banners, hot tags and prizes; unlike refreshForTab it
     * makes no getRecRooms call of its own and does not refetch the activity config.
     */
    fun refreshAll() {
        LogHub.getMainLog().i("refreshAll")

        //是否有我主播的房间
        queryUserRoom()

        //拉去推荐头图
        getRecBanner()

        //拉去房间标签列表(推荐、关注标签)
        roomHotListGetTag { sendSelectPreviewEvent("refreshAll") }

        dataSource.fetchLiveRoomPrizeRoomData(viewModelScope)
    }

    fun refreshForTab() {
        fetchSocialSquareActivityConfig()
        queryUserRoom()
        getRecBanner()

        // Index 0 reloads the follow feed from its first page, index 1 reloads only the tag whose
        // beSelect is true (nothing if none is selected), and any other index reloads no room
        // feed.
        val index = _selectedTabIndexState.value
        LogHub.getMainLog().i("refreshForTab index = $index")
        if (index == 0) {
            getRecRooms(index, RoomListTagsCfgBinding(), false)
        } else if (index == 1) {
            tagList.firstOrNull { it.beSelect.value }?.let {
                getRecRooms(index, it.tagItem, false)
            }
        }

        dataSource.fetchLiveRoomPrizeRoomData(viewModelScope)
    }

    /**
     * tabs.clear makes the method safe to rerun; index 0 is always the following tab. Mode 1 gives
     * two tabs (following, chat room), mode 2 gives two (following, live room), and any other mode
     * gives three.
     */
    private fun initTabs() {
        tabs.clear()

        // 后台配置的tab样式
        val tab = AccountFlowManager.regionLiveModeFlow.value.tab

        tabs.add(TabInfo(SquareTab.FollowingTab, ResourceUtils2.getString(2131953963)))

        if (tab == 1) {
            tabs.add(TabInfo(SquareTab.ChatRoomTab, ResourceUtils2.getString(2131952732)))
        } else if (tab == 2) {
            tabs.add(TabInfo(SquareTab.LiveRoomTab, ResourceUtils2.getString(2131952444)))

            tabLoadingStates[0] = MutableStateFlow(false)
            tabLoadingStates[1] = MutableStateFlow(false)
        } else {
            tabs.add(TabInfo(SquareTab.LiveRoomTab, ResourceUtils2.getString(2131952444)))
            tabs.add(TabInfo(SquareTab.ChatRoomTab, ResourceUtils2.getString(2131952732)))

            tabLoadingStates[0] = MutableStateFlow(false)
            tabLoadingStates[1] = MutableStateFlow(false)
        }

        // 获取活动配置
        fetchSocialSquareActivityConfig()
    }

    fun showCreateRoomTipDialog(toShow: Boolean) {
        viewModelScope.launch {
            _createRoomTipState.emit(toShow)
        }
    }

    /**
     * Previews stop synchronously; after 1000 ms the event carries the selected tab index and tag
     * label as read at emit time, not at call time.
     */
    fun sendSelectPreviewEvent(from: String) {
        LogHub.getMainLog().i("sendSelectPreviewEvent: $from")
        stopAllPreviews()
        viewModelScope.launch {
            delay(1000)
            selectTagEvents.emit(SelectTagBean(selectedTabIndex.value, getSelectedTagLabel()))
        }
    }

    //生命周期结束  清除计时
    override fun onCleared() {
        stopPreviewLiveCountTimer()
    }

    ///清除弹框数据
    private fun stopAllPreviews() {
        //预览未初始化  直接返回
        if (previewCountTimer == null) {
            return
        }

        LogHub.getMainLog().i("preview stopAllPreviews")

        stopPreviewLiveCountTimer()

        //清除通知弹框数据
        previewMapState.value = HashMap<String, Any>()
    }

    /**
     * Cancels and drops the timer job and then the timer itself, so repeated calls do nothing
     * beyond logging.
     */
    private fun stopPreviewLiveCountTimer() {
        LogHub.getMainLog().i("preview stopPreviewLiveCountTimer")
        previewCountTimer?.let { timer ->
            timer.job?.cancel(null)
            timer.job = null
        }
        previewCountTimer = null
    }

    // 当前选中标签的label，仅推荐页有标签
    fun getSelectedTagLabel(): String {
        val index = selectedTabIndex.value
        if (index == 1) {
            return tagList.firstOrNull { it.beSelect.value }?.tagItem?.tagLabel ?: ""
        }
        return ""
    }

    /**
     * Marking the feed as loading first means a loadMore that arrives before the response sees the
     * flag and returns. A first page sends an empty context, while load-more sends the stored one.
     * Feed types: 0 follow, 2 recent-enter, anything else, including 1, default. Example: (1, tag,
     * true) sends the tag's followingPageContext with ROOM_FEED_TYPE_DEFAULT.
     */
    private fun getRecRooms(tabIndex: Int, tagItem: RoomListTagsCfgBinding, isLoadMore: Boolean) {
        setIsLoading(isLoadMore, tabIndex, tagItem, true)
        var pageContext: HashMap<String, String> = HashMap()
        if (isLoadMore) {
            // This is the stored map itself, not a copy, so whatever the fetch writes into it
            // stays for the next page.
            pageContext = getPageContext(tabIndex, tagItem)
        }
        val feedType = when (tabIndex) {
            0 -> RoomFeedType.ROOM_FEED_TYPE_FOLLOW
            2 -> RoomFeedType.ROOM_FEED_TYPE_RECENT_ENTER
            else -> RoomFeedType.ROOM_FEED_TYPE_DEFAULT
        }
        LogHub.getNetworkLog()
            .i("推荐房间列表请求：type = ${feedType} tagName:${tagItem.tagName} label ${tagItem.tagLabel} isLoadMore：${isLoadMore}")
        viewModelScope.launch {
            LogHub.getNetworkLog()
                .i("getRecRooms type = $feedType label = ${tagItem.tagLabel} pageContext = $pageContext")
            fetchRecRooms(pageContext, tagItem, feedType, tabIndex, isLoadMore)
        }
    }

    /**
     * Paging needs both hasMore and a clear loading flag. For index 1, a label that matches no tag
     * defaults isLoading to true, so nothing loads; indices other than 0 and 1 never page.
     */
    fun loadMore(index: Int, tagItem: RoomListTagsCfgBinding) {
        val isLoading = when (index) {
            0 -> isRecRefreshing
            1 -> tagList.firstOrNull { n ->
                n.tagItem.tagLabel == tagItem.tagLabel
            }?.isLoading ?: true
            else -> true
        }
        if (hasMore(index, tagItem) && !isLoading) {
            getRecRooms(index, tagItem, true)
            return
        }
        LogHub.getMainLog().d("live square refresh loadMore isLoading return")
    }

    //查询我主播的房间
    private fun queryUserRoom() {
        viewModelScope.launch {
            LogHub.getMainLog().i("queryUserRoom")
            queryUserRoomLambda()
        }
    }

    /**
     * Only first-page requests push the flag to the per-tab flow; load-more updates only
     * isRecRefreshing (index 0) or the matching tag's isLoading (index 1).
     */
    private fun setIsLoading(isLoadMore: Boolean, index: Int, binding: RoomListTagsCfgBinding, loading: Boolean) {
        if (!isLoadMore) {
            viewModelScope.launch {
                tabLoadingStates[index]?.emit(loading)
            }
        }

        when (index) {
            0 -> this.isRecRefreshing = loading
            1 -> {
                tagList.firstOrNull { n ->
                    n.tagItem.tagLabel == binding.tagLabel
                }?.isLoading = loading
            }
        }
    }

    /**
     * Index 0 reads the hasMore field, index 1 the matching tag's followingHasMore (false when no
     * tag matches), and any other index is false.
     */
    fun hasMore(index: Int, tagItem: RoomListTagsCfgBinding): Boolean {
        when (index) {
            0 -> return this.hasMore
            1 -> return tagList.firstOrNull { n ->
                n.tagItem.tagLabel == tagItem.tagLabel
            }?.followingHasMore ?: false
            else -> return false
        }
    }

    /**
     * Returns the stored maps themselves, so a caller's writes persist; an unknown index or label
     * gets a fresh empty map that is not kept.
     */
    fun getPageContext(tabIndex: Int, tagItem: RoomListTagsCfgBinding): HashMap<String, String> {
        when (tabIndex) {
            0 -> {
                return tagPageContext
            }

            1 -> {
                return tagList.firstOrNull {
                    it.tagItem.tagLabel == tagItem.tagLabel
                }?.followingPageContext ?: HashMap()
            }

            else -> {
                return HashMap()
            }
        }
    }

    /**
     * Index 0 maps to Following and 2 to Recent; every other index, including 1, maps to
     * Recommend.
     */
    fun getHomeTab(): HomeEvent.Tab {
        return when (selectedTabIndex.value) {
            0 -> HomeEvent.Tab.Following
            2 -> HomeEvent.Tab.Recent
            else -> HomeEvent.Tab.Recommend
        }
    }


    // The members below are what the tab's screens (SocialListScreen, SocialTitleBar, SocialLiveUi,
    // MineSocialScreen, the room cards) and the fetch extensions (GetRecRooms, GetRecBanner,
    // FetchSocialSquareActivityConfig, RoomHotListGetTag) read and write.
    val mainTabs: SnapshotStateList<TabInfo> get() = tabs
    val currentTab: StateFlow<SquareTab> get() = squareTab
    val events: StateFlow<SquareTab> get() = squareTab
    val currentTabIndex: StateFlow<Int> get() = selectedTabIndex
    private val scrollToTab = MutableSharedFlow<Int>()
    val scrollToTabEvents: SharedFlow<Int> = scrollToTab.asSharedFlow()
    // The follow feed (index 0) and the banners above the live tags.
    val defaultRooms = MutableStateFlow<List<FeedItem>>(emptyList())
    val followItems: StateFlow<List<FeedItem>> get() = defaultRooms
    val recBanners = MutableStateFlow<List<BannerItem>>(emptyList())
    val banners: StateFlow<List<BannerItem>> get() = recBanners
    val items: StateFlow<List<BannerItem>> get() = recBanners
    val errorMessage = MutableStateFlow("")
    // The empty state: 0 no rooms, else the room is locked; a text from the server wins.
    val emptyType = MutableStateFlow(0)
    val emptyText: StateFlow<String> get() = errorMessage
    val emptyTip: StateFlow<String> get() = errorMessage
    // Per feed index (0 follow, 1 tags): true once a request has ended.
    val loadingStates: Map<Int, MutableStateFlow<Boolean>> = mapOf(0 to MutableStateFlow(false), 1 to MutableStateFlow(false))
    val loadedStates: Map<Int, StateFlow<Boolean>> get() = loadingStates
    val networkErrorMap: Map<Int, MutableStateFlow<Boolean>> = mapOf(0 to MutableStateFlow(false), 1 to MutableStateFlow(false))
    val pageState: StateFlow<TagState> get() = tagStateFlow
    val tagState: StateFlow<TagState> get() = tagStateFlow
    val liveRoomList get() = liveRoomPrizes
    val activityLink = MutableStateFlow("")
    val activityIcon = MutableStateFlow("")
    val title: StateFlow<String> get() = activityLink
    val avatar: StateFlow<String> get() = activityIcon
    val userRoomStateChange = MutableStateFlow<RoomProfileBinding?>(null)
    val roomBackground = MutableStateFlow(false)
    private val _showRoomPopup = MutableStateFlow(false)
    val showRoomPopup: StateFlow<Boolean> = _showRoomPopup.asStateFlow()
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()
    val isRefreshing: StateFlow<Boolean> get() = refreshing
    /**
     * The has-more flag of feed index 0, read by hasMore(0, …).
     */
    var hasMore = false
    var previewOpened = false
    /**
     * When set, the next refreshOnResume reloads whatever the elapsed time is.
     */
    var needRefresh = false

    fun pageContextFor(index: Int, tagItem: RoomListTagsCfgBinding) = getPageContext(index, tagItem)

    fun currentTagLabel() = getSelectedTagLabel()

    /**
     * Only first-page requests drive the public refreshing flow; the same flag then goes to
     * setIsLoading, so passing false lets loadMore page again.
     */
    fun finishLoading(isLoadMore: Boolean, index: Int, tagItem: RoomListTagsCfgBinding, loading: Boolean) {
        if (!isLoadMore) _refreshing.value = loading
        setIsLoading(isLoadMore, index, tagItem, loading)
    }

    fun reportRefresh(from: String) {
        LogHub.getMainLog().i("live square refresh report: $from tab = ${getHomeTab()}")
    }

    fun updateHotTagState(state: TagState) = changePageState(state)

    fun updateTagState(state: TagState) = changePageState(state)

    fun refresh() {
        // Stamping the time before refreshing restarts the three-minute window that
        // refreshOnResume checks.
        lastRefreshMillis = System.currentTimeMillis()
        refreshForTab()
    }

    fun refreshPage() = refreshAll()

    fun refreshCurrentTab() = refreshForTab()

    // Coming back to the tab reloads it once three minutes have passed since the last refresh.
    fun refreshOnResume() {
        // Example: last refresh at t and resume at t + 200000 ms gives 200000 > 180000, so it
        // refreshes; needRefresh is cleared whether or not a refresh ran.
        if (needRefresh || System.currentTimeMillis() - lastRefreshMillis > autoRefreshIntervalMillis) refresh()
        needRefresh = false
    }

    fun onTabClick(index: Int) = onPageSelected(index)

    /**
     * An out-of-range page is ignored. Otherwise the local index, the shared
     * SocialTabStore.selectedTab and squareTab change together, and the SquareTab comes from tabs,
     * so which tab a page means depends on the mode initTabs saw.
     */
    fun onPageSelected(page: Int) {
        val tab = tabs.getOrNull(page) ?: return
        lastSelectMillis = System.currentTimeMillis()
        _selectedTabIndexState.value = page
        SocialTabStore.selectedTab.value = page
        _squareTabState.value = tab.id
    }

    fun scrollToTab(index: Int) {
        // emit on a sharedflow without replay returns at once when nothing collects, so a scroll
        // request made with no collector is lost.
        viewModelScope.launch { scrollToTab.emit(index) }
    }

    /**
     * An out-of-range index is ignored. Setting the label drives the beSelect collector, and rooms
     * are fetched only when the tag's list is empty, so returning to a loaded tag keeps its rooms
     * and page context.
     */
    fun selectTag(tags: List<DalneZaTagBean>, index: Int) {
        val tag = tags.getOrNull(index) ?: return
        _tagNameState.value = tag.tagItem.tagName
        _tagLabelState.value = tag.tagItem.tagLabel
        if (tag.list.value.isEmpty()) getRecRooms(1, tag.tagItem, false)
    }

    fun loadTag(tagItem: RoomListTagsCfgBinding) = getRecRooms(1, tagItem, false)

    /**
     * Page 0 maps to feed index 0 and any other page to index 1; despite its name, tagName is the
     * tag binding.
     */
    fun loadMoreRooms(pageIndex: Int, tagName: RoomListTagsCfgBinding) = loadMore(if (pageIndex == 0) 0 else 1, tagName)

    fun tabOfPage(pageIndex: Int): ShowEvent.Tab = getShowTab(pageIndex)

    fun tabForPage(page: Int): ShowEvent.Tab = getShowTab(page)

    /**
     * The statistics tab is the code of the ShowEvent tab chosen by getShowTab, turned into a
     * string.
     */
    fun getStatTab(page: Int): String = getShowTab(page).code.toString()

    fun setCreateRoomTipVisible(visible: Boolean) = showCreateRoomTipDialog(visible)

    fun setRoomTipVisible(visible: Boolean) {
        _showRoomPopup.value = visible
    }

    fun hideRoomPopup() = setRoomTipVisible(false)

    fun onIconClick() = setRoomTipVisible(true)

    /**
     * Hides the create-room tip and queries the user's room again, so userRoomStateChange can pick
     * up the new room.
     */
    fun onRoomCreated() {
        showCreateRoomTipDialog(false)
        queryUserRoom()
    }

    fun onPermissionStateUpdated(hasPermission: Boolean, checkPermission: Boolean) {
        LogHub.getMainLog().i("onPermissionStateUpdated: $hasPermission $checkPermission")
    }

    // The live tab's create button: the user's own room (or a new one) in the prepare-live screen.
    fun onCreateRoomClick(context: Context) {
        val room = userRoomStateChange.value ?: RoomProfileBinding(hostUid = AccountManager.getUid(), roomId = -1L)
        CylaRaActivity.prepareLiveRoom(context, room.fromRoomProfile(true, LiveChatroomEnterSource.Default, false, 0), room, LiveChatroomEnterSource.Default)
    }

    // Shares the live square's link through the system share sheet.
    fun onShareClick(context: Context) {
        // The fixed text is sent as plain-text EXTRA_TEXT with no chooser title;
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the chooser.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "videoweb://liveList")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // The follow grid's loads: step 1 is its first showing (load when empty), step 2 a scroll
    // that stopped near the end (load the next page once).
    fun queryRoomLoad(step: Int, gridState: LazyGridState, preLoadState: MutableState<Boolean>, isActive: Boolean = true) {
        if (step == 1) {
            if (defaultRooms.value.isEmpty()) getRecRooms(0, RoomListTagsCfgBinding(), false)
            return
        }
        if (gridState.isScrollInProgress || !isActive) {
            preLoadState.value = false
            return
        }
        val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return
        if (!preLoadState.value && last >= defaultRooms.value.size - 3) {
            preLoadState.value = true
            loadMore(0, RoomListTagsCfgBinding())
        }
    }

    /**
     * Rooms without a profile are skipped; of tagItem, only tagType is passed on to
     * CylaRaActivity.start.
     */
    fun enterRoom(context: Context, item: RoomItemUiModel, tagItem: RoomListTagsCfgBinding, index: Int, roomList: List<Any?>, listPosition: Int, page: Int, source: LiveChatroomEnterSource) {
        val profile = item.profile ?: return
        LogHub.getMainLog().i("enterRoom room = ${profile.roomId} tag = ${tagItem.tagLabel} index = $index page = $page")
        CylaRaActivity.start(context, profile, source, tagType = tagItem.tagType)
    }

    companion object {
        @JvmStatic
        fun getShowTab(index: Int): ShowEvent.Tab {
            return when (index) {
                0 -> ShowEvent.Tab.FollowTab.Default
                2 -> ShowEvent.Tab.NearbyTab.Default
                else -> ShowEvent.Tab.RecommendTab.Default
            }
        }
    }
}
