/*
 * Drives a tabbed video square screen. refresh checks the stored refresh token, fetches the tab
 * list over gRPC and creates a module flow and a load-state flow for each tab. It then loads the
 * current or first tab, choosing the rank, tag or normal list loader by the tab's type. Tag and
 * recommend loads keep their own paging maps and has-more flags, which stop load-more requests
 * before any coroutine is launched. Exposure and click reports combine per-tab module data with
 * currentFrom, and the first Success page state triggers a one-time launch timing report.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.dsl.appUptimeMillis
import app.log.LogHub
import app.tracking.reportBarClick
import app.tracking.reportBarExpose
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.video.GetTabVideoListRspBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.TabInfoBinding
import com.obronix.grpc.model.video.TabTypeBinding
import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.apm.ApmStatLaunchUtils
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.db.LoginHelper
import com.synomex.protobuf.PbVideoSvr.ReservationAction
import com.synomex.protobuf.SelectableItem
import com.synomex.protobuf.TagGroupInfo
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import square.ui.DataState
import square.ui.RefreshingState
import square.ui.SquareUiEvent
import square.ui.SquareUiState

/**
 * Its fields are changed from coroutines in viewModelScope, which runs on the main dispatcher
 * unless a launch names another dispatcher, as initData does for hot keywords with Dispatchers.IO.
 */
class SquareViewModel : ViewModel() {

    /**
     * Both timeouts evaluate to 20 * 60 * 1000 = 1,200,000 and are typed Int.
     */
    internal val tabCacheTimeout = 20 * 60 * 1000
    internal val moduleCacheTimeout = 20 * 60 * 1000

    /**
     * Writers go through update with copy, so each change replaces only its own fields and keeps
     * the rest. For example, refresh changes only refreshState and updateVideoInfo changes only
     * the countdown fields.
     */
    internal val uiStateFlow = MutableStateFlow(SquareUiState())

    val uiStateFlowReadOnly = uiStateFlow

    /**
     * With no replay or buffer set, emit suspends until the current collectors take the event, and
     * an event emitted while nothing collects is dropped. uiEventIntent emits from its own
     * coroutine, so callers never wait.
     */
    private val eventFlow = MutableSharedFlow<SquareUiEvent>()

    val eventFlowReadOnly = eventFlow

    /**
     * Empty until fetchTabList succeeds and stores the response's templateId as text; both report
     * methods send it as the page detail.
     */
    internal var currentFrom = ""

    /**
     * fetchTabList replaces the list with a fresh ArrayList. refresh uses its emptiness to choose
     * between reloading the current tab and fetching the list.
     */
    private val tabListMutableFlow = MutableStateFlow<ArrayList<TabInfoBinding>>(arrayListOf())

    val tabListFlow: StateFlow<ArrayList<TabInfoBinding>> = tabListMutableFlow.asStateFlow()

    val firstModuleMutableFlow = MutableStateFlow<GetHomeFloatingRspBinding?>(null)

    val firstModuleFlow: StateFlow<GetHomeFloatingRspBinding?> =
        firstModuleMutableFlow.asStateFlow()

    /**
     * Keyed by tabId. reportModuleShow reads the module at a bar position from here, and
     * resetPageDataForSwitchAccount empties every entry.
     */
    internal val tabModuleFlows = HashMap<Int, MutableStateFlow<List<ModuleAoBinding>>>()

    /**
     * fetchTabList and resetPageDataForSwitchAccount write 4 here, and getTabVideoList stores a
     * new flow holding 3 whenever it starts a load.
     */
    val tabLoadStateFlows = HashMap<Int, MutableStateFlow<Int>>()

    /**
     * The stored response's pageContext is the paging context for a normal tab's load-more.
     * Clearing this map makes the next load-more start from an empty context.
     */
    internal val tabVideoListResponses = HashMap<Int, GetTabVideoListRspBinding>()

    val backgroundColorFlow = MutableStateFlow<Color>(Color(0xFF0A0B13))

    private val isLoadingFlow = MutableStateFlow(false)

    /**
     * Starts at -1, before any tab is chosen; collectTabAndModule combines it with the recommend
     * module flow.
     */
    private val currentTabIdFlow = MutableStateFlow(-1)

    internal var isFirstLoad = true

    internal val recommendModuleMutableFlow = MutableStateFlow<ModuleData?>(null)

    val recommendModuleFlow = recommendModuleMutableFlow.asStateFlow()

    /**
     * Maps a tab to the module id of the more-recommend module that removeLastModule took off its
     * list. A tab without an entry makes loadRecommendVideoModuleData return early.
     */
    internal val tabModuleIdFlow = MutableStateFlow<HashMap<Int, Long>>(hashMapOf())

    val tagVideoMutableFlow = MutableStateFlow<ArrayList<TagGroupBinding>>(arrayListOf())

    val tagVideoFlow: StateFlow<ArrayList<TagGroupBinding>> = tagVideoMutableFlow.asStateFlow()

    internal val tagGroupsMutableFlow = MutableStateFlow<ArrayList<VideoInfoBinding>>(arrayListOf())

    val tagGroupsFlow: StateFlow<ArrayList<VideoInfoBinding>> = tagGroupsMutableFlow.asStateFlow()

    /**
     * When empty, a tag tab load goes through getVideoTagGroupsTask; otherwise these groups and
     * their selected flags are sent with the request.
     */
    internal val tagGroupListFlow = MutableStateFlow<ArrayList<TagGroupBinding>>(arrayListOf())

    /**
     * A tag load-more passes this same map instance as its page context, not a copy.
     */
    internal val tagPageContext: HashMap<String, String> = hashMapOf()

    /**
     * Starts false, so getVideoTagGroups ignores every load-more request until something sets it
     * true. First-page loads are never blocked by it.
     */
    val tagVideoHasMoreFlow = MutableStateFlow(false)

    /**
     * Recommend paging uses three fields: this context map, an in-flight flag and a has-next flag.
     * loadRecommendVideoModuleData will not start while the flag is set or has-next is false, and
     * removeLastModule resets all three before a forced reload.
     */
    internal var recommendPageContext: HashMap<String, String> = hashMapOf()

    internal var isRecommendMoreRefreshing = false

    internal var recommendHasNextPage = true

    /**
     * refresh and resetPageDataForSwitchAccount set this before their token check, so even a call
     * that stops on an empty token moves it forward.
     */
    internal var lastRefreshTime = 0L

    internal var lastRecommendTime = 0L

    private var lastCheckTime = 0L

    private val moduleLoadTimes = LinkedHashMap<Long, Long>()

    val moduleTimeCache = LinkedHashMap<Long, Long>()

    /**
     * Per-instance guard for the launch report. ApmStatLaunchUtils.hasReported is the process-wide
     * guard, and updatePageState checks both.
     */
    var isLaunchTimeReported = false

    /**
     * Index into tabListFlow that refresh reloads once tabs exist. An index at or beyond the list
     * size makes refresh do nothing.
     */
    var currentPage = 0

    /**
     * The five followers are launched before initData and the four account and payment collectors
     * after it. Kotlin runs property initializers and init blocks in declaration order, so
     * pageEventTracker below is still unassigned while this block and initData run.
     */
    init {
        viewModelScope.launch {
            collectTabAndModule()
        }
        viewModelScope.launch {
            followAppFront()
        }
        viewModelScope.launch {
            followTabReselect()
        }
        viewModelScope.launch {
            followSquareUiEvents()
        }
        viewModelScope.launch {
            followAfRefresh()
        }
        initData()

        viewModelScope.launch {
            collectSignIn()
        }
        viewModelScope.launch {
            collectSignOut()
        }
        viewModelScope.launch {
            collectRefreshSignIn()
        }
        viewModelScope.launch {
            collectVipPaymentNotify()
        }
    }

    internal val pageEventTracker = FloatingVideoController(viewModelScope)

    private suspend fun collectTabAndModule() {
        currentTabIdFlow.combine(recommendModuleMutableFlow) { _, _ ->
        }.collectLatest { }
    }

    private suspend fun followAppFront() {
        refreshOnAppFront()
    }

    private suspend fun followTabReselect() {
        refreshOnTabReselect()
    }

    private suspend fun followSquareUiEvents() {
        collectSquareUiEvents()
    }

    private suspend fun followAfRefresh() {
        collectAfRefresh()
    }

    /**
     * coroutineScope keeps this call running until every coroutine launched in it ends. The job
     * object is built with this view model and invoked with that scope.
     */
    private suspend fun collectSignIn() {
        kotlinx.coroutines.coroutineScope { InitEventBusSignInJob(this@SquareViewModel)(this) }
    }

    private suspend fun collectSignOut() {
        kotlinx.coroutines.coroutineScope { InitEventBusSignOutJob(this@SquareViewModel)(this) }
    }

    private suspend fun collectRefreshSignIn() {
        kotlinx.coroutines.coroutineScope { InitEventBusRefreshJob(this@SquareViewModel)(this) }
    }

    private suspend fun collectVipPaymentNotify() {
        requestFloatingOnVipPayment()
    }

    /**
     * Only the hot-keyword request moves to Dispatchers.IO; refresh runs on the calling thread.
     * Each call launches another set of these long-running collectors.
     */
    internal fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            getHotSearchKeyWord()
        }
        LogHub.getMainLog().i("initData to refresh")
        refresh("")
        viewModelScope.launch {
            fetchCountryIcons()
        }
        viewModelScope.launch {
            followAccount()
        }
        viewModelScope.launch {
            initDataTask3()
        }
        viewModelScope.launch {
            followRegionLiveMode()
        }
    }

    private suspend fun followAccount() {
        collectAccountChanges()
    }

    private suspend fun followRegionLiveMode() {
        collectRegionLiveMode()
    }

    private suspend fun getHotSearchKeyWord() {
        requestHotKeywords()
    }

    /**
     * Fire-and-forget. refresh and resetPageDataForSwitchAccount call it before their token check,
     * so it runs even when they stop early.
     */
    private fun getRewardSwitch() {
        viewModelScope.launch { getRewardSwitchTask() }
    }

    private suspend fun getRewardSwitchTask() {
        loadRewardSwitch()
    }

    /**
     * 加载每页的接口，0，1，......
     */
    private fun getTabVideoList(tabId: Int, isLoadMore: Boolean) {
        // Picks a loader by the tab's type. A tabId not found in tabListFlow gives a null type and
        // falls through to the normal loader. Each branch launches its request, so this returns
        // before any data arrives.
        LogHub.getMainLog().i("getTabVideoList tabId = $tabId isLoadMore = $isLoadMore ")
        tabLoadStateFlows[tabId] = MutableStateFlow(3)
        val currentTab = tabListFlow.value.firstOrNull { it.tabId == tabId }
        when (currentTab?.tabTypeValue) {
            TabTypeBinding.TAB_TYPE_RANK -> {
                LogHub.getMainLog().i("getRankTabVideoList tabId = $tabId")
                viewModelScope.launch {
                    getRankTabVideoList(tabId)
                }
            }

            TabTypeBinding.TAB_TYPE_TAG -> {
                LogHub.getMainLog().i("getTagTabData tabId = $tabId ")
                // An empty group list goes to the parameterless loader. Otherwise a first page is
                // requested with the current groups, no filter and no selected tag.
                if (tagGroupListFlow.value.isEmpty()) {
                    viewModelScope.launch {
                        getVideoTagGroupsTask()
                    }
                } else {
                    getVideoTagGroups(
                        loadMore = false,
                        tabBottomTotal = null,
                        selectedGroup = null,
                        tagList = null,
                        isFilter = false
                    )
                }
            }

            else -> {
                LogHub.getMainLog()
                    .i("getNormalTabVideoList tabId = $tabId isLoadMore = $isLoadMore ")
                // Only load-more reuses the stored response's pageContext. For example, a tab with
                // a stored response continues from its context, while a tab with none, or any
                // fresh load, starts from an empty map.
                val context: Map<String, String> = if (isLoadMore) {
                    tabVideoListResponses[tabId]?.pageContext ?: HashMap()
                } else {
                    HashMap()
                }
                viewModelScope.launch {
                    getNormalTabVideoList(tabId, context, isLoadMore)
                }
            }

        }
    }

    private suspend fun getVideoTagGroupsTask() {
        getVideoTagGroups()
    }

    /**
     * Requests the tag tab video list for the current tag group selection.
     */
    fun getVideoTagGroups(
        loadMore: Boolean,
        tabBottomTotal: TagGroupBinding?,
        selectedGroup: TagBinding?,
        tagList: ArrayList<TagGroupBinding>?,
        isFilter: Boolean
    ) {
        val list = tagGroupListFlow.value
        var pageContext: HashMap<String, String> = HashMap()
        // A load-more is rejected while tagVideoHasMoreFlow is false; a first-page request always
        // proceeds.
        if (loadMore && tagVideoHasMoreFlow.value == false) {
            LogHub.getMainLog()
                .i("getVideoTagGroups tagVideoListHasMore = false return")
            return
        }
        // Load-more shares tagPageContext itself. A fresh load keeps the new empty map, so it
        // always asks for the first page.
        if (loadMore) {
            pageContext = tagPageContext
        }
        LogHub.getMainLog().i("getVideoTagGroups pageContext = $pageContext loadMore = $loadMore")
        // Each group becomes a TagGroupInfo in the same order, and each tag becomes a
        // SelectableItem carrying its id, name and selected flag.
        val groupList = list.map { tagGroup ->
            TagGroupInfo.newBuilder().apply {
                groupId = tagGroup.groupId
                groupName = tagGroup.groupName
                multiSelect = tagGroup.multiSelect
                addAllTags(tagGroup.tagsList.map { tag ->
                    SelectableItem.newBuilder().apply {
                        id = tag.id
                        name = tag.name
                        selected = tag.selected
                    }.build()
                })
            }.build()
        }
        viewModelScope.launch {
            getTagTabVideoList(
                groupList = groupList,
                pageContext = pageContext,
                isMore = loadMore,
                tabBottomTotal = tabBottomTotal,
                selectedGroup = selectedGroup,
                tagList = tagList,
                isFilter = isFilter
            )
        }
    }

    private suspend fun getTagTabVideoList(
        groupList: List<TagGroupInfo>,
        pageContext: HashMap<String, String>,
        isMore: Boolean,
        tabBottomTotal: TagGroupBinding?,
        selectedGroup: TagBinding?,
        tagList: ArrayList<TagGroupBinding>?,
        isFilter: Boolean
    ) {
        // The group list is passed as a new ArrayList and the page context inside a Ref.ObjectRef
        // holder; tabBottomTotal moves to the last argument.
        loadTagTabVideos(ArrayList(groupList), kotlin.jvm.internal.Ref.ObjectRef<HashMap<String, String>>().apply { element = pageContext },
            isMore, selectedGroup, tagList, isFilter, tabBottomTotal)
    }

    fun reportModuleShow(
        barPos: Int,
        position: String = "",
        tabType: String? = null,
        tabId: Int?,
        sourcePageId: String? = null,
        exploreId: String? = null,
        videoCdnAddress: String? = null
    ) {
        // Module id and name come from the module at index barPos in this tab's list. A null
        // tabId, an unknown tab or an out-of-range index gives a null id and no report, for
        // example barPos 2 on a two-module list. A missing name is sent as an empty string.
        val moduleId = tabModuleFlows.get(tabId)?.value?.getOrNull(barPos)?.moduleId
        val sourceType =
            tabModuleFlows.get(tabId)?.value?.getOrNull(barPos)?.moduleName ?: ""
        val sourcePageDetail = currentFrom
        // A non-empty address has every "?" removed before buildVideoUrl, so "a?b" becomes "ab". A
        // null or empty address passes through unchanged.
        val videoCdnAddressStr =
            if (!videoCdnAddress.isNullOrEmpty()) {
                ExoPlayerUtils.buildVideoUrl(videoCdnAddress.replace("?", ""))
            } else {
                videoCdnAddress
            }
        // The URL is built before this check, so it is computed even when nothing is reported.
        moduleId ?: return
        reportBarExpose(
            moduleId.toString(),
            sourceType,
            barPos,
            tabType,
            position,
            sourcePageDetail,
            tabId,
            sourcePageId,
            exploreId,
            videoCdnAddressStr,
        )
    }

    /**
     * Unlike reportModuleShow, the caller supplies the bar id and name here, and the click is
     * always reported.
     */
    fun reportModuleClick(
        barId: Long,
        moduleName: String,
        barPos: Int,
        sourcePage: String? = null,
        tagPos: Int,
        tabType: Int?,
        sourcePageId: String? = null,
        exploreId: String? = null,
        videoCdnAddress: String? = null
    ) {
        val sourcePageDetail = currentFrom
        val videoCdnAddressStr =
            if (!videoCdnAddress.isNullOrEmpty()) {
                ExoPlayerUtils.buildVideoUrl(videoCdnAddress.replace("?", ""))
            } else {
                videoCdnAddress
            }
        reportBarClick(
            barId.toString(),
            moduleName,
            barPos,
            sourcePage,
            tagPos,
            sourcePageDetail,
            tabType,
            sourcePageId,
            exploreId,
            videoCdnAddressStr,
        )
    }

    fun uiEventIntent(squareEvent: square.ui.UiEvent) {
        viewModelScope.launch {
            eventFlow.emit(SquareUiEvent(squareEvent))
        }
    }

    fun updateVideoInfo(videoInfo: VideoInfoBinding?, countDown: Int) {
        uiStateFlow.update {
            it.copy(
                countDownVideoInfo = videoInfo,
                countDown = countDown
            )
        }
    }

    /**
     * Once tabs are loaded, refresh only reloads the tab at currentPage and never fetches the list
     * again. For example, with three tabs, currentPage 1 reloads the second tab and currentPage 3
     * does nothing.
     */
    fun refresh(from: String = "") {
        LogHub.getMainLog().i("refresh from = $from")
        getRewardSwitch()
        lastRefreshTime = System.currentTimeMillis()
        if (AccountManager.getUserInfoMkv().refreshToken.length == 0) {
            LogHub.getMainLog().i("refresh token is empty")
            return
        }
        if (tabListFlow.value.isNotEmpty()) {
            LogHub.getMainLog()
                .i("refresh refreshByTabId currentPage = $currentPage, _tabListListFlow.value.size = ${tabListFlow.value.size}")
            if (currentPage < tabListFlow.value.size) {
                refreshByTabId(tabId = tabListFlow.value[currentPage].tabId)
            }
            return
        }
        // This in-progress guard only covers the tab-list fetch below; the tab reloads above
        // ignore it.
        if (uiStateFlow.value.refreshState.isRefreshing) {
            LogHub.getMainLog().i("refresh refreshState isRefreshing")
            return
        }
        // isLoadingMore is carried over so a refresh does not clear a load-more indicator.
        uiStateFlow.update { value ->
            value.copy(
                refreshState = RefreshingState(
                    isRefreshing = true,
                    isLoadingMore = value.refreshState.isLoadingMore
                )
            )
        }
        viewModelScope.launch {
            try {
                fetchTabList()
            } finally {
                uiStateFlow.update { value ->
                    value.copy(
                        refreshState = RefreshingState(
                            isRefreshing = false,
                            isLoadingMore = value.refreshState.isLoadingMore
                        )
                    )
                }
            }
        }
    }

    /**
     * When tabs come back, the per-tab flows are created before the list is published, so a
     * collector reacting to the new list finds flows for every tab. The first tab is then loaded
     * and Success is set, which can trigger the launch report. An empty list sets EmptyData.
     */
    internal suspend fun fetchTabList() {
        val response = GrpcManager.videoService.getTabList().execute()
        response.handle(
            onSuccess = { rsp ->
                if (rsp.data.tabListList.size == 0) {
                    updatePageState(DataState.EmptyData)
                    tabListFlow.value.clear()
                } else {
                    // Every listed tab gets a fresh empty module list and load state 4.
                    rsp.data.tabListList.forEach {
                        tabModuleFlows[it.tabId] = MutableStateFlow(mutableListOf())
                        tabLoadStateFlows[it.tabId] = MutableStateFlow(4)
                    }
                    tabListMutableFlow.value = ArrayList(rsp.data.tabListList)
                    tabListFlow.value.firstOrNull()?.tabId?.let { refreshByTabId(it) }
                    // The page counts as loaded once the tab list is in.
                    updatePageState(DataState.Success)
                    currentFrom = rsp.data.templateId.toString()
                }
            },
            onFailure = {
                // A list already on screen stays after a failed refresh.
                if (AccountManager.getUid() > 0 && tabListFlow.value.isEmpty()) {
                    updatePageState(DataState.Error)
                }
            }
        )
    }

    /**
     * getTabVideoList launches its own requests, so this returns before any tab data arrives.
     */
    fun refreshByTabId(tabId: Int) {
        LogHub.getMainLog().i("refreshByTabId tabId = $tabId")
        viewModelScope.launch {
            getTabVideoList(tabId, false)
        }
    }

    /**
     * Acts only when the last module is a more-recommend module. That module is removed from the
     * caller's list in place, its id is stored for the tab, and the recommend module is loaded.
     */
    internal fun removeLastModule(tabId: Int, list: ArrayList<ModuleAoBinding>) {
        if (list.isNotEmpty() && list.last().moduleTypeValue == ModuleTypeBinding.MODULE_TYPE_MORE_RECOMMEND) {
            LogHub.getMainLog().i("removeLastModule tabId = $tabId")
            val moreRecommendModuleAo = list.removeAt(list.lastIndex)
            val moduleIdMap = tabModuleIdFlow.value
            moduleIdMap[tabId] = moreRecommendModuleAo.moduleId
            tabModuleIdFlow.update { moduleIdMap }
            // With no recommend data yet, a plain load is enough. Otherwise paging must be reset
            // first, because loadRecommendVideoModuleData returns early while a load is in flight
            // or when has-next is false.
            if (recommendModuleFlow.value == null) {
                loadRecommendVideoModuleData(tabId, false)
            } else {
                // 重置分页状态
                recommendPageContext.clear()
                isRecommendMoreRefreshing = false
                recommendHasNextPage = true

                // 强制加载推荐模块
                loadRecommendVideoModuleData(tabId, true)
            }
        }
    }

    /**
     * Keeps the tab list and currentPage but empties every tab's modules, sets every load state to
     * 4 and drops stored responses, so the first tab reloads from page one.
     */
    internal fun resetPageDataForSwitchAccount() {
        LogHub.getMainLog().i("resetPageDataForSwitchAccount")
        getRewardSwitch()
        lastRefreshTime = System.currentTimeMillis()
        if (AccountManager.getUserInfoMkv().refreshToken.length == 0) {
            LogHub.getMainLog().i("resetPageDataForSwitchAccount - refresh token is empty")
            return
        }
        tabModuleFlows.values.forEach { v ->
            v.value = arrayListOf()
        }
        tabLoadStateFlows.values.forEach { v ->
            v.value = 4
        }
        tabVideoListResponses.clear()
        tabListMutableFlow.value.firstOrNull()?.tabId?.let {
            refreshByTabId(it)
        }
    }

    /**
     * Always sends the reserve action; no other action is sent from here.
     */
    fun reserve(cid: String) {
        LogHub.getMainLog().i("reserve reserve = true cid = $cid ")
        val action = ReservationAction.RESERVATION_ACTION_RESERVE
        viewModelScope.launch {
            reserveAction(action, cid)
        }
    }

    private suspend fun reserveAction(action: ReservationAction, cid: String) {
        reserve(action, cid)
    }

    /**
     * The launch report runs at most once per instance, on the first Success, and at most once per
     * process through ApmStatLaunchUtils.hasReported. A later Success only updates the page state.
     */
    fun updatePageState(state: DataState) {
        if (state == DataState.Success && !isLaunchTimeReported) {
            val dataShowStage = ApmStatLaunchUtils.LaunchStage.MAIN_ACTIVITY_DATA_SHOW
            ApmStatLaunchUtils.recordStage(dataShowStage)
            val scene = ApmStatLaunchUtils.LaunchScene.Home
            val signServiceBusy = LoginHelper.signServiceBusy
            // Report time to full display once, filling stages that were never recorded with the previous stage's time
            if (!ApmStatLaunchUtils.hasReported) {
                val stageTimes = ApmStatLaunchUtils.stageTimes
                val bindApplication = ApmStatLaunchUtils.LaunchStage.BIND_APPLICATION
                if (stageTimes[bindApplication] == null) {
                    stageTimes[bindApplication] = 0L
                }
                val applicationCreated = ApmStatLaunchUtils.LaunchStage.APPLICATION_CREATED
                if (stageTimes[applicationCreated] == null) {
                    stageTimes[applicationCreated] = stageTimes[bindApplication] ?: 0L
                }
                val splashAdsShow = ApmStatLaunchUtils.LaunchStage.SPLASH_ADS_SHOW
                if (stageTimes[splashAdsShow] == null) {
                    stageTimes[splashAdsShow] = stageTimes[applicationCreated] ?: 0L
                }
                val splashAdsFinish = ApmStatLaunchUtils.LaunchStage.SPLASH_ADS_FINISH
                if (stageTimes[splashAdsFinish] == null) {
                    stageTimes[splashAdsFinish] = stageTimes[splashAdsShow] ?: 0L
                }
                val mainStartCreate = ApmStatLaunchUtils.LaunchStage.MAIN_ACTIVITY_START_CREATE
                if (stageTimes[mainStartCreate] == null) {
                    stageTimes[mainStartCreate] = stageTimes[splashAdsFinish] ?: 0L
                }
                val mainCreated = ApmStatLaunchUtils.LaunchStage.MAIN_ACTIVITY_CREATED
                if (stageTimes[mainCreated] == null) {
                    stageTimes[mainCreated] = stageTimes[mainStartCreate] ?: 0L
                }
                stageTimes.getOrPut(dataShowStage) { stageTimes[mainCreated] ?: 0L }
                val now = appUptimeMillis()
                // Worked example: application created at 100 and splash shown at 400 give a splash
                // duration of 300, and with now at 1500 the reported value is 1200. With no splash
                // stage recorded, splash show is filled with 100 and the difference is 0, so the
                // fallback uses main activity start create; at 250 that gives a duration of 150.
                var splashDuration = (stageTimes[splashAdsShow] ?: 0L) - (stageTimes[applicationCreated] ?: 0L)
                if (splashDuration == 0L) {
                    splashDuration = (stageTimes[mainStartCreate] ?: 0L) - (stageTimes[applicationCreated] ?: 0L)
                }
                val ttfd = now - splashDuration
                LogHub.getMainLog().i("TTFD: $ttfd ${scene.desc}")
                // hasReported is set before reportLaunchTime, so the report is not retried if that
                // call fails.
                ApmStatLaunchUtils.hasReported = true
                ApmStatLaunchUtils.reportLaunchTime(scene, ttfd, splashDuration, signServiceBusy)
            }
            // Set even when another instance already reported, so this instance stops recording
            // the data-show stage on later Success states.
            isLaunchTimeReported = true
        }
        LogHub.getMainLog().i("updatePageState state = $state")
        uiStateFlow.update {
            // errorState is true only for Error; any other state clears it.
            it.copy(pageState = state, errorState = state == DataState.Error)
        }
    }

    /**
     * The in-flight flag is set before the launch, so a second call made before the load ends
     * returns at the guard above.
     */
    fun loadRecommendVideoModuleData(tabId: Int, isRefresh: Boolean) {
        val moduleId = tabModuleIdFlow.value[tabId]
        if (moduleId == null) {
            LogHub.getMainLog()
                .i("loadRecommendVideoModuleData moduleId == null,tabId = $tabId return")
            return
        }
        if (isRecommendMoreRefreshing) {
            LogHub.getMainLog()
                .d("loadRecommendVideoModuleData isRecommendMoreRefreshing moduleId = $moduleId,tabId = $tabId return")
            return
        }
        if (recommendHasNextPage == false) {
            LogHub.getMainLog()
                .i("loadRecommendVideoModuleData moreRecommendHasNextPageMap == false moduleId = $moduleId,tabId = $tabId return")
            return
        }
        // The paging map is passed as the same instance, so removeLastModule's clear also empties
        // the map handed to a load.
        val opContext = recommendPageContext
        isRecommendMoreRefreshing = true
        viewModelScope.launch {
            loadRecommendModule(moduleId, opContext, tabId, isRefresh)
        }
    }

    private suspend fun loadRecommendModule(
        moduleId: Long,
        pageContext: HashMap<String, String>,
        tabId: Int,
        isRefresh: Boolean
    ) {
        // Delegates to the overload that also receives this view model.
        loadRecommendVideoModuleData(moduleId, pageContext, tabId, this, isRefresh)
    }


    /**
     * These companion fields are shared by every SquareViewModel in the process.
     */
    companion object {
        val sharedLoadingFlow = MutableStateFlow(false)

        var isLoadingFirstPage = false

        var launchCount = 0

        private suspend fun fetchCountryIcons() {
            loadCountryIcons()
        }

        private suspend fun initDataTask3() {
        }

    }

    /**
     * Separate from square.ui.UiEvent, which uiEventIntent names in full so it is not confused
     * with this nested class.
     */
    sealed class UiEvent {
        class UserInfoUpdated(val userInfo: UserInfoBinding) : UiEvent()
    }

}
