/*
 * Keeps the video detail page's state and acts on it. Two StateFlows hold it, uiState for the
 * episode pages and dataState for dialog and panel flags, while shared flows carry one-off actions
 * to the activity and fragments. Much of the state lives in the VideoDetailsDataSourceRepo
 * singleton, so repo.videoInfo and repo.playingVid are shared with other readers. The page list is
 * rebuilt along one path: refreshDetails or a purchase event leads to loadDetails or
 * handleVideoStatusChanged, then to initPageList, which may start an asynchronous
 * insertRecLivePage. The init block subscribes to bus events and account changes, each of which
 * triggers refreshDetails.
 */
package com.synomex.feature.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastUtils
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.video.data.PageListData
import com.synomex.feature.video.data.PageListDataExtend
import com.synomex.feature.video.data.SwitchVideoSignal
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel
import com.synomex.protobuf.PbCylaRaRec.RecPlotPageType
import com.synomex.protobuf.PbVideoSvr.AdScene
import com.synomex.util.Timer
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.base.PlayerConfig
import app.recommend.AcPushState
import app.recommend.PauseStateBean
import app.recommend.toItems
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks
import app.response.isRspHeadSuccess
import app.codes.IntCodeBig

/**
 * Owns no copy of the video data: episode fields are read from and written to repo.videoInfo in
 * place, so changes made here are seen by every other user of the repo.
 */
class VideoDetailMainViewModel : ViewModel() {
    /**
     * Set by startLoadingNetWorkTimer and nulled again by stopLoadingNetWorkTimer, including when
     * the timer finishes.
     */
    var loadingNetWorkTimer: Timer? = null
    /**
     * Guard for displayBuyGuide: it is true from the start of a buy until
     * VideoDetailsDataSourceRepo.buy returns, and a call made meanwhile cancels that buy instead
     * of starting another.
     */
    var isBuying: Boolean = false
    /**
     * Counts calls to getGuideVideoRoomList; the request flag passed to recPlotPage is true only
     * while this is still zero.
     */
    var guideRoomRequestCount: Int = 0
    var playCount = 0
    var adShowCount = 0
    var rewardCount = 0
    var isAdShowing = false
    /**
     * When true, insertRecLivePage returns at once and no live room page is added.
     */
    var recLivePageDisabled = false
    /**
     * Written by getRecVideoPageRoom: the response data on success, null on failure.
     * insertRecLivePage adds a page only when it is non-null.
     */
    var recPlotPageRoom: RecPlotPageRoomRspBinding? = null

    val repo = VideoDetailsDataSourceRepo

    /**
     * Holds pageList, currentPage, smoothScroll and the rebuild counter index, among other page
     * fields; it is changed only through update so concurrent writers don't lose each other's
     * fields.
     */
    val mutableUiState: MutableStateFlow<VideoDetailMainViewUiState> = MutableStateFlow(
        VideoDetailMainViewUiState()
    )
    val uiState: StateFlow<VideoDetailMainViewUiState> = mutableUiState.asStateFlow()

    /**
     * Flags for dialogs and panels (buy dialog, menu, panel, retire and recall-offer dialogs) that
     * are kept apart from the page state.
     */
    val mutableDataState: MutableStateFlow<VideoDetailMainDataUiState> = MutableStateFlow(
        VideoDetailMainDataUiState()
    )
    val dataState: StateFlow<VideoDetailMainDataUiState> = mutableDataState.asStateFlow()

    /** Carries VideoDetailAction (tryAction) and VideoDetailAction2 (dispatchAction). */
    val mutableActionFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val actionFlow: SharedFlow<Any> = mutableActionFlow.asSharedFlow()

    /**
     * Starts as an empty state and is written only through sendGuideVideoRoomAction.
     */
    val guideVideoRoomAction = MutableStateFlow<AcPushState>(AcPushState.EmptyState())

    /**
     * Starts as an empty string, not null; tip is the same mutable flow, not a read-only view of
     * it.
     */
    val mutableTip: MutableStateFlow<String?> = MutableStateFlow("")
    val tip: MutableStateFlow<String?> = mutableTip

    val mutableExtra: MutableStateFlow<Any?> = MutableStateFlow(null)
    val extra: MutableStateFlow<Any?> = mutableExtra

    /**
     * Has no buffer or replay: an action emitted while no fragment collects is lost.
     */
    val mutableMainToFragmentAction: MutableSharedFlow<MainToFragmentAction> = MutableSharedFlow()
    val mainToFragmentAction: SharedFlow<MainToFragmentAction> = mutableMainToFragmentAction.asSharedFlow()

    /**
     * No replay, one buffer slot: a slow collector can lag by one value, and values sent while
     * nobody collects are dropped.
     */
    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)

    val actCollectViewModel: VideoActCollectViewModel = VideoActCollectViewModel()

    val showLoading = MutableStateFlow(false)
    /**
     * When true, getGuideVideoRoomList always tells its caller to show the together-watch entry,
     * whatever rooms come back.
     */
    val forceTogetherWatch = MutableStateFlow(false)
    val autoPlay = MutableStateFlow(true)
    /**
     * One of the conditions in matchPayRetire; that check can never pass while this is false.
     */
    var needShowPayRetire: Boolean = true
    var fromPage: String = ""
    /**
     * insertRecLivePage compares it with a new DeeplinkSource.Other() by equality, and loadDetails
     * turns it into the path string, using "" when it is null.
     */
    var deeplinkSource: DeeplinkSource? = DeeplinkSource.Other()
    var isFirstPlay: Boolean = true
    var entryVideoSource: EntryVideoSource = EntryVideoSource.Other()
    var deepLink: String = ""

    /** True while the player is in full screen; paging and the episode button are off then. */
    val isFullScreen = MutableStateFlow(false)
    /** Whether the paywall is up (VideoDetailActivityPaywall), and the ad-unlock check in flight. */
    val paywallShowing = MutableStateFlow(false)
    val unlockLoading = MutableStateFlow(false)

    /**
     * Each collector runs in viewModelScope and stops when the view model is cleared. User info
     * changes and RefreshVideoDetailsEvent both lead to refreshDetails, which does nothing until
     * repo.videoInfo is set.
     */
    init {
        val scope = viewModelScope
        scope.launch {
            EventBus.subscribe<VideoStatusChangedEvent> {
                handleVideoStatusChanged(it.vid)
            }
        }
        scope.launch {
            AccountFlowManager.userInfoFlow.collect {
                refreshDetails()
            }
        }
        scope.launch {
            EventBus.subscribe<RefreshVideoDetailsEvent> {
                refreshDetails()
            }
        }
        // updateInterstitialAd launches a coroutine of its own, so this one does not wait for the
        // ad strategy response.
        scope.launch {
            updateNativeAdInternal()
            updateInterstitialAd()
        }
        viewModelScope.launch {
            // The coroutine object is given this view model and is invoked with the launching
            // scope.
            CheckRetireDialogGoodsCoroutine(this@VideoDetailMainViewModel)(this)
        }
    }

    var adInterval: Int = 3

    /**
     * dialogExtra is reset to 0 on every call, whether the dialog is being shown or hidden.
     */
    fun updateDialogState(show: Boolean, vid: Int, coin: Int) {
        mutableDataState.update {
            it.copy(showDialog = show, dialogVid = vid, dialogCoin = coin, dialogExtra = 0)
        }
    }

    private suspend fun getRecVideoPageRoom() {
        GrpcManager.getRoomRecService()
            .recPlotPageRoom(RecPlotPageType.TPlotPage, repo.videoInfo?.cid ?: "")
            .execute()
            .handle(
                { recPlotPageRoom = it.data },
                { recPlotPageRoom = null },
            )
    }

    /**
     * Order matters here: checkNewEpisodeUnlocked must compare vid against the old
     * maxEpisodeCanWatch before it is overwritten. With max 5 and vid 6, 5 is in 1..<6, so
     * UnlockedNewEpisode goes out, max becomes 6, and the rebuilt list can hold up to seven
     * episode pages. Nothing in the block runs when repo.videoInfo is null.
     */
    private suspend fun handleVideoStatusChanged(vid: Int) {
        ToastUtils.showById(2131952083)
        repo.videoInfo?.let {
            checkNewEpisodeUnlocked(vid, it.maxEpisodeCanWatch)
            it.maxEpisodeCanWatch = vid
            it.vid = vid
            initPageList(it)
        }
        tryAction(VideoDetailAction.BuySuccess)
        LogHub.player().i("购买视频成功 id:$vid")
        repo.purchasedVidFlow.emit(vid)
        // The balance refresh runs in a fresh MainScope, so it is not cancelled when this view
        // model is cleared.
        AccountFlowManager.refreshBalance(MainScope())
        scrollToEpisode(vid)
    }

    private suspend fun updateNativeAdInternal() {
        val result = GrpcManager.getUserService().getConfig("native_ad_internal").execute()
        result.handle({ }, { })
    }

    /**
     * Playback speed goes back to 1.0 before anything else. The lambda receives the episode data
     * from buy; it emits IaaLockAction when showBuyVideoDialogWhenCancel is true and a
     * PayWallDialogAction carrying that data otherwise.
     */
    fun displayBuyGuide(data: EpisodeInfoBinding, showBuyVideoDialogWhenCancel: Boolean) {
        LogHub.common().i("displayBuyGuide, data=$data, showBuyVideoDialogWhenCancel=true")
        AccountManager.getGold()
        data.coinFee
        VideoDetailsDataSourceRepo.playbackSpeed = 1.0f
        LogHub.common().i("buy:$isBuying ")
        if (isBuying) {
            viewModelScope.launch(Dispatchers.IO) {
                VideoDetailsDataSourceRepo.cancelBuy()
            }
        } else {
            isBuying = true
            viewModelScope.launch {
                // 1101 opens the IAA lock (episodes unlocked by ads) or the paywall (BuyVideo.kt's rule)
                VideoDetailsDataSourceRepo.buy(data, showBuyVideoDialogWhenCancel) {
                    tryAction(if (showBuyVideoDialogWhenCancel) VideoDetailAction.IaaLockAction else VideoDetailAction.PayWallDialogAction(it))
                }
                // Cleared only once buy has returned, so any call made before then takes the
                // cancel branch.
                isBuying = false
            }
        }
    }

    /**
     * The stored vid is overwritten with playingVid so that the reload targets the episode now
     * playing. With no videoInfo, neither the load nor successFunc runs.
     */
    fun refreshDetails(successFunc: () -> Unit = {}) {
        repo.videoInfo?.let {
            it.vid = repo.playingVid
            loadDetails(it, successFunc)
        }
    }

    fun sendMainToFragmentAction(action: MainToFragmentAction) {
        LogHub.common().i("mainToFragmentAction: ${action.id}")
        viewModelScope.launch {
            mutableMainToFragmentAction.emit(action)
        }
    }

    /**
     * A cached duration of zero or more is used as the start position. A negative value, such as
     * -1 when nothing is cached, falls back to the repo's defaultPosition.
     */
    suspend fun switchVideo(vid: Int, cid: String) {
        val record = DurationCache.getDuration(PlayerConfig.buildPlayerKey(vid, cid, ""))
        val position = if (record >= 0) record else VideoDetailsDataSourceRepo.defaultPosition
        VideoDetailsDataSourceRepo.switchVideoFlow.emit(SwitchVideoSignal(vid, position))
    }

    fun setShowGuideVideoRoom(show: Boolean) {
        mutableUiState.update { it.copy(showGuideVideoRoom = show) }
    }

    fun updatePauseState(isPause: PauseStateBean) {
        mutableUiState.update { it.copy(isPauseState = isPause) }
    }

    fun setMenuShowing(showing: Boolean) {
        mutableDataState.update { it.copy(menuShowing = showing) }
    }

    fun setPanelShowing(showing: Boolean) {
        mutableDataState.update { it.copy(panelShowing = showing) }
    }

    /**
     * Does nothing to the timer when none is set, so it can be called at any time.
     */
    fun stopLoadingNetWorkTimer() {
        LogHub.common().d("loadingNetWorkTimer stop ")
        loadingNetWorkTimer?.cancel()
        loadingNetWorkTimer = null
    }

    /**
     * Wraps around: with five pages and currentPage 4, the next page is (4 + 1) % 5 = 0. An empty
     * list returns before PageChanged is sent.
     */
    fun scrollToNextPage() {
        if (mutableUiState.value.pageList.isEmpty()) {
            return
        }
        val next = (mutableUiState.value.currentPage + 1) % mutableUiState.value.pageList.size
        mutableUiState.update { it.copy(currentPage = next, smoothScroll = true) }
        tryAction(VideoDetailAction.PageChanged)
    }

    /**
     * Target stays -1 when there is no videoInfo or vid is above totalEpisode, and then the method
     * falls back to scrollToNextPage. Otherwise a vid not present in the list gives -1 from
     * indexOfFirst, which coerceIn lifts to 0, so the first page is chosen. With an empty list the
     * bounds check fails and scrollToNextPage returns at once.
     */
    fun scrollToEpisode(vid: Int) {
        val videoInfo = repo.videoInfo
        var target = -1
        if (videoInfo != null && vid <= videoInfo.totalEpisode) {
            target = mutableUiState.value.pageList.indexOfFirst { it.data.vid == vid }
            target = target.coerceIn(0, mutableUiState.value.pageList.size)
        }
        if (target >= 0 && target < mutableUiState.value.pageList.size) {
            LogHub.detail().d("currentPage:$target vid$vid")
            mutableUiState.update { it.copy(currentPage = target, smoothScroll = false) }
            tryAction(VideoDetailAction.PageChanged)
        } else {
            scrollToNextPage()
        }
    }

    /**
     * Shares mutableActionFlow with tryAction; since that flow is typed Any, collectors tell the
     * two action families apart by their type.
     */
    fun dispatchAction(action: VideoDetailAction2) {
        viewModelScope.launch {
            mutableActionFlow.emit(action)
        }
    }

    /** Playback stays paused while the retire dialog is up. */
    fun setPauseByRetire(pause: Boolean) {
        mutableDataState.update { it.copy(retireDialogShowing = pause) }
    }

    fun getCompleteOperate() {
        viewModelScope.launch { GetCompleteOperateCoroutine(this@VideoDetailMainViewModel)() }
    }

    fun fetchRecallOfferDialogGood() {
        viewModelScope.launch { FetchRecallOfferDialogGoodCoroutine(this@VideoDetailMainViewModel)() }
    }

    fun getShareCoinConfigure() {
        viewModelScope.launch { GetShareCoinConfigureCoroutine()() }
    }

    /**
     * Each call launches its own coroutine. emit suspends until every collector has taken the
     * action, so a slow collector delays only this coroutine, never the caller. With no collector
     * the action is dropped.
     */
    fun tryAction(action: VideoDetailAction) {
        viewModelScope.launch {
            mutableActionFlow.emit(action)
        }
    }

    /**
     * A null videoInfo counts as not collected, and durationClip is always reported as 0.
     */
    fun reportCollectStat() {
        val collected = if (VideoDetailsDataSourceRepo.videoInfo?.collected == true) 1 else 0
        StatMtdVideoUtils.reportActionWithDefaults(
            if (collected == 1) IntCodeBig.IntCodeBig33 else IntCodeBig.IntCodeBig34,
            cid = repo.videoInfo?.cid ?: "",
            durationClip = 0,
        )
    }

    /**
     * Both LoginHelper flags read by matchPayRetire are reset when the page's view model goes
     * away.
     */
    override fun onCleared() {
        LoginHelper.paymentSucceeded = false
        LoginHelper.purchaseNotifyPending = false
    }

    /**
     * A null or empty ad id returns without any request. On success the details are reloaded; a
     * failure is ignored.
     */
    suspend fun adsUserReward(adId: String?) {
        if (adId.isNullOrEmpty()) {
            return
        }
        val result = GrpcManager.getVideoService()
            .adEndCallback(adId, AdScene.AD_SCENE_UNKNOWN)
            .execute()
        result.handle({
            refreshDetails()
        }, { })
    }

    fun changeRecallOfferDialogShowing(showing: Boolean) {
        LogHub.detail().d("changeRecallOfferDialogShowing: showing:$showing")
        mutableDataState.update { it.copy(recallOfferDialogShowing = showing) }
    }

    /**
     * The callback gets true when the response head fails, when the request fails, or when
     * forceTogetherWatch is set. Otherwise it gets true only when the room items are empty, so any
     * rooms returned hide the together-watch entry.
     */
    fun getGuideVideoRoomList(needShowTogetherWatch: (Boolean) -> Unit) {
        viewModelScope.launch {
            GrpcManager.getRoomRecService()
                .recPlotPage(guideRoomRequestCount == 0)
                .execute()
                .handle(
                    { success ->
                        val data = success.data
                        if (isRspHeadSuccess(data.rspHead)) {
                            LogHub.detail()
                                .d("GuideVideoRoomWidget: roomList:${success.data.roomsList.size}  game:${success.data.gameListList.size} type:${success.data.typeValue}")
                            mutableUiState.update { state ->
                                state.copy(
                                    guideVideoRoomList = data.toItems()
                                )
                            }
                            if (forceTogetherWatch.value) {
                                needShowTogetherWatch(true)
                            } else {
                                needShowTogetherWatch(data.toItems().isEmpty())
                            }
                        } else {
                            needShowTogetherWatch(true)
                            LogHub.common()
                                .i("getGuideVideoRoomList:获取接口失败${data.rspHead} ")
                        }
                    },
                    { failure ->
                        needShowTogetherWatch(true)
                        LogHub.common()
                            .i("getGuideVideoRoomList:获取推荐出现错误code:${failure.errorCode} msg:${failure.msg}  ")
                    },
                )
        }
        // Incremented right after launching, not when the response arrives.
        ++guideRoomRequestCount
    }

    fun currentCid(): String? = repo.videoInfo?.cid

    fun enterVid(): Int = repo.enterVid

    /**
     * Ad pages (type 3) in the current list are remembered under the index of the page before
     * them, and an ad at index 0 gets -1 and is dropped. While building, an ad with key k is added
     * just before the episode page made at loop index k, so an ad found at old index 2 gets key 1
     * and lands before the second episode page.
     */
    fun initPageList(videoInfo: VideoInfoBinding) {
        val insertList = mutableListOf<Pair<Int, PageListData>>()
        LogHub.detail().d("initPageList: 原本的数据${mutableUiState.value.pageList}")
        mutableUiState.value.pageList.filter { it.type == 3 }.forEach { adPageListData ->
            mutableUiState.value.pageList.find { it == adPageListData }?.let {
                val index1 = mutableUiState.value.pageList.indexOf(it) - 1
                LogHub.detail().d("initPageList: 原来的广告页的位置$index1")
                if (index1 >= 0) {
                    insertList.add(
                        Pair(index1, it)
                    )
                }

            }
        }
        val pageList =
            mutableListOf<PageListData>()
        if (videoInfo.totalEpisode <= 0) {
            // A missing total is taken as the larger of vid and maxEpisodeCanWatch, so the total
            // is never below either.
            videoInfo.totalEpisode = max(videoInfo.vid, videoInfo.maxEpisodeCanWatch)
        }
        // One page past the last watchable episode, capped at the total. With maxEpisodeCanWatch 5
        // and total 10 that is 6 pages with vids 1..6; with a clip first page it is 7 pages with
        // vids 0..6.
        var max = min(videoInfo.maxEpisodeCanWatch + 1, videoInfo.totalEpisode)
        if (VideoDetailsDataSourceRepo.firstPageIsClip) {
            max++
        }
        var index = 0
        for (it in 0..<max) {
            val vid = if (VideoDetailsDataSourceRepo.firstPageIsClip) {
                it //如果第一页是片段 虚假页面实际的vid-1
            } else {
                (it + 1)
            }
            insertList.find { page ->
                page.first == it
            }?.let {
                pageList.add(it.second)
            }
            pageList.add(
                PageListData(
                    1,
                    PageListDataExtend.PageListEpisodeData(
                        videoInfo.cid,
                        vid
                    ),
                    if (vid == videoInfo.vid) videoInfo.seconds else 0L
                )
            )
            if (vid == videoInfo.vid) {
                index = it
            }

        }
        // Receives the loop index of the current vid, or 0 if none matched. The insertion reads
        // the page list only after its awaited room request, not at the time of this call.
        insertRecLivePage(index)
        // Every episode is watchable, for example total 5 and max 5, so after the min(6, 5) = 5
        // episode pages a recommend page (type 2) is appended.
        if (videoInfo.totalEpisode <= videoInfo.maxEpisodeCanWatch) {
            LogHub.common()
                .i(" 插入推荐页面")
            pageList.add(PageListData(2, PageListDataExtend.PageListRecommendData.instance, 0L))
        }
        LogHub.player()
            .i("initializeVideo videoInfo=$videoInfo, currentPage=$index")
        // The counter is bumped on every rebuild so that the new state differs from the old one
        // even when the pages are equal.
        val nextIndex = mutableUiState.value.index + 1
        mutableUiState.update {
            it.copy(
                pageList = pageList,
                currentPage = index,
                showLoading = false,
                index = nextIndex,
            )
        }
    }

    /**
     * Skipped for a deep-link entry while isDpBuying is set, when recLivePageDisabled is true, or
     * when payEpisode - 1 is 0 or less. When payEpisode is above totalEpisode, the count becomes
     * totalEpisode itself: payEpisode 20 with total 12 gives 12, and so position 6.
     */
    fun insertRecLivePage(position: Int) {
        if (deeplinkSource != DeeplinkSource.Other()) {
            if (AccountManager.getUserInfoMkv().isDpBuying) {
                LogHub.common()
                    .i("insertRecLivePage: deepLink 不触发")
                return
            }
        }
        if (recLivePageDisabled) {
            return
        }
        var payEpisode = (repo.videoInfo?.payEpisode ?: 0) - 1
        if (payEpisode <= 0) {
            return
        }
        if ((repo.videoInfo?.payEpisode ?: 0) > (repo.videoInfo?.totalEpisode ?: 0)) {
            payEpisode = repo.videoInfo?.totalEpisode ?: 0
        }
        // the recommended live page goes halfway through the paid episodes
        val insertPosition = payEpisode / 2
        // Runs only when the current page sits just before the target: payEpisode 11 gives 10 / 2
        // = 5, so only a current index of 4 goes on.
        if (insertPosition != (position + 1)) {
            return
        }
        LogHub.common()
            .i("insertRecLivePage: position=$position payEpisode = ${repo.videoInfo?.payEpisode} insertPosition=$insertPosition")
        viewModelScope.launch {
            async { getRecVideoPageRoom() }.await()
            if (recPlotPageRoom != null) {
                val pageList = mutableUiState.value.pageList.toMutableList()
                // Adds a type 4 live room page at the computed position in the list as it is when
                // the request completes.
                pageList.add(
                    insertPosition,
                    PageListData(
                        4,
                        PageListDataExtend.RecLivePageItemData(
                            recPlotPageRoom!!,
                            repo.videoInfo?.cid ?: "",
                            repo.videoInfo?.vid ?: 0,
                        ),
                        0L,
                    )
                )
                mutableUiState.update { it.copy(pageList = pageList) }
            }
        }
    }

    /**
     * playingVid is set first so that the optional refreshDetails, which copies playingVid into
     * videoInfo.vid, reloads the episode being switched to.
     */
    fun intendPlay(index: Int, cid: String, refresh: Boolean) {
        repo.playingVid = index
        viewModelScope.launch {
            switchVideo(index, cid)
            if (refresh) {
                refreshDetails()
            }
        }
    }

    /**
     * The caller passes the old maxEpisodeCanWatch as totalEpisode. The signal goes out only when
     * that old value is at least 1 and below currentEpisode; with an old value of 0, nothing is
     * sent.
     */
    fun checkNewEpisodeUnlocked(currentEpisode: Int, totalEpisode: Int) {
        if (repo.videoInfo == null) return
        if (totalEpisode in 1..<currentEpisode) {
            LogHub.detail()
                .d("loadDetails:解锁了新的剧集 ")
            sendMainToFragmentAction(MainToFragmentAction.UnlockedNewEpisode)
        }
    }

    /**
     * Any running timer is stopped first, so each call starts a new 5000 ms, single-repeat timer
     * that clears itself when it finishes.
     */
    fun startLoadingNetWorkTimer() {
        stopLoadingNetWorkTimer()
        if (loadingNetWorkTimer?.isRunning != true) {
            val timer = Timer(viewModelScope)
            timer.setInterval(5000L)
            timer.setRepeatTimes(1L)
            timer.onFinish = {
                stopLoadingNetWorkTimer()
            }
            timer.onCancel = {
            }
            loadingNetWorkTimer = timer
            timer.start()
        }
    }

    /**
     * A null result from the repo leaves the page list as it is, but the episode callback still
     * runs after the load.
     */
    fun loadDetails(videoInfo: VideoInfoBinding, episode: () -> Unit) {
        val path = deeplinkSource?.let { DeeplinkSource.getSourceValue(it) } ?: ""
        viewModelScope.launch {
            VideoDetailsDataSourceRepo.loadDetails(videoInfo, path)?.let {
                initPageList(it)
            }
            episode()
        }
    }

    fun matchPayRetire(): Boolean {
        LogHub.common()
            .i("matchPayRetire:hasPayed:${!LoginHelper.paymentSucceeded} hasPayWallShow:${LoginHelper.purchaseNotifyPending} vip:${AccountManager.getVipInfo().isVip} needShowPayRetire:${needShowPayRetire} stayGoodDataGoodExitShow${mutableDataState.value.stayGoodDataGoodExitShow}")
        // Every condition must hold: no payment succeeded, a purchase notice pending, not VIP, no
        // coin subscriptions, needShowPayRetire set, and stayGoodDataGoodExitShow on.
        if (!LoginHelper.paymentSucceeded && LoginHelper.purchaseNotifyPending && !AccountManager.getVipInfo().isVip && AccountManager.getVipInfo().coinSubscribeInfoList.isEmpty() && needShowPayRetire && mutableDataState.value.stayGoodDataGoodExitShow) {
            val mkv = AccountManager.getUserInfoMkv()
            // shown at most once every two days
            val needShow: Boolean =
                if (System.currentTimeMillis() - mkv.payRetireTime > 172800000L) {
                    // The time is saved only when the method is about to return true, so a second
                    // call within the window returns false; one shown a day ago, for example,
                    // stays hidden.
                    mkv.payRetireTime = System.currentTimeMillis()
                    true
                } else {
                    false
                }
            LogHub.common()
                .i("checkPayRetireTimeShow${needShow}: ")
            if (needShow) {
                return true
            }
        }
        return false
    }

    fun reportAdRewardFinish(
        index: Int,
        cid: String,
        vid: String,
        duration: Long,
        channel: String,
        revenue: String,
        scene: Int,
    ) {
        // Forwards duration as uid, index as adType and scene as ad_placement to the
        // seven-argument overload.
        reportAdRewardFinish(duration, cid, vid, index, scene, revenue, channel)
    }

    fun onAction(action: VideoDetailAction) {
        tryAction(action)
    }

    /**
     * Both ui state fields are filled from the DeviceInfoCache values just written. A failed head
     * or request leaves the cache and the ui state as they were.
     */
    fun updateInterstitialAd() {
        viewModelScope.launch {
            val result = GrpcManager.videoService.videoAdStrategy().execute()
            result.handle(
                {
                    if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                        LogHub.mainLog.i("updateInterstitialAd:命中策略: ${it.data.isHitStrategy} start:${it.data.startEpisode} InternalCount:${it.data.intervalEpisode}")
                        // startEpisode goes to interstitialStartIndex and intervalEpisode to
                        // interstitialInternalCount; the ui state is then filled from these cached fields.
                        DeviceInfoCache.interstitialStartIndex = it.data.startEpisode
                        DeviceInfoCache.interstitialInternalCount = it.data.intervalEpisode
                        val isHitStrategy = it.data.isHitStrategy
                        mutableUiState.update {
                            it.copy(
                                interstitialNoAdCount = DeviceInfoCache.interstitialStartIndex,
                                interstitialIntervalAdCount = DeviceInfoCache.interstitialInternalCount,
                                interstitialAdHitStrategy = isHitStrategy
                            )
                        }
                    }
                },
                {
                    LogHub.mainLog.i("updateInterstitialAd:广告策略获取失败 ")
                }
            )
        }
    }


    /**
     * 上报event
     */
    fun reportAdRewardFinish(
        uid: Long,
        cid: String,
        vid: String,
        adType: Int,
        ad_placement: Int,
        revenue: String,
        channel: String
    ) {
        // Every value is sent as a string in the event map; the result is checked only for
        // failure, and a failure is ignored.
        viewModelScope.launch {
            val result = GrpcManager.videoEventService
                .reportEvent(
                    "rewarded_ad_finish",
                    mutableMapOf(
                        "uid" to uid.toString(),
                        "cid" to cid,
                        "vid" to vid,
                        "ad_type" to adType.toString(),
                        "ad_platform" to ad_placement.toString(),
                        "revenue" to revenue.toString(),
                        "channel" to channel
                    )
                )
                .execute()
            result.handle(onFailure = { })
        }
    }

    /**
     * Empty and error states are set 50 ms late, while other states are set as soon as their
     * coroutine runs. Each call has its own coroutine, so an empty state sent just before a filled
     * one may land after it and replace it.
     */
    fun sendGuideVideoRoomAction(acToAction: AcPushState) {
        viewModelScope.launch {
            if (acToAction is AcPushState.EmptyState || acToAction is AcPushState.ErrorState) {
                delay(50)
            }
            guideVideoRoomAction.value = acToAction
        }
    }
}
