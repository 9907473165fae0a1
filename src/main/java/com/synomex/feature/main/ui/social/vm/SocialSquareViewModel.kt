package com.synomex.feature.main.ui.social.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.base.db.mkv.AccountManager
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

class SocialSquareViewModel(
    private val dataSource: RoomRealTimeDataSource
) : ViewModel() {
    /**
     * Three minutes expressed in milliseconds: 3 * 60 * 1000 = 180000.
     */
    private val autoRefreshIntervalMillis = 3 * 60 * 1000

    private var lastRefreshMillis = 0L
    private var hasPendingRefresh = false
    private var lastSelectMillis = 0L
    private var lastLoadMillis = 0L

    private val tagList: SnapshotStateList<DalneZaTagBean> = mutableStateListOf()
    /**
     * Exposes the same list instance, not a copy, so UI readers see every change made to tagList.
     */
    val tagListView = tagList

    // 标签列表状态流
    private val _tagsState = MutableStateFlow<List<DalneZaTagBean>>(emptyList())
    val tagsFlow = _tagsState.asStateFlow()

    // 标签页列表
    private val tabs: SnapshotStateList<TabInfo> = mutableStateListOf()

    /**
     * Starts on index 1, which the feed-type mapping treats as the default (recommend) feed.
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

    private val tabLoadingStates = HashMap<Int, MutableStateFlow<Boolean>>()

    private val pageNumberState = MutableStateFlow(0)

    private var hasPendingPreview = false

    private var previewCountTimer: CountTimer? = null

    private val previewMapState = MutableStateFlow<Map<String, Any>?>(null)

    private val selectTagEvents = MutableSharedFlow<SelectTagBean>()

    private val _tabIndexState = MutableStateFlow<Int>(1)

    init {
        //初始化tab
        initTabs()

        queryUserRoom()

        //拉去推荐头图
        getRecBanner()

        // The initial load uses index 0 with an empty binding, which maps to the follow feed type.
        getRecRooms(0, RoomListTagsCfgBinding(), false)

        //拉去房间标签列表(推荐、关注标签)
        roomHotListGetTag { sendSelectPreviewEvent("roomHotListGetTag") }

        initEvent()
    }

    private fun initEvent() {
        viewModelScope.launch {
            selectTagEvents.collect {
                LogHub.getMainLog().i("preview selectTagEvents collect: $it")
            }
        }
        viewModelScope.launch {
            _tagLabelState.collect { label ->
                if (label.isEmpty()) {
                    // An empty label keeps the previous selection unchanged.
                    return@collect
                }
                //更新标签选择状态
                tagList.forEach {
                    // Every tag whose label matches becomes selected and all others are cleared.
                    // If labels repeat, more than one tag can end up selected.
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
            // StateFlow drops equal values, so repeated true does not refresh again until the
            // value has gone back to false.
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

    private fun roomHotListGetTag(onTagsLoaded: () -> Unit) {
        viewModelScope.launch {
            //页面状态-Loading
            changePageState(TagState.Loading)
            // Publishes a snapshot copy, so later edits to tagList do not reach tagsFlow until
            // this runs again.
            _tagsState.value = tagList.toList()
            onTagsLoaded()
        }
    }

    //拉去推荐头图
    private fun getRecBanner() {
        viewModelScope.launch {
            LogHub.getMainLog().i("getRecBanner")
        }
    }

    private fun fetchSocialSquareActivityConfig() {
        viewModelScope.launch {
            LogHub.getMainLog().i("fetchSocialSquareActivityConfig")
        }
    }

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

        val index = _selectedTabIndexState.value
        LogHub.getMainLog().i("refreshForTab index = $index")
        // Index 0 loads with an empty binding. Index 1 loads only when some tag is selected; if
        // none is, nothing is fetched. Any other index fetches nothing.
        if (index == 0) {
            getRecRooms(index, RoomListTagsCfgBinding(), false)
        } else if (index == 1) {
            tagList.firstOrNull { it.beSelect.value }?.let {
                getRecRooms(index, it.tagItem, false)
            }
        }

        dataSource.fetchLiveRoomPrizeRoomData(viewModelScope)
    }

    private fun initTabs() {
        tabs.clear()

        // 后台配置的tab样式
        val tab = AccountManager.currentUser().squareSettings().tab

        // The following tab is always first. The config value picks what comes after it: 1 adds
        // chat only, 2 adds live only, anything else adds both.
        tabs.add(TabInfo(SquareTab.FollowingTab, ResourceUtils2.getString(2131953963)))

        if (tab == 1) {
            tabs.add(TabInfo(SquareTab.ChatRoomTab, ResourceUtils2.getString(2131952732)))
        } else if (tab == 2) {
            tabs.add(TabInfo(SquareTab.LiveRoomTab, ResourceUtils2.getString(2131952444)))

            // Loading flows exist only for indexes 0 and 1, and only when a live tab is present.
            // Emits for any other index are skipped by the null-safe call.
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

    fun sendSelectPreviewEvent(from: String) {
        LogHub.getMainLog().i("sendSelectPreviewEvent: $from")
        // Previews are stopped at once, before the delay. The selection is read only after the
        // delay, so it reflects the tab and tag current at emit time.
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
            // Returns "" when no tag is selected or when another tab is active.
            return tagList.firstOrNull { it.beSelect.value }?.tagItem?.tagLabel ?: ""
        }
        return ""
    }

    private fun getRecRooms(tabIndex: Int, tagItem: RoomListTagsCfgBinding, isLoadMore: Boolean) {
        // Marks the tab or tag as loading before the request and clears it at the end of the
        // coroutine. loadMore reads this flag to avoid fetching the same page twice.
        setIsLoading(isLoadMore, tabIndex, tagItem, true)
        // A refresh sends an empty context so the first page is requested. Only load-more
        // continues from the stored context.
        var pageContext: HashMap<String, String> = HashMap()
        if (isLoadMore) {
            pageContext = getPageContext(tabIndex, tagItem)
        }
        // Same index mapping as getHomeTab and getShowTab: 0 follow, 2 recent, anything else
        // default.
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
            setIsLoading(isLoadMore, tabIndex, tagItem, false)
        }
    }

    fun loadMore(index: Int, tagItem: RoomListTagsCfgBinding) {
        val isLoading = when (index) {
            0 -> isRecRefreshing
            // A tag that is not in tagList counts as loading, so no load-more starts for it.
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
        }
    }

    private fun setIsLoading(isLoadMore: Boolean, index: Int, binding: RoomListTagsCfgBinding, loading: Boolean) {
        // Only refreshes drive the per-tab loading indicator. Load-more leaves it unchanged and
        // updates just the per-tab or per-tag flag.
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

    fun hasMore(index: Int, tagItem: RoomListTagsCfgBinding): Boolean {
        when (index) {
            0 -> return this.isRecLoading
            1 -> return tagList.firstOrNull { n ->
                n.tagItem.tagLabel == tagItem.tagLabel
            }?.followingHasMore ?: false
            else -> return false
        }
    }

    fun getPageContext(tabIndex: Int, tagItem: RoomListTagsCfgBinding): HashMap<String, String> {
        when (tabIndex) {
            0 -> {
                // Returns the shared tagPageContext itself, so changes made by the caller change
                // the stored context.
                return tagPageContext
            }

            1 -> {
                // For an unknown tag this gives a new empty map that is not stored anywhere.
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
     * Uses the same index mapping as getShowTab: 0 Following, 2 Recent, anything else Recommend.
     */
    fun getHomeTab(): HomeEvent.Tab {
        return when (selectedTabIndex.value) {
            0 -> HomeEvent.Tab.Following
            2 -> HomeEvent.Tab.Recent
            else -> HomeEvent.Tab.Recommend
        }
    }

    companion object {
        @JvmStatic
        fun getShowTab(index: Int): ShowEvent.Tab {
            return when (index) {
                0 -> ShowEvent.Tab.Following
                2 -> ShowEvent.Tab.Recent
                else -> ShowEvent.Tab.Recommend
            }
        }
    }
}
