/*
 * Hosts a vertical ViewPager2 of episode, end, rec-live and ad pages for one series, plays
 * whichever page is selected, and saves viewing progress when the page closes. The companion start
 * packs the series info into Intent extras and preloads its first video and details. onCreate
 * reads those extras once, skipping this on restore. It either seeds VideoDetailsDataSourceRepo
 * from a passed-in detail bean or calls loadDetails, then wires the pager, the Compose overlays
 * and the flow collectors. VideoDetailMainViewModel's uiState.pageList is the list the adapter
 * shows and that pageChangeListener indexes by position. A page's fragment is found by the tag "f"
 * plus that page item's hashCode. finish writes the progress and the recent-video record, then
 * either shows the retire dialog and keeps the page open, or resets the repo and closes.
 */
package com.synomex.feature.video

import app.ad.BaseActivity2
import app.navigation.AdsModuleService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.get
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obronix.grpc.model.sysnotify.CommonPushTypeBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.common.push.NotifyServer
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.gyf.immersionbar.ImmersionBar
import com.synomex.R
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppInfoData
import com.synomex.base.databean.RecentVideoBean
import com.synomex.base.databean.VideoProgressBean
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.utils.LanguageUtil
import com.synomex.common.stat.CustomerView
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.databinding.ActivityVideoDetailBinding
import com.synomex.feature.pay.PayWallDialog
import com.synomex.feature.video.data.VideoDetailBean
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.performance.FpsFrameCallback
import com.synomex.feature.video.performance.VideoRoomCommendState
import com.synomex.feature.video.performance.PauseVideoRoomCommend
import com.synomex.feature.video.performance.PerformanceDataPanel
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.dialog.TogetherWatchDialog
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import com.synomex.feature.video.ui.dialog.widget.EpisodeDetailScreenDialogX
import com.synomex.feature.video.ui.dialog.widget.VideoDetailWorldBannerScreen
import com.synomex.feature.video.ui.main.VideoAdFragment
import com.synomex.feature.video.ui.main.VideoCoverShow
import com.synomex.feature.video.ui.main.VideoUiAction
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.video.ui.main.VideoLastFragment
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveFragment
import com.synomex.feature.video.ui.viewmodel.CollectState
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.wallet.limitTime.LimitDiscountDialog
import com.synomex.feature.wallet.recalloffer.RecallOfferDialog
import com.synomex.feature.wallet.retire.PayRetireDialog
import com.synomex.feature.wallet.taskgold.TaskGoldDialog
import com.synomex.gpadvertise.AdCache
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import com.synomex.video_sdk.volcengine.VolcEngineStrategy
import com.ss.ttvideoengine.debugtool2.DebugTool
import app.deeplink.DeeplinkRouter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import app.log.LogHub
import app.recommend.AcPushState
import app.service.ServiceRegistry
import app.analytics.dsl.sendEvent

/**
 * Most shared playback state lives in VideoDetailsDataSourceRepo rather than here: the playing
 * vid, the current position, the series info and the episode detail. This activity feeds that
 * state in onCreate and onPageSelected, and clears it in finish and finishFromPage.
 */
class VideoDetailActivity : BaseActivity2() {

    /** The detail page's entry for the links and lists that open it (start below, under their names). */
    object Launcher {
        /**
         * Forwards to Companion.start with fromShare fixed to false, so callers of this entry
         * can't mark a share launch.
         */
        fun start(
            activity: Context,
            videoInfo: VideoInfoBinding,
            detailBean: VideoDetailBean? = null,
            videoSource: EntryVideoSource,
            url: String = "",
            source: DeeplinkSource = DeeplinkSource.Other(),
        ) = Companion.start(activity, videoInfo, detailBean, videoSource, false, url, source)

        /**
         * Shorter form with no detail bean and no deeplink. Because the deeplink is empty,
         * Companion.start leaves hasDeeplink unchanged.
         */
        fun start(activity: Context, videoInfo: VideoInfoBinding, source: EntryVideoSource) =
            Companion.start(activity, videoInfo, null, source)
    }

    companion object {
        /**
         * Set to the current time by each Companion.start call, right after startActivity.
         */
        var lastOpenTime: Long = 0L
        @JvmField
        var fromShare: Boolean = false
        /**
         * Read from KEY_VIDEO_EPISODE_OPEN in onCreate. Companion.start always writes false into
         * that extra.
         */
        var fromEpisodeOpen: Boolean = false
        /**
         * Detail bean passed in through KEY_USE_VIDEO_DETAIL_INFO. onCreate uses it to build the
         * page list without a server call, when the conditions at isNeedServerDetail allow that.
         */
        var cachedDetailBean: VideoDetailBean? = null
        /**
         * Set true by start when a non-empty deeplink is passed. onCreate sets it back to false as
         * its first step.
         */
        var hasDeeplink = false

        /** The next detail page fragment that starts reloads its episode (and clears the flag). */
        var needRefresh = false

        /**
         * 最近一次启动详情页的时间
         */
        val openTimeFlow: MutableStateFlow<Long> = MutableStateFlow(System.currentTimeMillis())

        /**
         * 打开剧集详情页
         *
         * @param videoInfo 剧集信息
         * @param useDetails 外部传入的剧集详情，可选
         * @param entrySource 进入来源
         * @param fromShare 是否来自分享
         * @param deepLink 深度链接
         * @param deepLinkSource 深度链接来源
         */
        fun start(
            context: Context,
            videoInfo: VideoInfoBinding,
            useDetails: VideoDetailBean? = null,
            entrySource: EntryVideoSource,
            fromShare: Boolean = false,
            deepLink: String = "",
            deepLinkSource: DeeplinkSource = DeeplinkSource.Other(),
        ) {
            // These extra keys must match the ones onCreate and onNewIntent read back. A renamed
            // key makes the receiving side fall back to its defaults or return early.
            val intent = Intent(context, VideoDetailActivity::class.java).apply {
                putExtra("KEY_VIDEO_INFO", videoInfo)
                putExtra("KEY_VIDEO_FROM", entrySource)
                putExtra("KEY_VIDEO_SHARE", fromShare)
                putExtra("KEY_VIDEO_EPISODE_OPEN", false)
                putExtra("KEY_USE_VIDEO_DETAIL_INFO", useDetails)
                putExtra("KEY_VIDEO_DEEPLINK", deepLink)
                putExtra("KEY_VIDEO_DEEPLINK_SOURCE", deepLinkSource)
            }
            // startActivity returns before the new activity is created. The flag and time updates
            // and the preloads below therefore run while the launch is still pending.
            context.startActivity(intent)
            if (deepLink.isNotEmpty()) {
                hasDeeplink = true
            }
            openTimeFlow.value = System.currentTimeMillis()
            lastOpenTime = System.currentTimeMillis()
            // Preloading happens only when the series info carries a linkInfo. The same cid and
            // vid are also handed to VideoDetailsDataSourceRepo.preDetailLoad, so the details can
            // load ahead of onCreate.
            videoInfo.linkInfo?.let {
                PlayerConfig.videoManager.preloadVideo(it.toLinkInfo())
                VideoDetailsDataSourceRepo.preDetailLoad(it.cid, it.vid, true, false)
            }
        }
    }

    var pausedTime: Long = 0L

    /**
     * 退出弹窗，屏蔽二次弹出
     */
    var retireDialog: VideoRetireDialog? = null

    /**
     * 剧集列表adapter
     */
    var pageAdapter: VideoDetailPagerAdapter? = null

    var rootContent: ViewGroup? = null
    @get:JvmName("bindingValue")
    private val binding by lazy {
        ActivityVideoDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    var payWallDialog: PayWallDialog? = null
    var payRetireDialog: PayRetireDialog? = null
    var limitDiscountDialog: LimitDiscountDialog? = null
    var frameListener: VideoRoomCommendState? = null
    @get:JvmName("mainViewModelValue")
    val mainViewModel: VideoDetailMainViewModel by viewModels()
    val togetherWatchViewModel: TogetherWatchViewModel by viewModels()
    private val episodeDetailsViewModel: EpisodeDetailsViewModel by viewModels()
    @get:JvmName("extraViewModelValue")
    private val extraViewModel: VideoDetailMainExtraViewModel by viewModels()

    var taskGoldDialog: TaskGoldDialog? = null

    /**
     * 进入剧集详情来源
     */
    var entrySource: EntryVideoSource = EntryVideoSource.Other(0)

    /**
     * 判断是否是第一次进入详情页
     */
    var firstEntry = true
    /**
     * Position of the last selected episode (type 1) page, or -1 before the first one.
     * onPageSelected uses it to prepare the previous page's player before switching to the new
     * page.
     */
    var currentPageIndex = -1
    @JvmField
    var lastSelectedIndex = -1
    val pendingIds = HashSet<String>()
    /**
     * Time of the last onStop, in milliseconds. It stays 0 until the first stop, and onStart uses
     * it for its one-hour check.
     */
    var stopTime = 0L

    @JvmField
    var scrollOffset = 0F

    /**
     * 剧集详情初始化信息
     */
    var videoInfo: VideoInfoBinding = VideoInfoBinding()

    @JvmField
    var pendingReload = false

    /**
     * Only written by finishFromPage and only read by the log line in finish.
     */
    var fromSource = ""

    /**
     * Setup order matters here: content view, then window flags, then the intent-driven data and
     * pager setup on first creation only, then the Compose hosts, then the background tasks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the flag that start may have set before this instance existed.
        hasDeeplink = false
        LogHub.getMainLog().i("VideoDetailActivity onCreate ${ActivityStack.getTopActivity()?.localClassName}")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE blocks screenshots and screen recording of this window, except in project
        // debug builds.
        if (!AppInfoData.isProjectDebug) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.c_20FFFFFF)
            statusBarDarkFont(false, 0.2f)
            navigationBarColor(R.color.c_20FFFFFF)
            init()
        }
        // The FPS probe exists only in test versions. In all other builds frameListener stays
        // null, so the block below and the cleanup in onDestroy are skipped.
        if (AppInfoData.isTestVersion) {
            frameListener = VideoRoomCommendState()
        }
        // The state and the callback reference each other. lastEvent is what onDestroy later
        // removes from the Choreographer.
        frameListener?.let {
            val callback = FpsFrameCallback()
            it.lastEvent = callback
            callback.fpsState = it
            Choreographer.getInstance().postFrameCallback(callback)
        }

        // 防止系统恢复重复创建碎片
        if (savedInstanceState == null) {
            // Without KEY_VIDEO_INFO none of the data, pager or ad setup below runs. The Compose
            // hosts and launchTasks still run afterwards.
            if (intent.hasExtra("KEY_VIDEO_INFO")) {
                fromShare = intent.getBooleanExtra("KEY_VIDEO_SHARE", false)
                fromEpisodeOpen = intent.getBooleanExtra("KEY_VIDEO_EPISODE_OPEN", false)
                cachedDetailBean = intent.getParcelableExtra("KEY_USE_VIDEO_DETAIL_INFO")
                // A missing source falls back to Other(0). Only Other with code -1 sends the
                // android_play_progress event, and onNewIntent repeats this same check.
                val source = intent.getParcelableExtra<EntryVideoSource>("KEY_VIDEO_FROM") ?: EntryVideoSource.Other(0)
                entrySource = source

                if (source is EntryVideoSource.Other && source.code == -1) {
                    sendEvent { setEventName { "android_play_progress" } }
                }
                mainViewModel.entryVideoSource = entrySource

                // An Intent that has the key but holds no parcel returns from onCreate here. That
                // also skips the Compose hosts and launchTasks further down.
                videoInfo = intent.getParcelableExtra("KEY_VIDEO_INFO") ?: return

                mainViewModel.deepLink = intent.getStringExtra("KEY_VIDEO_DEEPLINK") ?: ""
                mainViewModel.deeplinkSource =
                    intent.getParcelableExtra<Parcelable>("KEY_VIDEO_DEEPLINK_SOURCE") as? DeeplinkSource

                LogHub.getLibxLog()
                    .i("VideoDetail Enter 播放视频详情：entreSource:$entrySource" + "  videoInfo:$videoInfo")
                LogHub.getLibxLog()
                    .i("VideoDetail Enter 播放视频详情：deepLink:${mainViewModel.deepLink}" + " videoInfo:${mainViewModel.deeplinkSource}")
                val cid = videoInfo.cid
                // 缓存当前剧集的播放进度
                DurationCache.putDuration(
                    (videoInfo.seconds * 1000),
                    PlayerConfig.buildPlayerKey(videoInfo.vid, cid, "")
                )

                pageAdapter = VideoDetailPagerAdapter(this, object : VideoDetailPagerAdapter.Callback {})
                // From here on, the local named binding is the VideoInfoBinding and shadows the
                // view binding. The view binding is reached through getBinding().
                val binding = videoInfo

                rootContent = this@VideoDetailActivity.findViewById(android.R.id.content)
                // 1x1 透明视图，用于监听帧绘制完成
                val frameView = CustomerView(this)
                val params = ViewGroup.LayoutParams(1, 1)
                frameView.setBackgroundColor(0)
                frameView.layoutParams = params
                // The listener gets the series info, the probe view itself and this activity. The
                // probe is added to the content root next to the layout.
                frameView.setOnDoFrameFinishListener(VideoViewCleanupListener(binding, frameView, this))
                rootContent?.addView(frameView)

                val bean = cachedDetailBean

                // The repo and this local now point to the same VideoInfoBinding object, so the
                // field writes below also change videoInfo.
                VideoDetailsDataSourceRepo.videoInfo = binding

                // A server detail is needed only when the passed bean shows the entry episode past
                // the last watchable one and the user is not VIP. For example, maxEpisodeCanWatch
                // 5 with vid 8 for a non-VIP gives true, and loadDetails runs instead of reusing
                // the bean.
                val isNeedServerDetail = run {
                    val isLocked = bean?.getVideoDetail?.videoInfo?.let {
                        it.maxEpisodeCanWatch < it.vid
                    } ?: false

                    val needPayCheck = !AccountManager.getVipInfo().isVip

                    isLocked && needPayCheck
                }
                // The passed bean is reused only when it exists, has isUseEnterVideoInfo set, and
                // no server detail is needed.
                if (bean != null && bean.isUseEnterVideoInfo && !isNeedServerDetail) {
                    val videoDetail = bean.getVideoDetail
                    val details = videoDetail.videoInfo
                    val subLang = videoDetail.subLang
                    LogHub.getLibxLog()
                        .i("userEnterVideoInfo :直接使用外部传入的播放视频详情：subLang:${subLang} details:${details}")
                    mainViewModel.mutableDataState.update {
                        it.copy(subLang = subLang)
                    }
                    val data = details
                    if (data != null) {
                        mainViewModel.actCollectViewModel.collectState.value =
                            CollectState(data.collected, data.collectedNum)
                        val repoVideoInfo = VideoDetailsDataSourceRepo.videoInfo
                        if (repoVideoInfo != null) {
                            // This must run before the repo's maxEpisodeCanWatch is overwritten on
                            // the next line, so it compares the bean's new value with the old one.
                            mainViewModel.checkNewEpisodeUnlocked(
                                data.maxEpisodeCanWatch,
                                repoVideoInfo.maxEpisodeCanWatch
                            )
                            repoVideoInfo.maxEpisodeCanWatch = data.maxEpisodeCanWatch
                            repoVideoInfo.totalEpisode = data.totalEpisode
                            repoVideoInfo.payEpisode = data.payEpisode
                            // vid and rootId come from the entry info, not the bean. seconds is
                            // reset to 0 after DurationCache has already stored the entry
                            // position.
                            repoVideoInfo.vid = binding.vid
                            repoVideoInfo.rootId = binding.rootId
                            repoVideoInfo.collected = data.collected
                            repoVideoInfo.seconds = 0L
                            repoVideoInfo.videoTypeValue = data.videoTypeValue
                            VideoDetailsDataSourceRepo.isReady =
                                videoDetail.videoInfo?.hasPreview ?: false
                            // The page list is built first, then the current vid is published, and
                            // then ReloadVideo is dispatched, so the reload sees both.
                            mainViewModel.initPageList(repoVideoInfo)
                            VideoDetailsDataSourceRepo.currentVideoIdFlow.value = repoVideoInfo.vid
                            mainViewModel.dispatchAction(VideoDetailAction2.ReloadVideo)
                        } else {
                            mainViewModel.loadDetails(binding) {}
                        }
                    }
                } else {
                    LogHub.getMainLog()
                        .i(
                            "initializeVideo: 开始拉取数据 loadDetails deepLinkSource:${mainViewModel.deeplinkSource}  deepLink:${mainViewModel.deepLink}"
                        )
                    mainViewModel.loadDetails(binding) {}
                }

                // Here intendPlay gets false for the entry episode. onPageSelected later calls it
                // with true for the page the user selects.
                mainViewModel.intendPlay(
                    videoInfo.vid, videoInfo.cid, false
                )
                // Keeps one page on each side of the current one alive, and pages vertically. The
                // listener drives all per-page activation.
                getBinding().vpVideoDetails.offscreenPageLimit = 1
                getBinding().vpVideoDetails.adapter = pageAdapter
                getBinding().vpVideoDetails.orientation = ViewPager2.ORIENTATION_VERTICAL
                getBinding().vpVideoDetails.registerOnPageChangeCallback(pageChangeListener)

                // Child 0 of a ViewPager2 is its internal RecyclerView. Touches are observed on
                // that view, not on the pager.
                val vpVideoDetails: ViewGroup = getBinding().vpVideoDetails
                (vpVideoDetails[0] as RecyclerView).setOnTouchListener(
                    VideoDetailTouchListener(
                        this
                    )
                )

                // Must run after the adapter is attached, because it scrolls the pager's
                // RecyclerView on the first list.
                loadVideo()
                // Looking up the ads module throws when it isn't registered. The error is logged
                // and no interstitial is requested.
                val adsService = try {
                    ServiceRegistry.getService(AdsModuleService::class.java)
                } catch (e: Exception) {
                    LogHub.getMainLog().e("AdsModuleService获取失败,没有该模块", e)
                    null
                }
                if (adsService != null) {
                    val groupId = AbTestConfig.getAbGroup()
                    LogHub.getMainLog().i("loadAds: $groupId")
                    adsService.showInterstitial(
                        this,
                        AccountManager.getUid(),
                        DeviceInfoCache.adsUnitID,
                        AppInfoData.isTestVersion,
                        groupId
                    )
                }
                // The false argument limits the callbacks to this activity's direct fragments and
                // skips their child fragments.
                supportFragmentManager.registerFragmentLifecycleCallbacks(VideoFragmentCallbacks(this), false)
            }
        } else if (intent.hasExtra("KEY_VIDEO_INFO")) {
            // A restored instance only re-reads the series info. The adapter, the pager wiring and
            // loadVideo are not set up again on this path.
            videoInfo = intent.getParcelableExtra("KEY_VIDEO_INFO") ?: return
        }

        // The player debug overlay appears only when PlayerConfig.sdkType is 1 in a test version.
        // It releases any earlier tool before attaching to the debugTool frame.
        if (PlayerConfig.sdkType == 1 && AppInfoData.isTestVersion) {
            DebugTool.release()
            val frameLayout = getBinding().debugTool
            frameLayout.visibility = View.VISIBLE
            DebugTool.setContainerView(frameLayout)
        }

        getBinding().composeWindow.setContent {
            val isFullScreen = mainViewModel.isFullScreen.collectAsStateWithLifecycle()
            val currentFragment = extraViewModel.nowPlayFragmentFlow.collectAsStateWithLifecycle()

            // The banner shows only outside full screen and only while the now-playing fragment,
            // set in onPageSelected, is an episode page.
            if (!isFullScreen.value && currentFragment.value is VideoDetailV2Fragment) {
                VideoDetailWorldBannerScreen(
                    Modifier.padding(28.dp),
                    extraViewModel
                )
            }
            if (AppInfoData.isTestVersion) {
                PerformanceDataPanel(mainViewModel, frameListener)
            }
            // A null key starts this collector once per composition and keeps it running. In full
            // screen, swiping between pages is turned off.
            LaunchedEffect(null) {
                mainViewModel.isFullScreen.collect {
                    getBinding().vpVideoDetails.isUserInputEnabled = !it
                }
            }
            TogetherWatchDialog(togetherWatchViewModel)
            EpisodeDetailScreenDialogX(episodeDetailsViewModel, mainViewModel)
        }

        getBinding().composeRecommendHostView.setContent {
            val composition = mainViewModel.uiState.collectAsStateWithLifecycle().value
            val scope = rememberCoroutineScope()
            // Copies each collect state change into the repo's series info, so finish and other
            // readers see the current collected flag.
            LaunchedEffect(null) {
                mainViewModel.actCollectViewModel.collectState.collect {
                    VideoDetailsDataSourceRepo.videoInfo?.collected = it.isCollected
                }
            }
            val composePlayState = mainViewModel.guideVideoRoomAction.collectAsState(AcPushState.EndedState)

            // The guide video room overlay is composed only outside full screen. Its two lambdas
            // send the immersive and non-immersive page-change actions.
            if (!mainViewModel.isFullScreen.collectAsStateWithLifecycle().value) {
                PauseVideoRoomCommend(
                    Modifier.fillMaxWidth(),
                    composePlayState.value,
                    composition.guideVideoRoomList,
                    composition.showGuideVideoRoom,
                    { mainViewModel.setShowGuideVideoRoom(false) },
                    composition.isImmersionState,
                    composition.isPauseState,
                    composition.nowPageSelectType,
                    PushStateObserver(this, scope),
                    { mainViewModel.sendGuideVideoRoomAction(AcPushState.AcToPageChangeImmeStatus()) },
                    { mainViewModel.sendGuideVideoRoomAction(AcPushState.AcToPageChangeNoImmeStatus()) },
                    mainViewModel
                )
            }
        }

        // DetailStat.onEnter: no detail-page enter report exists in this tree; left out.
        mainViewModel.getCompleteOperate()
        // launchTasks starts the collectors that keep lastSelectedIndex, pendingReload and the
        // repo's collect count in step with the view models.
        launchTasks()
        LaunchTasksShareCoin(this).run()
        mainViewModel.fetchRecallOfferDialogGood()
        extraViewModel.init()
    }

    /**
     * Each pageList emission replaces the adapter's list and redraws every page, and collectLatest
     * drops any older emission still being handled. openingVid is fixed when this is called, so an
     * adapter emptied by refreshData makes the next list scroll back to that same entry episode.
     */
    private fun loadVideo() {
        val openingVid = videoInfo.vid
        lifecycleScope.launch {
            mainViewModel.uiState.collectLatest {
                val firstList = pageAdapter?.itemCount == 0
                pageAdapter?.pageList = it.pageList
                pageAdapter?.notifyDataSetChanged()
                // The first list opens on the episode the page was started on: the pager's first layout, whose selection plays
                // its page, lands there and not on the first page.
                if (firstList) (getBinding().vpVideoDetails[0] as RecyclerView).scrollToPosition(it.pageList.indexOfFirst { p -> p.type == 1 && p.data.vid == openingVid })
            }
        }
    }

    /**
     * loadedSize and reloadCount count the times the page list grows. For example, sizes 0, 10,
     * 10, 15 leave loadedSize 15 and reloadCount 2.
     */
    private fun launchTasks() {
        var loadedSize = 0
        var reloadCount = 0
        lifecycleScope.launch { collectPageActions() }
        lifecycleScope.launch { followPages() }
        lifecycleScope.launch {
            VideoDetailsDataSourceRepo.currentPosition.collectLatest {
                lastSelectedIndex = it
            }
        }
        lifecycleScope.launch {
            mainViewModel.actCollectViewModel.collectState.collectLatest {
                VideoDetailsDataSourceRepo.videoInfo?.collectedNum = it.collectNum
            }
        }
        lifecycleScope.launch {
            mainViewModel.uiState.collectLatest { state ->
                if (state.pageList.size > loadedSize) {
                    loadedSize = state.pageList.size
                    reloadCount++
                }
            }
        }
        lifecycleScope.launch {
            mainViewModel.dataState.collectLatest {
                pendingReload = it.lastPageFinish
            }
        }
        lifecycleScope.launch {
            // Entering full screen hides the recommend host. Leaving it writes back the current
            // visibility, so the host stays hidden until onPageSelected sets it again.
            mainViewModel.isFullScreen.collectLatest {
                getBinding().composeRecommendHostView.visibility =
                    if (it) View.GONE else getBinding().composeRecommendHostView.visibility
            }
        }
    }

    /**
     * A non-null taskGoldDialog at resume triggers one balance refresh and is then cleared, so the
     * next resume does not refresh again.
     */
    override fun onResume() {
        if (taskGoldDialog != null) {
            AccountFlowManager.refreshBalance(MainScope())
            taskGoldDialog = null
        }
        // The ad locator is configured with this page's scene, cid and playing vid before
        // super.onResume runs.
        AdsModuleService.AdsModuleLocator.getInstance()?.apply {
            start()
            setAdScene(3)
            setUserId(mainViewModel.currentCid() ?: "")
            setChannel(VideoDetailsDataSourceRepo.playingVid)
            addAdListener(AdCallbackLauncher(this@VideoDetailActivity))
            setEventListener(AdEventReporter())
            setRewardListener(AdRevenueReporter(this@VideoDetailActivity))
        }
        AdsModuleService.AdsModuleLocator.getInstance()?.let { adService ->
            val abTestState = when (AbTestConfig.abConfig[AbTestConfig.INTER_AD_EXPERIMENT_KEY]) {
                "A" -> -1
                "B" -> 0
                "C" -> 1
                else -> -1
            }
            // The vid and cid are passed as lambdas, so the ad module reads the values current at
            // the time it uses them, not those at resume.
            adService.showRewardAd(
                this,
                DeviceInfoCache.maxInterstitialAd,
                AppInfoData.isTestVersion,
                { VideoDetailsDataSourceRepo.playingVid },
                { mainViewModel.currentCid() ?: "" },
                abTestState
            )
            adService.registerCallbacks(
                InterstitialAdListener(this),
                VideoRefreshListener(this),
                AdImpressionReporter(this)
            )
        }
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // JustPay gets the first chance at every result. Once it reports the result as handled,
        // the base class never sees it.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        LogHub.getMainLog().i("VideoDetailActivity onBackPressed: ")
        super.onBackPressed()
    }

    /**
     * The progress record is written on every call. Only the branch without the retire dialog
     * calls super.finish, so a finish that shows the dialog leaves the activity open.
     */
    override fun finish() {
        LogHub.getMainLog().i("finish: from:$fromSource")
        AccountManager.getUserInfoMkv().isInVideoDetail = false
        PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", "finish", "detail")
        setResult(Activity.RESULT_OK)
        val purchaseData = VideoDetailsDataSourceRepo.videoInfo
        val episodeDetail = VideoDetailsDataSourceRepo.episodeDetail
        val cid = purchaseData?.cid ?: ""
        // 记录秒数
        val progress = DurationCache.getDuration(
            PlayerConfig.buildPlayerKey(
                VideoDetailsDataSourceRepo.playingVid,
                cid,
                ""
            )
        )
        // A missing series info counts as a max watchable episode of 1.
        val curE = purchaseData?.maxEpisodeCanWatch ?: 1
        val realE = VideoDetailsDataSourceRepo.playingVid
        // An episode past the last watchable one is saved as that last watchable episode, with the
        // episode detail's lastVideo as its link. For example, max 5 while playing 7 saves vid 5.
        // Otherwise the playing vid is saved.
        if (curE < realE) {
            purchaseData?.apply {
                vid = maxEpisodeCanWatch
                linkInfo = VideoDetailsDataSourceRepo.episodeDetail?.lastVideo
            }
        } else {
            purchaseData?.vid = realE
        }
        // DurationCache holds milliseconds and the record holds seconds: 95400 ms is saved as
        // 95.
        purchaseData?.seconds = progress / 1000
        // deeplink 进入会丢失，在此回填
        if (purchaseData?.coverUrl.isNullOrEmpty() && purchaseData != null) {
            purchaseData.coverUrl = episodeDetail?.videoCover ?: ""
        }
        if (purchaseData?.title.isNullOrEmpty() && purchaseData != null) {
            purchaseData.title = episodeDetail?.videoTitle ?: ""
        }
        if (purchaseData != null) {
            // The per-episode progress map is keyed by "cid_vid" and holds the saved seconds. It
            // is written back to the user's expanded info, or a new map is started when none
            // exists.
            val progressBean = AccountManager.getUserInfoExpand()?.videoProgressMap ?: VideoProgressBean()
            progressBean.videoProgressBeanMap["${purchaseData.cid}_${purchaseData.vid}"] =
                purchaseData.seconds
            AccountManager.getUserInfoExpand()?.videoProgressMap = progressBean
        }

        // The link, progress and collect state are refreshed only when the episode detail's link
        // belongs to the saved vid. The flag passed to RecentVideoBean is true when the saved vid
        // equals totalEpisode.
        val recentVideoBean = if (purchaseData != null) {
            val linkInfo = episodeDetail?.linkInfo
            if (linkInfo != null && purchaseData.vid == linkInfo.vid) {
                purchaseData.linkInfo = episodeDetail.linkInfo
                purchaseData.seconds = progress / 1000
                purchaseData.collected = mainViewModel.actCollectViewModel.collectState.value.isCollected
                purchaseData.collectedNum = mainViewModel.actCollectViewModel.collectState.value.collectNum
            }
            LogHub.getMainLog().i(
                "RecentVideo finish cid = ${purchaseData.cid} vid = ${purchaseData.vid}"
            )
            val current = VideoDetailsDataSourceRepo.videoInfo
            RecentVideoBean(
                purchaseData,
                current != null && purchaseData.vid == current.totalEpisode
            )
        } else {
            null
        }
        AccountFlowManager.recentVideoFlow.value = recentVideoBean

        LogHub.getMainLog().i("finish: ${mainViewModel.dataState.value.needShowVideoRetireDialog}")
        // The retire dialog takes over only when the view model asks for it and the device cache
        // allows it. Otherwise the else branch really closes the page.
        if (mainViewModel.dataState.value.needShowVideoRetireDialog
            && DeviceInfoCache.shouldShowVideoRetireDialog()
        ) {
            // A page that is already finishing returns here. This also skips the deeplink and ads
            // cleanup at the end of finish.
            if (this@VideoDetailActivity.isFinishing) {
                LogHub.getMainLog()
                    .i("VideoDetailActivity is Finishing, can not show RetireDialog")
                return
            }
            // Playback is held paused while the retire dialog is up. Its dismiss listener releases
            // the hold.
            mainViewModel.setPauseByRetire(true)
            val currentDialog = retireDialog
            if (currentDialog == null) {
                PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", "VideoRetire挽留弹窗", "detail")
                val builder = VideoRetireDialog.Builder(
                    mainViewModel.currentCid() ?: "",
                    VideoDetailsDataSourceRepo.playingVid
                )
                val onDismiss = { mainViewModel.setPauseByRetire(false) }
                val dialog = VideoRetireDialog()
                // A failed show is only printed. retireDialog is still kept, so the next finish
                // reshows that instance through the fragment manager.
                try {
                    val bundle = Bundle()
                    bundle.putParcelable("info", builder)
                    dialog.arguments = bundle
                    dialog.setOnDismissListener { onDismiss() }
                    // The dialog opens the picked series itself (reportRecommendClick).
                    VideoRetireDialog.isDialogShowing = true
                    dialog.show(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                retireDialog = dialog
            } else if (!currentDialog.isShowing) {
                retireDialog?.show(supportFragmentManager, "videoRetireDialog")
            }
        } else {
            // Real close: the main-page end check runs, and the language check is launched.
            // PageClose is dispatched unless finishFromPage already did it and set lastPageFinish.
            // Then the repo is reset before super.finish.
            handleVideoBackMainPageDialog()
            MainScope().launch {
                mainViewModel.isChangLauguage(LanguageUtil.getSavedLanguage(this@VideoDetailActivity), mainViewModel.dataState.value.subLang)
            }
            if (!mainViewModel.dataState.value.lastPageFinish) {
                mainViewModel.dispatchAction(VideoDetailAction2.PageClose)
            }
            PlayerConfig.videoManager.setTab("detail")
            VideoDetailsDataSourceRepo.reset()
            super.finish()
        }
        // Deeplink Clear
        DeeplinkRouter.currentRoute = ""
        DeeplinkRouter.deeplinkSource = DeeplinkSource.Other()
        val adsService = try {
            ServiceRegistry.getService(AdsModuleService::class.java)
        } catch (e: Exception) {
            LogHub.getMainLog().e("AdsModuleService获取失败,没有该模块", e)
            null
        }
        adsService?.start()
        // Empties the player's preload list each time finish gets this far, including when only
        // the retire dialog was shown.
        VolcEngineStrategy.preloadInfos.clear()
    }

    /**
     * 从首页进入的剧集播放结束后返回首页时，推荐直播
     */
    private fun handleVideoBackMainPageDialog() {
        lifecycleScope.launch {
            AccountFlowManager.refreshBalance(this)
        }
        if (entrySource !is EntryVideoSource.MainPage) {
            LogHub.getMainLog().i("handleRecLive: 不是首页进详情页")
            return
        }
        LogHub.getMainLog().i(
            "needShowVideoRetireDialog = ${mainViewModel.dataState.value.needShowVideoRetireDialog} isShowVideoRetireDialog = ${DeviceInfoCache.shouldShowVideoRetireDialog()}"
        )
        // An index past the end of the list does not count as a non-episode page, so it passes
        // this check.
        val index = getBinding().vpVideoDetails.currentItem
        if (index < mainViewModel.uiState.value.pageList.size
            && mainViewModel.uiState.value.pageList[index].type != 1
        ) {
            LogHub.getMainLog().i("handleRecLive: 非剧集页不弹出")
            return
        }
        if (VideoDetailsDataSourceRepo.episodeDetail?.statusValue == EpisodeStatusBinding.LOCK) {
            LogHub.getMainLog().i("handleRecLive: 解锁剧集页面不生效")
            return
        }
        val info = VideoDetailsDataSourceRepo.videoInfo
        val progress = DurationCache.getDuration(
            PlayerConfig.buildPlayerKey(VideoDetailsDataSourceRepo.playingVid, info?.cid ?: "", "")
        )
        // The total length is read from the player wrapper for the playing vid and cid. A missing
        // wrapper counts as 0, which fails the check below.
        val duration = PlayerConfig.videoManager
            .createPlayerWrapper(VideoDetailsDataSourceRepo.playingVid, info?.cid ?: "", "detail")
            ?.duration ?: 0L
        // The event fires only when both values are known and at most 30 s are left. For
        // example, duration 120000 and progress 100000 leaves 20000 <= 30000.
        if (progress > 0L && duration > 0L && duration - progress <= 30000L) {
            LogHub.getMainLog().i("handleRecLive: ${VideoDetailsDataSourceRepo.videoInfo?.cid}")
            lifecycleScope.launch {
                VideoDetailsDataSourceRepo.isNoSlidingUpCanPullUp.emit(true)
            }
        } else {
            LogHub.getMainLog().i("handleRecLive: 剧集未播放完不生效")
        }
    }

    /**
     * Sets lastPageFinish before calling finish, so finish skips a second PageClose and onDestroy
     * skips a second unregister. The listener is removed first so no page selection is handled
     * while the page closes.
     */
    fun finishFromPage(from: String) {
        LogHub.getMainLog().i("lastPageFinish: from:$from")
        mainViewModel.dispatchAction(VideoDetailAction2.PageClose)
        mainViewModel.setShowGuideVideoRoom(false)
        mainViewModel.mutableDataState.update {
            it.copy(lastPageFinish = true)
        }
        PlayerConfig.videoManager.setTab("detail")
        getBinding().vpVideoDetails.unregisterOnPageChangeCallback(pageChangeListener)
        fromSource = "lastPageFinish $from"
        VideoDetailsDataSourceRepo.reset()
        finish()
    }

    /**
     * 详情页上报点位
     */
    fun reportPageEvent(from: String) {
        if (getBinding().vpVideoDetails.currentItem < mainViewModel.uiState.value.pageList.size) {
            if (mainViewModel.uiState.value.pageList[getBinding().vpVideoDetails.currentItem].type == 1) {
                PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", from, "detail")
            }
        }
    }

    /**
     * Activates the selected page. Every lookup goes from a position into uiState.pageList and
     * then to the fragment tagged "f" plus that item's hashCode. A page whose fragment isn't
     * created yet yields null.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        var startPosition = 0

        var scrolledPosition = 0

        // The drag start position is saved when dragging begins and compared with the last
        // scrolled position when scrolling goes idle. A smaller position and any other result are
        // logged as the two directions.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (scrolledPosition < startPosition) {
                        LogHub.getDefaultLog().d("onPageScrollStateChanged: 上滑")
                        // PlayAction.SlideUp has no action code (IntCodeBig) in this tree: not reported.
                    } else {
                        LogHub.getDefaultLog().d("onPageScrollStateChanged: 下滑")
                        // PlayAction.SlideDown has no action code (IntCodeBig) in this tree: not reported.
                    }
                }

                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    startPosition = scrolledPosition
                }
            }
        }

        // While scrolling, the cover of the page at the leading position is hidden once.
        // coverHandled blocks repeats until onPageSelected resets it to false for the selected
        // page.
        override fun onPageScrolled(position: Int, pve: Float, offsetPixel: Int) {
            super.onPageScrolled(position, pve, offsetPixel)
            scrolledPosition = position
            val hashId = getMainViewModel().uiState.value.pageList[position].hashCode()
            val fragment = supportFragmentManager.findFragmentByTag("f$hashId")
            supportFragmentManager.fragments.forEach {
                if (it is VideoDetailV2Fragment) {
                    val current = it == fragment
                    if (current) {
                        if (it.coverHandled != true) {
                            it.detailViewModel.emitUiEvent(VideoUiAction.ShowVideoCover(VideoCoverShow(false, "")))
                            it.coverHandled = true
                        }
                    }
                }
            }
        }

        // Order: publish the position, reset the end and ad pages, set the now-playing fragment
        // and page type, handle the page by type, set the upward intercept, turn off the end
        // pages, pause the other episode pages, and retry the load.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            VideoDetailsDataSourceRepo.currentPosition.value = position
            val pageData = getMainViewModel().uiState.value.pageList[position]
            getMainViewModel().uiState.value.currentPage = position
            LogHub.getLibxLog().i(
                "onPageSelected: position=$position, total=${getMainViewModel().uiState.value.pageList.size}, type=${pageData.type}"
            )
            val hashId = getMainViewModel().uiState.value.pageList[position].hashCode()
            val fragment = supportFragmentManager.findFragmentByTag("f$hashId")
            // Last-page fragments are all reset (timers cancelled, countdown 0) and ad fragments
            // deselected before the selected page is activated below.
            supportFragmentManager.fragments.filter {
                it is VideoLastFragment
                        || it is VideoAdFragment
            }.forEach {
                when (it) {
                    is VideoLastFragment -> {
                        it.setCanPlayVideo(false)
                        it.viewModel.resetCountDown()
                    }

                    is VideoAdFragment -> {
                        // Deselected, the ad page's view timer stops ticking (VideoAdViewModel); it
                        // binds an ad the episode page cached (AdCache) and loads none itself, so
                        // there is nothing to reload here.
                        it.viewModel.setCanPlayVideo(false)
                    }
                }
            }
            fragment?.let {
                getExtraViewModel().changeNowPlayFragment(it)
            }

            // nowPageSelectType feeds the guide video room overlay. The recommend host is visible
            // only on episode pages.
            getMainViewModel().mutableUiState.update {
                it.copy(nowPageSelectType = pageData.type)
            }
            val currentViewType = pageData.type
            if (currentViewType == 1) {
                getBinding().composeRecommendHostView.visibility = View.VISIBLE
            } else {
                getBinding().composeRecommendHostView.visibility = View.GONE
            }

            LogHub.getMainLog().d("onPageSelected: position=$position, type=$currentViewType")
            when (currentViewType) {
                1 -> {
                    // The guide video room is offered for every entry source except the listed
                    // recommendation and search sources, which leave it unchanged.
                    when (this@VideoDetailActivity.entrySource.sourceCode) {
                        // 退出弹窗推荐
                        EntryVideoSource.ExitVideoRetireDialog.sourceCode,
                        EntryVideoSource.EndVideoCommendFragment.sourceCode,
                        EntryVideoSource.ForYouWatchNow.sourceCode,
                        EntryVideoSource.ForYouEpisodeOpen.sourceCode,
                        EntryVideoSource.ForYouEpisodeNext.sourceCode,
                        EntryVideoSource.VideoSearchResultPage.sourceCode,
                        EntryVideoSource.VideoSearchPeopleSearch.sourceCode,
                        EntryVideoSource.VideoSearchMayYouLike.sourceCode,
                        -> {}
                        else -> {
                            getMainViewModel().setShowGuideVideoRoom(true)
                        }
                    }
                    val ui_ = pageData.data
                    val vid_ = ui_.vid
                    getMainViewModel().intendPlay(vid_, ui_.cid, true)
                    try {
                        // Before switching, the previously selected episode page's player gets its
                        // episode set and is prepared for the next one. For example, moving from 3
                        // to 4 prepares the fragment at 3, then sets currentPageIndex to 4. Any
                        // cast or index failure is caught and logged.
                        if (position <= (pageAdapter?.pageList?.size ?: 0) - 1) {
                            if (currentPageIndex > -1) {
                                val lastHashId =
                                    getMainViewModel().uiState.value.pageList[currentPageIndex].hashCode()
                                supportFragmentManager.findFragmentByTag("f$lastHashId")?.let {
                                    it as VideoDetailV2Fragment
                                    (it.player as PlaybackController).setCurrentEpisode(it.videoId, it.currentCid)
                                    (it.player as PlayerControl).prepareForNext()
                                }
                            }
                            currentPageIndex = position
                            if (fragment != null) {
                                fragment as VideoDetailV2Fragment
                                fragment.updateCover()
                                // The selected page plays (the fragment's startPlay, tagged "detail:pagerState.startPlay";
                                // nothing else started the selected page).
                                fragment.startPlay()
                                // The guide room is told whether the new page shows its play
                                // controls, sending the non-immersive action if so and the
                                // immersive one otherwise.
                                if (fragment.isPlayControlShow()) {
                                    getMainViewModel().sendGuideVideoRoomAction(
                                        AcPushState.AcToPageChangeNoImmeStatus()
                                    )
                                    LogHub.getDefaultLog()
                                        .d("onPageSelected:  发送 AcToPageChangeNoImmeStatus")
                                } else {
                                    LogHub.getDefaultLog()
                                        .d("onPageSelected:  发送 AcToPageChangeImmeStatus")

                                    getMainViewModel().sendGuideVideoRoomAction(
                                        AcPushState.AcToPageChangeImmeStatus()
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogHub.getMainLog().e(
                            e.message.toString()
                        )
                    }
                }

                // End page: the guide room is hidden, the page is reported, and the end fragment
                // is allowed to play. A continue-play card show is recorded with the entry cid and
                // the recommended series' cid.
                2 -> {
                    val vid = VideoDetailsDataSourceRepo.playingVid
                    val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
                    // The end page's own view model loads its recommendations for the cid.
                    (fragment as? VideoLastFragment)?.viewModel?.setCid(cid)
                    // PlayAction.RecommendShow has no action code (IntCodeBig) in this tree: not reported.
                    getMainViewModel().setShowGuideVideoRoom(false)
                    PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", "推荐", "detail")
                    if (fragment is VideoLastFragment) {
                        // 播放结束推荐
                        val videoDetailPageLast = fragment.viewModel.uiStateFlow.value.videoInfo
                        fragment.setCanPlayVideo(true)
                        // userCardPageShow reads the kRechargeBuyBack push id itself.
                        StatMtdRechargeUtils.userCardPageShow(
                            originCid = videoInfo.cid,
                            source = StatMtdRechargeUtils.SOURCE.ACT_OPEN,
                            type = StatMtdRechargeUtils.CardType.CONTINUE_PLAY,
                            cid = videoDetailPageLast.cid,
                        )
                    }
                }

                4 -> {
                    val vid = VideoDetailsDataSourceRepo.playingVid
                    val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
                    // The rec-live page carries its room in its page item (insertRecLivePage): nothing to load.
                    PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", "推荐", "detail")
                    // A rec-live page starts its swipe timer only until the timer has completed
                    // once. While it counts down from 3 over three 1000 ms ticks,
                    // isNoSlidingUpCanPullUp stays true. Completion clears it and marks the timer
                    // done. The timer runs in the rec-live view model's scope.
                    if (fragment is VideoRecLiveFragment) {
                        val recLive = fragment.stateHolder
                        recLive.lastIndex = position
                        if (!recLive.swipeTimerDone) {
                            LogHub.getMainLog().i("startSwipeTimer")
                            VideoDetailsDataSourceRepo.isNoSlidingUpCanPullUp.value = true
                            recLive.countdown.value = 3
                            val timer = com.synomex.base.utils.timer.Timer(recLive.viewModelScope)
                            timer.setRepeatTimes(3)
                            timer.setInterval(1000L)
                            timer.onTick = { second -> recLive.countdown.value = second }
                            timer.onCompleted = {
                                recLive.swipeTimerDone = true
                                VideoDetailsDataSourceRepo.isNoSlidingUpCanPullUp.value = false
                            }
                            recLive.timer = timer
                            timer.start(true)
                        }
                        // The play count rises by one on every selection of this rec-live page,
                        // including repeat selections.
                        val playCount = recLive.playCountFlow
                        playCount.value = playCount.value + 1
                        LogHub.getMainLog().i("onSelected: $position isPlayerPlay: ${playCount.value}")
                    }
                }

                else -> {
                    // Any other page type is treated as an ad page: the ad fragment may play, the
                    // guide room is offered, and the page is reported as an ad.
                    if (fragment is VideoAdFragment) {
                        fragment.viewModel.setCanPlayVideo(true)
                    }
                    getMainViewModel().setShowGuideVideoRoom(true)
                    PlayerConfig.videoManager.reportFeedEvent(VideoDetailsDataSourceRepo.playingVid, VideoDetailsDataSourceRepo.videoInfo?.cid ?: "", "广告", "detail")
                }
            }
            LogHub.getMainLog()
                .i("isNoSlidingUpCanPullUp ${VideoDetailsDataSourceRepo.isNoSlidingUpCanPullUp.value} pageData.type = $currentViewType")
            // Upward intercept is turned on only on a rec-live page while isNoSlidingUpCanPullUp
            // is true, and turned off everywhere else.
            if (VideoDetailsDataSourceRepo.isNoSlidingUpCanPullUp.value && currentViewType == 4) {
                getBinding().vpVideoDetailsContainer.setInterceptUp(true)
            } else {
                getBinding().vpVideoDetailsContainer.setInterceptUp(false)
            }
            // 不在结束页时，结束页不可播放
            if (currentViewType != 2) {
                supportFragmentManager.fragments.filter {
                    it is VideoLastFragment
                }.forEach {
                    (it as VideoLastFragment).setCanPlayVideo(false)
                }
            }
            // Every episode page other than the selected one is paused and has a visible lock
            // layout hidden. The selected one gets coverHandled reset so the next scroll hides its
            // cover.
            supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>().forEach {
                val current = it == fragment
                LogHub.getDefaultLog().d("isCurrent=$current, playVid=${it.videoId}")
                if (current) {
                    it.coverHandled = false
                } else {
                    it.pausePlayer()
                    it.binding.apply {
                        if (lockLayout.visibility == View.VISIBLE) {
                            lockLayout.visibility = View.INVISIBLE
                            lockPayLayoutMask.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            if (fragment is VideoDetailV2Fragment) {
                getMainViewModel().dispatchAction(VideoDetailAction2.RetryLoad)
            }
        }
    }

    /**
     * 清空剧集列表并重新拉取详情
     */
    fun refreshData() {
        pageAdapter?.apply {
            LogHub.getDefaultLog().d("clear: 清除所有")
            pageList = ArrayList()
            notifyDataSetChanged()
        }
        mainViewModel.actCollectViewModel.viewModelScope.launch {
            delay(500)
            mainViewModel.refreshDetails()
        }
    }

    /**
     * 是否展示召回弹窗
     *
     * @param finishFunction 完成
     */
    fun showRecallOfferThen(finishFunction: () -> Unit) {
        val goods = mainViewModel.dataState.value.recallOfferProductDetailsSelf
        if (goods != null) {
            val result = if (mainViewModel.dataState.value.recallCbDiscountGoodsBinding != null) {
                mainViewModel.changeRecallOfferDialogShowing(true)
                RecallOfferDialog.show(
                    this@VideoDetailActivity,
                    goods,
                    mainViewModel.currentCid() ?: "",
                    VideoDetailsDataSourceRepo.playingVid,
                    finishFunction
                )
            } else {
                finishFunction()
                mainViewModel.changeRecallOfferDialogShowing(false)
                Unit
            }
            if (result != null) {
                return
            }
        }
        finishFunction()
        mainViewModel.changeRecallOfferDialogShowing(false)
    }

    /**
     * Only logs the new series info and repeats the android_play_progress check. It does not call
     * setIntent, so intent still returns the Intent that created the activity, and no page is
     * reloaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        LogHub.getDefaultLog().d("onNewIntent: ")
        val linkInfo = intent.getParcelableExtra<VideoInfoBinding>("KEY_VIDEO_INFO")
        linkInfo?.apply {
            LogHub.getLibxLog().i("onNewIntent videoInfo=$linkInfo")
        }
        try {
            val entryVideoSource =
                intent.getParcelableExtra<EntryVideoSource>("KEY_VIDEO_FROM")
                    ?: EntryVideoSource.Other(0)
            if (entryVideoSource is EntryVideoSource.Other && entryVideoSource.code == -1) {
                sendEvent { setEventName { "android_play_progress" } }
            }
        } catch (e: Exception) {
            LogHub.getMainLog()
                .i("VideoDetail Activity onNewIntent: 错误 error ${e.message}")
        }
    }

    override fun onPause() {
        LogHub.getDefaultLog().d("onPause: VideoDetailActivity")
        // ScrollNext is dispatched on every pause, before the base class pauses.
        mainViewModel.dispatchAction(VideoDetailAction2.ScrollNext)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        LogHub.getMainLog().i("onStart")
        // A page stopped for more than 3600000 ms reloads its details on the next start. For
        // example, a stop followed by a start 3700000 ms later refreshes. The first start is
        // skipped because stopTime is still 0, and a restored instance returns because it has no
        // adapter.
        if (System.currentTimeMillis() - stopTime > 3600000 && stopTime != 0L) {
            if (pageAdapter == null) {
                return
            }
            LogHub.getMainLog().i("onStart wait more than 1 hour,reloadDetails")
            refreshData()
        }
    }

    override fun onStop() {
        super.onStop()
        LogHub.getMainLog().i("onStop")
        stopTime = System.currentTimeMillis()
    }

    /**
     * Removes the FPS callback and, unless finishFromPage already did it, the page listener. It
     * then destroys every ad held in AdCache.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogHub.getMainLog().i("onDestroy")
        frameListener?.let {
            Choreographer.getInstance().removeFrameCallback(it.lastEvent)
        }

        if (!mainViewModel.dataState.value.lastPageFinish) {
            getBinding().vpVideoDetails.unregisterOnPageChangeCallback(pageChangeListener)
            LogHub.getMainLog().d("VideoDetailActivity onDestroy")
        }
        AdCache.adMap.values.forEach {
            it.destroy()
        }
    }

    fun getBinding() = binding
    fun getExtraViewModel() = extraViewModel
    fun getMainViewModel() = mainViewModel
}
