/*
 * Holds the state of a vertically paged feed that mixes videos, live rooms and audio rooms. On
 * creation it requests the first feed and starts several collectors on viewModelScope: network
 * state, tab reclick, page type, page flow, recent detail video, and a loop that hands every
 * ForYouEvent to forYouViewModelEventCollector. The feed lives in itemsFlow and the page state and
 * current index in uiStateFlow. One-shot instructions for the screen go through eventFlow, usually
 * via sendEvent. The flags isAggregationLoading and isFirstPageLoading gate the two request paths,
 * so a request that arrives while one is running is dropped rather than queued.
 */
package com.synomex.feature.main.ui.foryou

import android.content.Context
import android.view.Choreographer
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.action.NotifyPermissionDialog
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.notifyPermissionPrompt
import com.synomex.feature.main.ui.foryou.widget.GiftSegmentationState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.seat.AudioSeatInfoStateBean
import app.audio.seat.toState
import app.tracking.ForYouLambda
import app.log.LogHub
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.databean.RecentVideoBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.performance.FpsFrameCallback
import com.synomex.feature.video.performance.VideoRoomCommendState
import com.synomex.protobuf.PbAggregationSvr
import com.synomex.util.Timer
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForYouViewModel : ViewModel() {

    var lastRequestTime = 0L

    var lastPageStayTime = 0L

    /**
     * Tells the screen why a SwitchPage was sent: onLiveEnd picks RoomLock for audio-only rooms
     * and LiveEnd for every other room.
     */
    sealed class ForYouRefreshType {
        data object LiveEnd : ForYouRefreshType()
        data object RoomLock : ForYouRefreshType()
    }

    /**
     * currentIndex is written by onPageSelected and read by onLiveEnd to find how many removed
     * items sat at or before the visible page.
     */
    data class UiState(
        val x: String = "",
        val dragShow: Boolean = true,
        val pageState: ForYouPageState = ForYouPageState.LoadingPageState,
        val netWorkState: EventFlow = EventFlow.Idle,
        val recentDetailVideo: RecentVideoBean? = null,
        val currentIndex: Int = 0,
        val targetIndex: Int = 0
    )

    sealed class ForYouPageState {
        object IdlePageState : ForYouPageState()
        object LoadingPageState : ForYouPageState()
        object ErrorPageState : ForYouPageState()
    }

    /**
     * One-shot instructions that travel through eventFlow; the init collector uses collectLatest,
     * so a new event cancels the handling of the previous one if that handling is still suspended.
     */
    sealed class ForYouEvent {
        data class SwitchPage(
            val dataId: String,
            val anim: Boolean = false,
            val refreshType: ForYouRefreshType?
        ) : ForYouEvent()

        data class LiveStreamUpdate(
            val index: Int,
            val oldStreamId: String,
            val newStreamId: String,
            val roomInfo: RoomProfileBinding
        ) :
            ForYouEvent()

        data class GoDetailVideo(val data: VideoInfoBinding) : ForYouEvent()

        data class GoDetailNext(val data: VideoInfoBinding) : ForYouEvent()

        data class SeekToVideo(val data: VideoInfoBinding) : ForYouEvent()

        data class GoDetailVideoChoose(val data: VideoInfoBinding) : ForYouEvent()

        object DataLoadEvent : ForYouEvent()

        class DragShowEvent(
            val dragShow: Boolean = false
        ) : ForYouEvent()

        data class LiveEnd(val data: RoomProfileBinding) : ForYouEvent()

        data class ForYouLoginEvent(val dataId: Boolean) : ForYouEvent()
    }

    /**
     * dataId is the key SwitchPage uses to find a page: videos use cid followed by vid, and room
     * items use the room id as text.
     */
    sealed class ForYouItem(open val dataId: String) {

        data class VideoItem(override val dataId: String, val data: VideoInfoBinding) :
            ForYouItem(dataId)

        /**
         * Built by toForYouItems only for audio-only rooms; seatInfoList holds that room's seats
         * minus any seat taken by the logged-in user.
         */
        data class CylaRaItem(
            override val dataId: String, // roomId
            var data: RoomProfileBinding,
            val needAutoEnter: MutableState<Boolean> = mutableStateOf(true),
            var seatInfoList: SnapshotStateList<AudioSeatInfoStateBean> = mutableStateListOf(),
            val roomDetailInfo: RecRoomInfoBinding? = null
        ) : ForYouItem(dataId)

        data class LiveItem(
            override val dataId: String,
            val data: RoomProfileBinding,
            val needAutoEnter: MutableState<Boolean> = mutableStateOf(true),
            val roomDetailInfo: RecRoomInfoBinding? = null
        ) : ForYouItem(dataId)
    }

    /**
     * Cancelled in onCleared, and by requestFloating once the floating config reports the
     * view-live task as done.
     */
    private var pageStayTimer: Timer? = null

    internal var refreshOnEnter = false

    internal var isAggregationLoading = false

    internal var isFirstPageLoading = false

    internal var performanceMonitor: VideoRoomCommendState? = null

    /**
     * The index enterLiveRoom stores in pendingIndex after it emits a room.
     */
    val startIndex = 1

    /**
     * Milliseconds: 120000 (2 min) in test builds and 600000 (10 min) otherwise.
     */
    internal val autoRefreshInterval = if (AppInfoData.isTestVersion) {
        2 * 60 * 1000
    } else {
        10 * 60 * 1000
    }

    internal val delayMillis = 3000

    /**
     * Milliseconds: 2 * 60 * 1000 = 120000.
     */
    val maxStayDuration: Int = 2 * 60 * 1000

    /**
     * Milliseconds: 60000 (1 min) in test builds and 180000 (3 min) otherwise.
     */
    internal val refreshIntervalMillis = if (AppInfoData.isTestVersion) {
        1 * 60 * 1000
    } else {
        3 * 60 * 1000
    }

    internal val uiStateFlow = MutableStateFlow(UiState())
    val uiState = uiStateFlow.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the event,
     * and an event emitted with no subscriber is lost.
     */
    internal val eventFlow = MutableSharedFlow<ForYouEvent>()
    val events = eventFlow.asSharedFlow()

    internal val itemsFlow = MutableStateFlow(listOf<ForYouItem>())
    val items = itemsFlow.asStateFlow()

    /**
     * Reused as is when a request runs with checkExpiration set (loadMore), so later pages go out
     * with whatever parameters were stored here; other requests get a new empty map.
     */
    internal val requestParams = HashMap<String, String>()

    private val isLoading = mutableStateOf<Boolean>(false)
    internal val pageFlow = MutableStateFlow<Int>(0)

    val currentPage = mutableStateOf<Int>(0)

    val pageNumberFlow = MutableStateFlow<Int>(0)

    private val floatingConfigFlow = MutableStateFlow<GetHomeFloatingRspBinding?>(null)
    val floatingConfig = floatingConfigFlow.asStateFlow()

    val autoPlayFlow = MutableStateFlow(true)

    /** Set by the page's player when the user or the lifecycle paused it, so it resumes later. */
    val isPause = mutableStateOf(false)

    /**
     * Has no replay or buffer, so the emit in enterLiveRoom suspends until every subscriber has
     * received the room.
     */
    private val liveEnterEvents = MutableSharedFlow<RoomProfileBinding>()

    internal var pendingIndex = 0

    internal val isRequesting = mutableStateOf(false)

    init {
        // 首次加载数据
        getForYouList()

        viewModelScope.launch {
            ForYouNetworkStateCollector(this@ForYouViewModel).invokeSuspend()
        }

        viewModelScope.launch {
            ForYouTabReclickRefresher(this@ForYouViewModel).invokeSuspend()
        }

        viewModelScope.launch {
            collectPageTypeEvents()
        }

        viewModelScope.launch {
            collectCurrentPageType()
        }

        viewModelScope.launch {
            collectPageFlow()
        }

        viewModelScope.launch {
            collectRecentDetailVideo()
        }
        // Test builds only: an FPS frame callback and a VideoRoomCommendState are linked to each
        // other, and the callback is posted to the Choreographer; onCleared removes it through
        // monitor.lastEvent.
        if (AppInfoData.isTestVersion) {
            val monitor = VideoRoomCommendState()
            performanceMonitor = monitor
            val fpsFrameCallback = FpsFrameCallback()
            monitor.lastEvent = fpsFrameCallback
            fpsFrameCallback.fpsState = monitor
            Choreographer.getInstance().postFrameCallback(monitor.lastEvent)
        }

        // Launched last, after the other collectors have started; each event is handled by
        // forYouViewModelEventCollector.
        viewModelScope.launch {
            eventFlow.collectLatest { event ->
                forYouViewModelEventCollector(event)
            }
        }
    }

    /**
     * A call made while isAggregationLoading is set returns at once unless needRefresh is true.
     * The work itself runs in ForYouListRequest on viewModelScope.
     */
    private fun getForYouList(
        checkExpiration: Boolean = false,
        needRefresh: Boolean = false,
        isFrontPage: Boolean = false
    ) {
        if (isAggregationLoading && !needRefresh) {
            LogHub.defaultLog.d("AggregationForYou: 没跑吗??? from")
            return
        }
        isAggregationLoading = true

        LogHub.defaultLog.d("AggregationForYou: 没跑吗???from ")

        // checkExpiration picks the shared requestParams instance; otherwise the request starts
        // from an empty map, as it does for a first page.
        val params: HashMap<String, String> =
            if (checkExpiration) requestParams else HashMap<String, String>()
        // The login state is read before the launch, so the request uses the state at the time of
        // the call.
        val isLogin = AccountManager.isLoggedIn()
        viewModelScope.launch {
            ForYouListRequest(params, this@ForYouViewModel, checkExpiration, isFrontPage, isLogin).invokeSuspend()
        }
    }

    /**
     * params is a position that callers derive from the pager: refreshForYouListByEnter passes
     * currentPage + 2 (page 3 gives 5), and refreshInsertFirstPage passes toIndex + 1. It is
     * handed to ForYouRefreshCallback. A second call returns at once while isFirstPageLoading is
     * set.
     */
    internal suspend fun getFirstPageForYouList(params: Int) {
        if (isFirstPageLoading) return
        isFirstPageLoading = true
        val response = GrpcManager.apiAggregationService
            .fetchForYouAggregation(HashMap())
            .execute()
        response.handle(
            ForYouRefreshCallback(params, this),
            { ForYouLambda(this, 1)(it) }
        )
    }

    /**
     * Converts proto entries into feed items in their order; mapNotNullTo drops entries that carry
     * neither a video nor a recommended room, and rooms without a profile.
     */
    internal fun toForYouItems(items: List<PbAggregationSvr.AggregationForYouItem>): ArrayList<ForYouItem> {
        return items.mapNotNullTo(ArrayList()) { item ->
            when {
                // dataId is cid and vid joined, so cid "12" with vid "34" gives "1234".
                item.hasVideo() -> VideoInfoBinding.fromProto(item.video)
                    .let { ForYouItem.VideoItem(it.cid + it.vid, it) }
                item.hasRecRoom() -> {
                    // Only the result when the profile is null, in which case it is also null;
                    // otherwise the when below replaces it.
                    var forYouItem: ForYouItem? = RecRoomInfoBinding.fromProto(item.recRoom).profile
                        ?.let { ForYouItem.LiveItem(it.roomId.toString(), it) }
                    RecRoomInfoBinding.fromProto(item.recRoom).let { recRoom ->
                        val dataId = recRoom.profile?.roomId.toString()
                        recRoom.profile?.let { profile ->
                            forYouItem = when (profile.liveTypeValue) {
                                // Audio-only rooms become CylaRaItem; the filterNot removes the
                                // seat whose user uid equals the logged-in uid, so the user never
                                // sees their own seat.
                                LiveTypeBinding.kAudioOnly -> ForYouItem.CylaRaItem(
                                    dataId = dataId,
                                    data = profile,
                                    seatInfoList = recRoom.seatInfoList.filterNot { seat ->
                                        seat.userInfo?.uid == AccountManager.getUid()
                                    }.map {
                                        it.toState()
                                    }.toMutableStateList(),
                                    roomDetailInfo = recRoom
                                )
                                else -> ForYouItem.LiveItem(
                                    dataId = dataId,
                                    data = profile,
                                    roomDetailInfo = recRoom
                                )
                            }
                        }
                    }
                    // The result of the room branch; a null here drops the entry.
                    forYouItem
                }
                else -> null
            }
        }
    }

    /**
     * The next page: the list request with the page_context the last page handed out (kept in
     * requestParams), appended to the items.
     */
    fun loadMore(page: Int) {
        LogHub.mainLog.i("forYou loadMore at page $page")
        getForYouList(checkExpiration = true)
    }

    /**
     * Preloads the videos of up to [totalCount] items after [currentIndex] (rooms are skipped).
     */
    fun preloadNextItems(currentIndex: Int, totalCount: Int = 3) {
        // Looks at items currentIndex+1 through currentIndex+totalCount, e.g. currentIndex 4 with
        // the default 3 gives items 5, 6 and 7. Rooms in that window still use up a slot, and
        // videos without linkInfo are skipped.
        itemsFlow.value.drop(currentIndex + 1).take(totalCount)
            .filterIsInstance<ForYouItem.VideoItem>()
            .forEach { item -> item.data.linkInfo?.let { PlayerConfig.videoManager.preloadVideo(it.toLinkInfo()) } }
    }

    /** The page went to the background or another screen: its players are released. */
    fun onLeaveForYouPage() {
        LogHub.mainLog.i("forYou leave page, release players")
        PlayerConfig.videoManager.setTab("for_you")
    }

    /** The page the pager settled on. */
    fun onPageSelected(page: Int) {
        // Keeps the Compose state currentPage and uiState.currentIndex equal, since different
        // callers read each one.
        currentPage.value = page
        uiStateFlow.update { it.copy(currentIndex = page) }
    }

    /**
     * Shows the loading page first, then asks for the first page with a fresh parameter map;
     * needRefresh lets the request through even while an earlier one is still loading.
     */
    fun resetForYouState(needRefresh: Boolean = false, isFrontPage: Boolean = false) {
        uiStateFlow.update {
            it.copy(pageState = ForYouPageState.LoadingPageState)
        }
        getForYouList(checkExpiration = false, needRefresh = needRefresh, isFrontPage = isFrontPage)
    }

    /**
     * Removes the test-build frame callback and stops the page stay timer so neither outlives the
     * view model.
     */
    override fun onCleared() {
        performanceMonitor?.let {
            Choreographer.getInstance().removeFrameCallback(it.lastEvent)
        }
        pageStayTimer?.let {
            it.cancel()
        }
        pageStayTimer = null
    }

    /**
     * When changeData is true, collectedNum becomes the old value plus one (10 becomes 11) and
     * collectNum is ignored. When it is false, collectNum is used as given. The list is rebuilt so
     * itemsFlow emits a new value.
     */
    fun changeItemCollectState(
        collected: Boolean,
        collectNum: Long,
        changeData: Boolean,
        cid: String
    ) {
        itemsFlow.update { oldItems ->
            val newItems = ArrayList<ForYouItem>()
            // Every VideoItem with this cid is replaced by an updated copy, and all items keep their order.
            oldItems.forEach { item ->
                (item as? ForYouItem.VideoItem)?.let { videoItem ->
                    if (videoItem.data.cid == cid) {
                        val newCollectedNum = if (changeData) {
                            videoItem.data.collectedNum + 1
                        } else {
                            collectNum
                        }
                        newItems.add(
                            videoItem.copy(
                                data = videoItem.data.copy(collectedNum = newCollectedNum, collected = collected)
                            )
                        )
                        // Skips adding the unchanged item, so each matched item appears once, as
                        // its copy.
                        return@forEach
                    }
                }
                newItems.add(item)
            }
            newItems
        }
        LogHub.mainLog.i("${PlayerConfig.playerTag} data change changeItemCollectState")
    }

    /**
     * pendingIndex is set only after the emit returns, which is after every subscriber has
     * received the room.
     */
    fun enterLiveRoom(roomInfo: RoomProfileBinding) {
        viewModelScope.launch {
            liveEnterEvents.emit(roomInfo)
            pendingIndex = startIndex
        }
    }

    /**
     * Sends LiveEnd at once. Two seconds later, every item of the same room is removed from the
     * feed and the pager is told where to land.
     */
    fun onLiveEnd(roomInfo: RoomProfileBinding) {
        sendEvent(ForYouEvent.LiveEnd(roomInfo))
        /**
         * 直播结束时，删除所有同一个房间的直播,此时需要获取直播结束的位置
         */
        viewModelScope.launch {
            delay(2000)
            LogHub.mainLog.i("ForYouScreen refresh LiveEnd by delete live")
            fun isLiveTypeItem(item: ForYouItem): Boolean {
                return when (item) {
                    is ForYouItem.CylaRaItem -> {
                        item.data.roomId == roomInfo.roomId
                    }

                    is ForYouItem.LiveItem -> {
                        item.data.roomId == roomInfo.roomId
                    }

                    is ForYouItem.VideoItem -> {
                        false
                    }
                }
            }
            // Counts the room's items at or before the visible page, including the visible page
            // itself. When the count is zero, nothing is removed, even if items of that room
            // appear later in the feed.
            val count = itemsFlow.value.subList(0, uiStateFlow.value.currentIndex + 1)
                .count(::isLiveTypeItem)
            if (count <= 0) {
                return@launch
            }

            // compareAndSet fails if itemsFlow changed between the read and the write; the loop
            // then recomputes from the newer list, so no concurrent update is overwritten.
            while (true) {
                val oldItems = itemsFlow.value
                val newItems = oldItems.toMutableList().apply {
                    removeAll { isLiveTypeItem(it) }
                }
                if (itemsFlow.compareAndSet(oldItems, newItems)) {
                    break
                }
            }

            // Example: with currentIndex 5 and the room at items 3 and 5, count is 2 and the new
            // index is 4. Item 6 moves down to 4, which is the item that followed the ended room.
            val newIndex = if (uiStateFlow.value.currentIndex == itemsFlow.value.size - 1) {
                itemsFlow.value.size - 1
            } else {
                uiStateFlow.value.currentIndex + 1 - count
            }
            // An emptied feed sends no SwitchPage, since no item is left to switch to.
            if ((itemsFlow.value.size - 1) < 0) {
                return@launch
            }
            sendEvent(
                ForYouEvent.SwitchPage(
                    itemsFlow.value[
                        newIndex.coerceIn(
                            0,
                            (itemsFlow.value.size - 1)
                        )
                    ].dataId,
                    refreshType = if (roomInfo.liveTypeValue == LiveTypeBinding.kAudioOnly) {
                        ForYouRefreshType.RoomLock
                    } else {
                        ForYouRefreshType.LiveEnd
                    }
                )
            )
        }
    }

    fun refreshForYouListByEnter() {
        LogHub.mainLog.i("forYou refresh by enter")
        // Cleared before the request starts, so the flag does not trigger a second refresh.
        refreshOnEnter = false
        viewModelScope.launch {
            getFirstPageForYouList(currentPage.value + 2)
        }
    }

    fun refreshForYouListByLiveDuration() {
        LogHub.mainLog.i("forYou refresh Live Duration refresh")
        viewModelScope.launch {
            getFirstPageForYouList(currentPage.value + 2)
        }
    }

    fun refreshInsertFirstPage(toIndex: Int) {
        viewModelScope.launch {
            getFirstPageForYouList(toIndex + 1)
        }
    }

    /**
     * Stores the floating config and cancels the page stay timer unless the map entry
     * view_live_task_done is exactly "false". A missing entry counts as done.
     */
    fun requestFloating() {
        viewModelScope.launch {
            val response = GrpcManager.getVideoSvrConfigService().getHomeFloating(1).execute()
            response.handle({ value ->
                LogHub.mainLog.i("forYou refresh floating config success ${value.data}")
                floatingConfigFlow.value = value.data
                val viewLiveTaskDone = value.data.dataMap["view_live_task_done"] ?: ""
                if (viewLiveTaskDone.isNotEmpty() && viewLiveTaskDone == "false") return@handle
                pageStayTimer?.cancel()
            })
        }
    }

    fun requestRoomState(roomId: Long) {
        viewModelScope.launch {
            ForYouRoomStateRequest(roomId, this@ForYouViewModel)()
        }
    }

    /**
     * Emits inside a launch so callers need not suspend; each event still waits in its own
     * coroutine until subscribers take it.
     */
    fun sendEvent(event: ForYouEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }
    // The members below are the ones the screen (widget/ForYouScreenKt and its widgets) calls and
    // no version of this view model holds; they are written from those calls.

    /** True once the user has moved on to a later item; the first floating request waits for it. */
    var hasClickedNext = false

    /**
     * Starts at Idle and returns to Idle only through resetGiftSegmentationState.
     */
    private val giftSegmentationFlow = MutableStateFlow<GiftSegmentationState>(GiftSegmentationState.Idle)

    /** The page's segmented gift sending; the screen resets it when a run finishes. */
    val giftSegmentationState = giftSegmentationFlow.asStateFlow()

    fun resetGiftSegmentationState() {
        giftSegmentationFlow.value = GiftSegmentationState.Idle
    }

    /**
     * Makes sure the delayed prompt is launched at most once per view model.
     */
    private var notifyPromptStarted = false

    /**
     * With notifications off: [requestNow] shows the prompt at once; otherwise the shell's delayed
     * prompt is started (once), which waits until the user is off the For You and Message tabs.
     */
    fun checkAndRequestNotificationPermission(context: Context, requestNow: Boolean) {
        // Any context that is not MainActivity does nothing.
        val activity = context as? MainActivity ?: return
        // Nothing is shown when notifications are already enabled or the app runs as an instant
        // app.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled() || AppInfoData.isInstantApp) return
        if (requestNow) {
            NotifyPermissionDialog.newInstance().show(activity)
        } else if (!notifyPromptStarted) {
            notifyPromptStarted = true
            // Runs in the activity's lifecycleScope, so it stops with the activity and not with
            // the view model.
            activity.lifecycleScope.launch { activity.notifyPermissionPrompt() }
        }
    }

    /** The empty page's button: asks for the feed again. */
    fun clickSearch() {
        resetForYouState(needRefresh = true)
    }

    /** The floating entry's close button: the entry goes away until the next floating request. */
    fun hideFloating() {
        floatingConfigFlow.value = null
    }

    /** A collect or uncollect of the series [cid] made on the page: every item of it shows the new state. */
    fun updateCollect(cid: String, collectNum: Long, collected: Boolean) {
        // changeData is false, so collectNum is taken as the new count rather than incremented.
        changeItemCollectState(collected, collectNum, false, cid)
    }

    /** A live page came into composition: its room's state is checked (a closed or locked room leaves the feed). */
    fun onLivePageShown(index: Int, roomInfo: RoomProfileBinding, streamConfig: AvRoomStreamConfig.UsageType) {
        // streamConfig and index are only logged; only the room id drives the state request.
        LogHub.mainLog.i("forYou live page $index shown, room ${roomInfo.roomId} ${streamConfig.id}")
        requestRoomState(roomInfo.roomId)
    }

    /** An audio room page became the current page: the room's state is checked (a locked room leaves the feed). */
    fun onRoomPageSelected(context: Context, roomInfo: RoomProfileBinding, seats: List<AudioSeatInfoBinding>?) {
        // context and seats are only logged or unused; the room id alone drives the state request.
        LogHub.mainLog.i("forYou room page selected ${roomInfo.roomId}, ${seats?.size ?: 0} seats")
        requestRoomState(roomInfo.roomId)
    }
}
