/*
 * Drives the main screen: it holds the bottom tabs, the selected tab, a stream of UI events and
 * the pop-up currently shown. The constructor restores the selected tab from stored user info and
 * fills the tab list. It also republishes the stored session and starts remote config requests,
 * which may emit StrongUpdate or CheckUpdate on uiEvents. scheduleStartupTasks adds named startup
 * tasks to a WorkFlow in a fixed order and then starts it. A pop-up is shown by putting its
 * binding and a Continuation into dialogState; dismissPopUp clears it and resumes that
 * continuation, so the suspended caller goes on. setSelectTab stores and reports the choice and
 * updates the shared page-type flows.
 */
package com.synomex.feature.main.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.common.stat.mtd.PopUpClickType as PopUpSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.base.common.bean.GuideMainPageTypeBean
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.common.workflow.WorkFlow
import com.synomex.base.common.workflow.WorkTask
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.FeatureToggle
import com.synomex.util.Timer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.log.LogHub
import app.pagetype.PageTypeStore
import statmtd.StatBarName
import statmtd.StatPage

class MainUIViewModel: ViewModel() {

    /**
     * Only one timer is kept: setSelectTab cancels the old one before making a new one, and
     * onCleared cancels whichever is left.
     */
    private var timer: Timer? = null

    /**
     * The variants that carry a Continuation<Boolean> let a suspended caller wait on the UI;
     * whoever handles such an event must resume it exactly once, or that caller stays suspended.
     */
    sealed class UiEvent {
        data object Init : UiEvent()
        data object StrongUpdate : UiEvent()
        data object CheckUpdate : UiEvent()
        object Idle : UiEvent()

        data class PopupWindowState(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class AdUnlockDialog(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class GameNewUserDialog(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class GoldSubscriptionDialog(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class RecommendEpisodeDialog(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class RenewSubscriptionDialog(
            val popUpItemBinding: PopUpItemBinding,
            val conti: Continuation<Boolean>
        ) : UiEvent()

        data class CheckClipBoard(
            val conti: Continuation<Boolean>
        ) : UiEvent()


        data object NavigationToMain : UiEvent()
        data object NavigationToForYou : UiEvent()
        data class NavigationToVideoDetail(
            val videoInfoBinding: VideoInfoBinding,
            val isForyouDetail: Boolean
        ) : UiEvent()

        data class CountDownEnterVideoDetail(
            val videoInfoBinding: VideoInfoBinding,
            val countDown: Int
        ) : UiEvent()

    }

    /**
     * Wraps a UiEvent for the event stream; with no argument it carries Init.
     */
    data class MainUiEvent(
        val uiEvent: UiEvent = UiEvent.Init
    )


    /**
     * dismissPopUp resumes conti with true once this dialog is closed; popUpItemBinding may be
     * null, and that case must be handled wherever the binding is read.
     */
    data class PopItemUIDialog(
        val popUpItemBinding: PopUpItemBinding?,
        val conti: Continuation<Boolean>
    )


    /**
     * Created with no replay and no buffer, so an emit with no subscriber returns at once and the
     * event is lost, while with subscribers emit suspends until each has taken it.
     */
    private val _uiEvents = MutableSharedFlow<MainUiEvent>()
    /**
     * This exposes the mutable flow itself, so other code can emit on it too; uiEventsReadOnly is
     * a read-only view of the same flow.
     */
    val uiEvents: MutableSharedFlow<MainUiEvent> = _uiEvents
    val uiEventsReadOnly: SharedFlow<MainUiEvent> get() = uiEvents

    /**
     * 维护主页面的tab
     */
    val tabs = mutableStateListOf<MainPageItem>()
    /**
     * Assigned in init because the first value comes from stored user info.
     */
    private val _selectedTab: MutableStateFlow<MainPageType>
    val selectedTabFlow: StateFlow<MainPageType>
    private val _loading  = MutableStateFlow(false)
    /**
     * loading and isLoading read the same backing flow: one is writable, the other read-only.
     */
    val loading: MutableStateFlow<Boolean> get() = _loading
    val isLoading: StateFlow<Boolean> get() = _loading

    /** The bottom bar's items: the tabs, in pager order. */
    val bottomItemList: SnapshotStateList<MainPageItem> get() = tabs
    val selectTab: StateFlow<MainPageType> get() = selectedTabFlow

    /**
     * Holds the pop-up on screen; null means none is shown.
     */
    val dialogState = MutableStateFlow<PopItemUIDialog?>(null)
    val popUpState: StateFlow<PopItemUIDialog?> get() = dialogState

    init {
        // The stored value is written by setSelectTab only when rememberLastTab is on, and for Me,
        // MessageChat and CollectList it writes a default-constructed bean instead of the tab.
        _selectedTab = MutableStateFlow(AccountManager.getUserInfoMkv().mainBomTabIndex.type)
        selectedTabFlow = _selectedTab.asStateFlow()
        // Each tab's page is its index in the pager.
        tabs.addAll(
            listOf(
                VideoSquareTab(MainPageType.VideoSquare),
                ForYouItem(MainPageType.ForYou()),
                LiveRoomItem(MainPageType.LiveRoom(2)),
                CollectListItem(MainPageType.CollectList(3)),
                MessageChatItem(MainPageType.MessageChat(4)),
                MeMainPageItem(MainPageType.Me(5)),
            )
        )
        // The stored session is emitted before collection starts, so userInfoFlow has a current
        // value. combine waits until both flows have emitted; distinctUntilChanged skips repeated
        // pairs, and collectLatest cancels the previous block when a new pair arrives.
        viewModelScope.launch {
            val session = AccountManager.getUserInfoMkv().userInfo
            AccountFlowManager.emitUserInfo(session)

            // 监听登录状态变化
            combine(
                AccountFlowManager.userInfoFlow,
                MainBottomTabConfigUtil.liveTabIconFlow
            ) { session, liveTabIcon -> session to liveTabIcon }.distinctUntilChanged().collectLatest {
            }
        }

        initEvent()

        viewModelScope.launch {
            collectTab()
        }
    }

    /**
     * Each request runs in its own coroutine, so a slow or failing call does not hold back the
     * others, and no order among them is guaranteed.
     */
    private fun initEvent() {
        viewModelScope.launch {
            updateAdsUnitsID()
        }
        viewModelScope.launch {
            updateGpAdsUnitsID()
        }
        viewModelScope.launch {
            // The two callbacks are plain functions, while emit is a suspend call, so each
            // callback starts its own coroutine to emit the event.
            fetchUpdateConfig({
                viewModelScope.launch {
                    _uiEvents.emit(MainUiEvent(UiEvent.StrongUpdate))
                }
            }) {
                viewModelScope.launch {
                    _uiEvents.emit(MainUiEvent(UiEvent.CheckUpdate))
                }
            }
        }
        viewModelScope.launch {
        }
        viewModelScope.launch {
            updateInviteSwitch()
        }
    }

    /**
     * 监听tab发生变化
     */
    private suspend fun collectTab() {
        viewModelScope.launch {
        }
    }

    /**
     * 请求升级配置，决定强制升级还是检查升级
     */
    private suspend fun fetchUpdateConfig(forceUpdate: () -> Unit, checkUpdate: () -> Unit) {
        // The failure handler is empty, so a failed request emits nothing. For example, "TRUE"
        // also forces the update because toBoolean ignores case, while "0", "false" or "yes" lead
        // to checkUpdate.
        GrpcManager.getUserService().getConfig("need_update").execute().handle({ config ->
            // An empty value runs neither; "1" or "true" forces the update.
            if (config.data.value.isNotEmpty()) {
                if (config.data.value == "1" || config.data.value.toBoolean()) forceUpdate() else checkUpdate()
            }
        }, { })
    }

    /**
     * 预初始化 ad_id、max_interstitial_ad、ad_open_id 等广告配置
     */
    private suspend fun updateAdsUnitsID() {
        // The two requests run one after the other in this coroutine: first the keyed list with an
        // empty single key, then ad_open_id. Both handlers are empty here.
        GrpcManager.getUserService().getConfig("", listOf("ad_id", "max_interstitial_ad")).execute()
            .handle({ }, { })
        GrpcManager.getUserService().getConfig("ad_open_id").execute()
            .handle({ }, { })
    }

    /**
     * 预初始化GP广告相关内容
     */
    private suspend fun updateGpAdsUnitsID() {
        // A single request with an empty single key and a list of six keys; both handlers are
        // empty here.
        GrpcManager.getUserService().getConfig(
            "",
            listOf(
                "GpRewardID",
                "GpSoftID",
                "GPVideoID",
                "meta_placement_id",
                "third_pay_limit_level",
                "gp_interstitial_ad"
            )
        ).execute().handle({ }, { })
    }

    /**
     * 获取分享活动开关
     */
    private suspend fun updateInviteSwitch() {
        val region = AccountManager.getUserInfoMkv().userInfo.region
        LogHub.mainLog.d("updateInviteSwitch: $region")
        // With no stored region, no request is made.
        if (region.isEmpty()) {
            return
        }
        // The key is built from the region: region "US" gives "fission_region_switch_US".
        GrpcManager.getUserService().getConfig(String.format("fission_region_switch_%s", region)).execute()
            .handle({ }, { })
    }

    override fun onCleared() {
        // The lifecycle library cancels viewModelScope coroutines on clear; the Timer is cancelled
        // here by its own call.
        timer?.cancel()
    }


    private suspend fun clipboardCheck(): String? {
        // The value is read before the async block is awaited, so the result is the clipboard
        // extra as it was on entry.
        val deepLink: String? = DeviceInfoCache.clipBoardExtras
        viewModelScope.async {
        }.await()
        return deepLink
    }

    /**
     * 实际的弹窗
     */
    fun commonWindowState(
        pop: PopUpItemBinding,
        conti: Continuation<Boolean>
    ) {
        // The caller that owns conti stays suspended until dismissPopUp resumes it. StateFlow
        // drops a value equal to the current one, so re-emitting the same binding with the same
        // continuation shows nothing new.
        viewModelScope.launch {
            dialogState.emit(PopItemUIDialog(pop, conti))
        }
    }

    /** The selected tab was pressed again: its page is asked to refresh. */
    suspend fun selectedPageAgain() {
        // Sends the current selection, not a new one; this suspends for as long as emit on
        // pageRequests does.
        PageTypeStore.pageRequests.emit(selectedTabFlow.value)
    }

    fun dismissLiveTabBubble() {
        MainBottomTabConfigUtil.resetLiveTabIcon()
    }

    /** Closes the pop-up and lets the startup task waiting on it go on. */
    fun dismissPopUp(state: PopItemUIDialog?) {
        // The pop-up is cleared before the continuation is resumed. If the resumed code set a new
        // pop-up before this call returned, clearing afterwards would wipe it. With a null state,
        // the pop-up is only cleared. Resuming the same continuation twice throws
        // IllegalStateException.
        dialogState.value = null
        state?.conti?.resumeWith(Result.success(true))
    }

    fun onPopUpClose(item: PopUpItemBinding, source: PopUpSource) {
        // Reports the close with its source and the value 1.
        StatMtdClickUtils.userPopUpsClick(source, 1)
    }

    /**
     * 重置推荐弹窗
     */
    fun resetRecommendDialog() {
        // 6 为直播间 tab
        tabs.find { it.type == 6 }?.let {
            // Sets selectedTab to 0, so a later LiveRoom selection with no explicit index returns
            // early in updateLiveSubTabIndexIfNeeded and keeps the current index.
            if (it is LiveRoomItem) {
                it.loadingState.value = true
                it.itemsState.value = listOf()
                it.labelState.value = ""
                it.selectedTab = 0
                it.subtitleState.value = ""
            }
        }

    }


    fun noDpExperimentNavigation(deepLink: String, afContent: String) {
        viewModelScope.launch {
        }
    }

    fun scheduleStartupTasks() {
        LogHub.commonLog.d("schedule: linkBean:null FirPopUp:${DeviceInfoCache.isFirstLaunchAppPopUp2()}")
        LogHub.commonLog.d("schedule: DeviceMkv.getIsFirstLaunchAppPopUp():${DeviceInfoCache.isFirstLaunchAppPopUp2()}")
        val workflow = WorkFlow()


        // The two upgrade tasks are added only when the toggle does not skip the upgrade check;
        // the rest are always added, in the order written.
        if (!FeatureToggle.skipUpgradeCheck()) {
            // 检查升级
            workflow.addTask(
                WorkTask("task_upgrade") {
                }
            )
            workflow.addTask(
                WorkTask("task_check_upgrade") {
                }
            )
        }
        workflow.addTask(
            WorkTask("target_navigate_detail") {
                targetPageNavigateTask(viewModelScope, targetPageNavigateNoOp) {
                    // The launch gets the workflow's exception handler, so an exception thrown
                    // while emitting goes to that handler instead of the default
                    // uncaught-exception path; the trailing () invokes the constructed emitter.
                    viewModelScope.launch(MainPageWorkFlow.exceptionHandler) { EmitNavigationToVideoDetail(it, this@MainUIViewModel, true)() }
                }
            }
        )

        // 续约订阅
        workflow.addTask(
            WorkTask("task_launch_renew_subscription") {
            }
        )
        workflow.addTask(
            WorkTask("task_launch_gold_subscript_dialog") {
            }
        )
        workflow.addTask(
            WorkTask("task_launch_incentive_ad") {
            }
        )

        workflow.addTask(
            WorkTask("task_launch_clipboard") {
            }
        )

        // 最后跳转
        workflow.addTask(
            WorkTask("target_navigate") {
                targetPageNavigateTask(viewModelScope, {
                    // Same handler as the detail task, with the ForYou navigation passed as the
                    // second argument.
                    viewModelScope.launch(MainPageWorkFlow.exceptionHandler) { EmitNavigationToForYou(this@MainUIViewModel)() }
                })
            }
        )
        workflow.addTask(
            WorkTask("task_launch_pop") {
                launchPopUps()
            }
        )

        workflow.addTask(
            WorkTask("task_launch_pop_recommend_episode") {
            }
        )
        workflow.addTask(
            WorkTask("task_launch_pop_game_new_user") {
            }
        )
        workflow.onCompleted { }
        workflow.onFailed { }
        // Started only after every task and both callbacks have been registered.
        workflow.start()

    }


    /**
     * 设置选择的tab
     */
    fun setSelectTab(
        tabId: MainPageType,
        liveTabIndex: Int = -1,
        autoPlay: Boolean = true
    ) {
        LogHub.mainLog.i("main page bottom tab click ${tabId.page} rememberLastTab:${AccountManager.getUserInfoMkv().rememberLastTab} liveTabIndex:$liveTabIndex")
        // This runs before _selectedTab is updated below, so currentPageType gets the tab being
        // left, not tabId.
        PageTypeStore.currentPageType.value = _selectedTab.value
        if ( AccountManager.getUserInfoMkv().rememberLastTab) {
            LogHub.mainLog.i("setSelectTab: remember it")
            AccountManager.getUserInfoMkv().mainBomTabIndex = (
                when (tabId) {
                    is MainPageType.Me,
                    is MainPageType.MessageChat,
                    is MainPageType.CollectList -> GuideMainPageTypeBean()
                    else -> GuideMainPageTypeBean(tabId)
                }
            )
        }

        // updateLiveSubTabIndexIfNeeded reads selectedTab before resetRecommendDialog sets it to
        // 0; swapping the two calls would change the computed index.
        if (tabId is MainPageType.LiveRoom) {
            // 6 为直播间 tab
            tabs.find { it.type == 6 }?.let {
                if (it is LiveRoomItem) {
                    updateLiveSubTabIndexIfNeeded(it, liveTabIndex)
                    resetRecommendDialog()
                    MainBottomTabConfigUtil.resetLiveTabIcon()
                }
            }
        }
        if (autoPlay) {
            // Both when expressions cover every MainPageType case: for example, a ForYou tabId
            // reports StatPage.ForYou with StatBarName.ForYou, and VideoSquare is matched by
            // equality because it is an object.
            StatMtdClickUtils.reportClick(
                when (tabId) {
                    is MainPageType.LiveRoom -> StatPage.LiveRoom
                    is MainPageType.Me -> StatPage.Me
                    is MainPageType.ForYou -> StatPage.ForYou
                    is MainPageType.MessageChat -> StatPage.MessageChat
                    is MainPageType.CollectList -> StatPage.CollectList
                    MainPageType.VideoSquare -> StatPage.VideoSquare
                },
                when (tabId) {
                    is MainPageType.LiveRoom -> StatBarName.LiveRoom
                    is MainPageType.Me -> StatBarName.Me
                    is MainPageType.ForYou -> StatBarName.ForYou
                    is MainPageType.MessageChat -> StatBarName.MessageChat
                    is MainPageType.CollectList -> StatBarName.CollectList
                    MainPageType.VideoSquare -> StatBarName.VideoSquare
                }
            )
        }

        if (tabId is MainPageType.Me) {
            DeviceInfoCache.meTabBadge = false
        }
        // The old timer is cancelled before it is replaced, so only the latest selection's timer
        // runs; it is set to repeat twice.
        timer?.cancel()
        timer = Timer(viewModelScope).apply {
            setRepeatTimes(2)
            onFinish = {
            }
            start()
        }
        // StateFlow skips a value equal to the current one, so selecting the tab that is already
        // selected sends nothing to selectedTabFlow collectors.
        _selectedTab.value = tabId
        PageTypeStore.defaultPageType.value = tabId

    }

    /**
     * Returns early when no index is given and sub-tab 0 is selected. An explicit index is used
     * only when lastSelectedTab is 2, 3, 4 or 5; otherwise selectedTab is mapped: 1 gives 0, 3
     * gives 2, anything else gives 1. For example, index -1 with selectedTab 3 writes 2, and index
     * 4 with lastSelectedTab 1 and selectedTab 2 writes 1.
     */
    private fun updateLiveSubTabIndexIfNeeded(liveTab: LiveRoomItem, liveTabIndex: Int) {
        if (liveTabIndex == -1 && liveTab.selectedTab == 0) {
            // Logs the value as it is, since nothing is written on this path.
            LogHub.commonLog.d("updateLiveSubTabIndexIfNeeded: keep current liveSubTabIndex = ${PageTypeStore.visiblePageCount.value}")
            return
        }
        val newIndex = if (liveTabIndex != -1 && liveTab.lastSelectedTab == 2) {
            liveTabIndex
        } else if (liveTabIndex != -1 && liveTab.lastSelectedTab == 3) {
            liveTabIndex
        } else if (liveTabIndex != -1 && liveTab.lastSelectedTab == 4) {
            liveTabIndex
        } else if (liveTabIndex != -1 && liveTab.lastSelectedTab == 5) {
            liveTabIndex
        } else {
            when (liveTab.selectedTab) {
                1 -> 0
                3 -> 2
                else -> 1
            }
        }

        PageTypeStore.visiblePageCount.value = newIndex
        LogHub.commonLog.d("updateLiveSubTabIndexIfNeeded: update liveSubTabIndex = $newIndex, liveTabIndex = $liveTabIndex, liveSelectType = ${liveTab.selectedTab}")
    }
}
