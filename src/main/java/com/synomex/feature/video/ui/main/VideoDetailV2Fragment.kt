/*
 * Runs one episode page of the video detail screen: a player attached to videoViewLayout, Compose
 * overlays for user actions, episode picking, the pause mask and the lock/buy content, and the
 * player's touch, immersive, more and back callbacks. onCreateView reads the arguments, asks
 * VideoDetailViewModel to load the episode, attaches the player and emits a first cover, then
 * initEvent starts the view-scoped collectors. Each detailState emission goes to
 * refreshVideoDetailsUi, which starts playback for an unlocked episode, and each change of vid
 * reruns the lock check that may raise the buy guide. onPause and onStop pause with resumeNeeded
 * set, and onResume replays only when resumeNeeded is set, the episode is pending play and the
 * activity is not paused. Page state is shared with the activity-scoped VideoDetailMainViewModel
 * (subtitle language, pause and mini-player state, PlayNext) and with VideoDetailsDataSourceRepo
 * (playing vid, cid and video info).
 */
package com.synomex.feature.video.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseFragment
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.obronix.grpc.model.video.LinkInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.eventbus.MediaNetworkState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.resolveUrl
import com.synomex.base.ext.resolveVideoUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.stat.service.StateServiceReportUtils
import com.synomex.base.utils.ScreenUtils
import com.synomex.base.widget.dialog.LoadingDialog
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.databinding.FragmentVideoDetailBinding
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.VideoDetailAction2
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.VideoDetailFragmentType
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.video.ui.dialog.widget.WorldBannerParams
import com.synomex.feature.video.ui.VideoUserActiveArea
import com.synomex.feature.video.ui.main.widget.EpisodePickLayout
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel
import com.synomex.video_sdk.base.FadeAnimations
import com.synomex.video_sdk.base.PlayControlListener
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.ExoPlayerController
import com.synomex.video_sdk.volcengine.TTPlayerController
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import app.web2.H5UrlProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService
import app.log.LogHub
import quality.BottomQualityRateType
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import app.deeplink.DeeplinkRouter
import statcode.FromPageCode
import statcode.PageTypeCode

/**
 * 视频详情首页
 */
class VideoDetailV2Fragment :
    BaseFragment(),
    View.OnClickListener,
    PlayControlListener {
    /**
     * Written by every pausePlayer call from its needResume argument, so onPause and onStop set it
     * and a plain pause clears it; onResume and playPlayer also clear it, and
     * refreshVideoDetailsUi passes it to startPlayback.
     */
    private var resumeNeeded = false

    /**
     * Link of the last episode handed to startPlayback; showBottomMorePanel opens nothing while it
     * is null, so the more panel needs an unlocked episode that has a next video.
     */
    private var currentLinkInfo: LinkInfoBinding? = null

    var listener: EventListener2? = null

    /**
     * Cleared in onDestroy; onCreateView passes the activity-scoped TogetherWatchViewModel to the
     * Compose area through a local value.
     */
    var togetherWatchViewModel: TogetherWatchViewModel? = null

    /**
     * Holds the fragment-scoped collect view model that onCreateView also hands to
     * VideoUserActiveArea.
     */
    var videoActCollectViewModel: VideoActCollectViewModel? = null

    /**
     * Fragment fields outlive onDestroyView, so this flag lets onCreateView emit the
     * argument-based cover once per fragment instance even when the view is rebuilt.
     */
    private var coverShown = false

    /** Set by the activity: the current page's cover was hidden once for this selection. */
    var coverHandled: Boolean? = null

    private var cachedFlag: Boolean? = null

    /**
     * Vid of this page, read from key_vid only when key_cid is non-empty, otherwise 0; switchNext
     * also treats it as the episode position compared with payEpisode - 1.
     */
    var videoId = 0

    /**
     * From key_position, 0 when absent.
     */
    var initialPosition = 0

    /**
     * The open more panel; its dismiss listener clears this, and switchNext dismisses it before
     * moving to the next episode.
     */
    var morePanelDialog: BottomMorePanelDialog? = null

    /**
     * 动画：选集，底部功能栏 淡入 特效
     */
    private var pickFuncFadeIn: AlphaAnimation? = null

    /**
     * 动画：选集，底部功能栏 淡出 特效
     */
    private var pickFuncFadeOut: AlphaAnimation? = null

    private var userActiveShowAnimation: AlphaAnimation? = null

    private var userActiveHideAnimation: AlphaAnimation? = null

    /**
     * Set by onTouch and reset 500 ms later, so touches in between run no lock check.
     */
    private var touchDebounced = false

    val delayMillis: Long = 1500L

    var job: Job = Job()

    /**
     * Created with the fragment under the "detail" key; onCreateView attaches it to the view, and
     * onDestroyView releases it unless this page still owns the playing episode.
     */
    val player = PlayerConfig.createPlayer("detail", false)

    /**
     * One per page; onCreateView gives it back a reference to this fragment.
     */
    val detailViewModel: VideoDetailViewModel by viewModels()

    /**
     * Shared with the activity and its other pages; holds data state (subLang, dpSeeCount), UI
     * state (pause, mini player) and takes actions.
     */
    val mainViewModel: VideoDetailMainViewModel by activityViewModels()

    val binding: FragmentVideoDetailBinding by ViewBindingDelegate(
        FragmentVideoDetailBinding::class.java,
        this,
    )

    /**
     * From key_cid, empty when absent; with an empty cid, videoId stays 0 and the fragment type is
     * not read.
     */
    var currentCid: String = ""

    /**
     * Compose state read by the lock content; the lock check sets it for a non-VIP user.
     */
    val lockBuyVisible = mutableStateOf(false)

    /**
     * From key_root_id and copied to the view model, where it feeds the watch report and the
     * episode panel.
     */
    private var rootId: String = ""

    // Completion of the current episode tries to move to the next one (switchNext).
    private val videoPlayerCallback = VideoPlayerCallback(this)

    /**
     * Only the back button is handled; any other view is ignored.
     */
    override fun onClick(view: View) {
        if (view == binding.backButton && activity != null) {
            requireActivity().finish()
        }
    }

    /**
     * Callback shape for media network state and release events.
     */
    interface EventListener2 {
        fun onEvent(mediaNetworkState: MediaNetworkState)

        fun onRelease()
    }

    override fun onDestroy() {
        super.onDestroy()
        togetherWatchViewModel = null
    }

    override fun onBack() {
        if (activity != null) {
            requireActivity().finish()
        }
        // The back-click report (ExitType.Back) has no event in this tree's StatMtdVideoUtils: not reported.
    }

    /**
     * Each player touch reruns the lock check at most once per 500 ms; touches at 0, 200 and 600
     * ms check at 0 and 600. The reset runs in the view model's scope.
     */
    override fun onTouch() {
        if (touchDebounced) return
        touchDebounced = true
        checkDisplayBuyWhenLockStatus("onTouch")
        detailViewModel.viewModelScope.launch {
            delay(500L)
            touchDebounced = false
        }
    }

    /**
     * Opens the feedback page through DeeplinkRouter with cid, vid, watched seconds and subtitle
     * language appended to FEEDBACK_URL. The duration key uses the repo's playing vid and cid,
     * while the URL uses the view model's current values.
     */
    fun onFeedBack() {
        val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
        val cache = PlayerConfig.buildPlayerKey(VideoDetailsDataSourceRepo.playingVid, cid, "")
        val watchs = DurationCache.getDuration(cache)
        // Whole seconds by integer division: 95400 ms gives 95.
        val watch = watchs / 1000
        val url = H5UrlProvider.FEEDBACK_URL
        val vid = detailViewModel.currentVid
        val currentCid = detailViewModel.currentCid
        val lang = mainViewModel.dataState.value.subLang
        val builder = StringBuilder().apply {
            append(url)
            append("&cid=")
            append(currentCid)
            append("&vid=")
            append(vid)
            append("&viewDuration=")
            append(watch)
            append("&episodeLang=")
            append(lang)
        }.toString()
        LogHub
            .video()
            .i("buildFeedBackUrl:$builder")
        DeeplinkRouter.dispatch(builder, DeeplinkSource.Other())
    }

    override fun onMore() {
        showBottomMorePanel(BottomMorePanelType.MainChoose)
    }

    /**
     * true hides the user action area, false shows it; the area's visibility is set before its
     * fade animation starts, and any earlier animation of that kind is cleared first.
     */
    fun onUserActiveAreaHide(state: Boolean) {
        if (state) {
            FadeAnimations.clearAnimation(userActiveShowAnimation)
            userActiveShowAnimation = FadeAnimations.fadeOutEnd
            binding.userActiveArea.visibility = View.INVISIBLE
            binding.userActiveArea.startAnimation(userActiveShowAnimation)
        } else {
            FadeAnimations.clearAnimation(userActiveHideAnimation)
            userActiveHideAnimation = FadeAnimations.fadeOut
            binding.userActiveArea.visibility = View.VISIBLE
            binding.userActiveArea.startAnimation(userActiveHideAnimation)
        }
    }

    /**
     * Ignored unless the episode plays unlocked. Showing fades the episode-pick bar in and gives
     * the player bottom padding; hiding fades the bar out and removes the padding. The same
     * animation runs on the bar, the action area and the player controls.
     */
    override fun onImmersive(isShow: Boolean) {
        if (!detailViewModel.isPlayingAndUnlocked()) return
        LogHub
            .video()
            .d("VideoView 非沉浸式：" + isShow + " vid:" + detailViewModel.currentVid)
        if (isShow) {
            if (player.isReady()) {
                player.updateControlState(View.VISIBLE)
            }
            val value = binding.pickFuncLayout.visibility
            // Skips when the bar is already visible, so repeated calls do not restart the fade.
            if (value != View.VISIBLE) {
                FadeAnimations.clearAnimation(pickFuncFadeIn)
                val animation = FadeAnimations.fadeOut
                animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // The bar becomes visible when the fade starts, so it is on screen for
                            // the whole fade in.
                            binding.pickFuncLayout.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) = Unit

                        override fun onAnimationRepeat(animation: Animation?) = Unit
                    },
                )
                pickFuncFadeIn = animation
                binding.userActiveArea.startAnimation(pickFuncFadeIn)
                // 底部留出功能栏的高度
                player.setBottomPadding(ScreenUtils.density() * 6.0f / 2)
                pickFuncFadeIn?.let { player.startFadeAnimation(it) }
                binding.pickFuncLayout.startAnimation(pickFuncFadeIn)
            }
        } else {
            if (player.isReady()) {
                player.updateControlState(View.VISIBLE)
            }
            val value = binding.pickFuncLayout.visibility
            // Only a visible bar is faded out; it turns INVISIBLE when the fade ends, so it stays
            // on screen while it fades.
            if (value == View.VISIBLE) {
                FadeAnimations.clearAnimation(pickFuncFadeOut)
                val animation = FadeAnimations.fadeOutEnd
                animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) = Unit

                        override fun onAnimationEnd(animation: Animation?) {
                            binding.pickFuncLayout.visibility = View.INVISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) = Unit
                    },
                )
                pickFuncFadeOut = animation
                binding.userActiveArea.startAnimation(pickFuncFadeOut)
                binding.pickFuncLayout.startAnimation(pickFuncFadeOut)
                player.setBottomPadding(0f)
                pickFuncFadeOut?.let { player.startFadeAnimation(it) }
            }
        }
    }

    /**
     * Runs on touches and on each vid change. When the episode is LOCK and pending play, it shows
     * a loading dialog and, for a non-VIP user, asks the main view model for the buy guide. It
     * then sets the activity's lock state. Otherwise it only logs.
     */
    internal fun checkDisplayBuyWhenLockStatus(from: String) {
        val details = detailViewModel.getEpisodeDetail()
        val linkInfo = details.linkInfo
        val cid = linkInfo?.cid
        val vid = linkInfo?.vid
        LogHub
            .ui()
            .d("checkDisplayBuyWhenLockStatus: cid:$cid vid:$vid from:$from\" details $details")
        if (details.statusValue == EpisodeStatusBinding.LOCK &&
            detailViewModel.isPendingPlaying()
        ) {
            LogHub.business().i(
                "checkDisplayBuyWhenLockStatus: details.forIaa = ${details.forIaa}, details.statusValue = ${details.statusValue}, details = $details",
            )
            lifecycleScope.launch {
                // Runs before a new loading dialog is created; the same call after the buy guide
                // request closes it.
                dismissDialog()
                if (activity != null) {
                    // Needs a live activity; without one no loading dialog is shown.
                    loadingDialog = LoadingDialog(requireActivity(), 2132017460).also { it.show() }
                }
                if (!AccountManager.getVipInfo().isVip) {
                    mainViewModel.displayBuyGuide(
                        EpisodeInfoBinding(
                            details.title,
                            videoId,
                            EpisodeStatusBinding.LOCK,
                            details.coinFee,
                        ),
                        details.forIaa,
                    )
                    // details was read before launch, so the status test repeats the outer one and
                    // the value follows forIaa.
                    lockBuyVisible.value = details.forIaa && details.statusValue == EpisodeStatusBinding.LOCK
                }
                dismissDialog()
                // Sent for VIP users too, after the guide step.
                mainViewModel.tryAction(VideoDetailAction.UpdateLockState(true, false))
            }
        } else {
            LogHub.business().i(
                "checkDisplayBuyWhenLockStatus:else cid:${details.linkInfo?.cid} vid:${details.linkInfo?.vid}  statusValue=${details.statusValue}, isPendingPlaying=${detailViewModel.isPendingPlaying()} from $from",
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        detailViewModel.fragment = this
        // Launched in viewModelScope, so this collection lives with the view model, not with the
        // view.
        detailViewModel.viewModelScope.launch { detailViewModel.startCollect() }

        detailViewModel.entryVideoSource = mainViewModel.entryVideoSource
        initialPosition = requireArguments().getInt("key_position", 0)
        currentCid = requireArguments().getString("key_cid") ?: ""
        rootId = requireArguments().getString("key_root_id") ?: ""
        detailViewModel.rootId = rootId
        detailViewModel.deeplink = mainViewModel.deepLink
        detailViewModel.deeplinkSource = mainViewModel.deeplinkSource ?: DeeplinkSource.Other()
        LogHub.video().i(
            "VideoDetailV2Fragment: 设置deeplinkSource为:" + detailViewModel.deeplinkSource + " deepLink:" + detailViewModel.deeplink +
                " entrySource:" + detailViewModel.entryVideoSource,
        )
        // Vid and fragment type are read only when a cid was passed.
        if (currentCid.isNotEmpty()) {
            videoId = requireArguments().getInt("key_vid")
            val arg = requireArguments().getParcelable<VideoDetailFragmentType>("key_fragment_type")
            if (arg != null) {
                detailViewModel.fragmentType = arg
            }
        }

        // Loads with the values just read; with no cid this is vid 0 and an empty cid.
        detailViewModel.loadVideoDetails(videoId, currentCid, false)
        (player as? ExoPlayerController)?.setActivityCreateTime(
            requireArguments().getLong(
                "KEY_ACTIVITY_CREATE_TIME",
                System.currentTimeMillis(),
            ),
        )
        player.setSource(PlayerConfig.detailKey)
        binding.backButton.setOnClickListener(this)
        val context = this.context
        // Without a context the player is not attached and no cover is emitted.
        if (context != null) {
            player.setCurrentEpisode(videoId, currentCid)
            val videoViewLayout = binding.videoViewLayout
            player.attachView(context, videoViewLayout, true)

            val url = requireArguments().getString("key_url", "")
            if (!coverShown) {
                coverShown = true
                LogHub.ui().d("initCoverShow: $videoId \$$url")
                // Default uses resolveVideoUrl on key_url ("" when absent); PlayFrom prefers the
                // non-empty cover of its link info through resolveUrl and otherwise falls back to
                // the same key_url result.
                val entry =
                    when (val arg = detailViewModel.fragmentType) {
                        VideoDetailFragmentType.Default -> resolveVideoUrl(url)
                        is VideoDetailFragmentType.PlayFrom -> {
                            val linkInfo = arg.videoInfo?.linkInfo
                            val cover = linkInfo?.cover
                            if (cover != null && cover.isNotEmpty()) {
                                resolveUrl(arg.videoInfo?.linkInfo?.cover ?: "")
                            } else {
                                resolveVideoUrl(url)
                            }
                        }
                    }
                detailViewModel.emitUiEvent(VideoUiAction.ShowVideoCover(VideoCoverShow(true, entry)))
            }
        }

        (player as? ExoPlayerController)?.setUiPlayerListener(this)
        (player as? TTPlayerController)?.setUiPlayerListener(this)

        // The collect button and the auto collect (UiEventFlowLambda) share the fragment's
        // collect view model.
        val collectViewModel = ViewModelProvider(this)[VideoActCollectViewModel::class.java]
        // Kept so the fragment can reach the same instance the action area uses.
        videoActCollectViewModel = collectViewModel
        // The together-watch entry opens the activity's panel (TogetherWatchDialog reads the
        // activity's view model).
        val togetherWatchVM = ViewModelProvider(requireActivity())[TogetherWatchViewModel::class.java]
        binding.userActiveArea.setContent {
            VideoUserActiveArea(videoDetailViewModel = detailViewModel, togetherWatchVM = togetherWatchVM, videoCollectViewModel = collectViewModel)
        }

        binding.composePickFuncView.setContent {
            EpisodePickLayout(videoDetailViewModel = detailViewModel, episodePickOpenFunc = { showEpisodePanel() })
        }

        binding.pauseMask.setContent {
            // The mask's continue action goes through playPlayer, which re-sends the episode to
            // the player.
            PauseMask(onContinue = { playPlayer("pauseMask") })
        }

        binding.lockComposeView.setContent {
            VideoMainContent(this)
        }

        LogHub.ui().d("initViews: nowvid" + detailViewModel.currentVid)
        // Collectors start after the Compose views are set, since their handlers touch this
        // binding.
        initEvent()

        player.setControlsEnabled(true, false)
        return binding.root
    }

    /**
     * Playback is kept when the top activity is a VideoDetailActivity and the repo still plays
     * this page's vid and cid. In every other case the play report stops, the player is stopped
     * unless the mini player is on, and it is released. The pick-bar animations are cleared in
     * both cases.
     */
    override fun onDestroyView() {
        if (ActivityStack.top() is VideoDetailActivity &&
            VideoDetailsDataSourceRepo.playingVid == videoId &&
            VideoDetailsDataSourceRepo.isCurrentCid(currentCid)
        ) {
            LogHub.ui().d("onDestroyView: 不release.")
        } else {
            LogHub
                .video()
                .i("ExoVideoPlayerManager fragment destroy cid = $currentCid vid = $videoId")
            detailViewModel.stopPlayEventReport()
            val miniPlayer = mainViewModel.uiState.value.miniPlayer
            if (!miniPlayer) {
                player.stop(
                    videoId,
                    currentCid,
                )
            }
            player.release()
        }
        FadeAnimations.clearAnimation(pickFuncFadeIn)
        FadeAnimations.clearAnimation(pickFuncFadeOut)
        super.onDestroyView()
    }

    override fun onPause() {
        LogHub
            .video()
            .i("${PlayerConfig.playerTag} onPause cid = $currentCid vid = $videoId")
        // needResume true lets onResume restart this episode.
        pausePlayer("pause", true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogHub
            .video()
            .i(
                "${PlayerConfig.playerTag} onResume cid = $currentCid vid = $videoId currentVid = ${detailViewModel.currentVid} shoing:${!mainViewModel.uiState.value.isPauseState.isPause}",
            )
        // All three must hold: a pause with needResume, this episode pending play, and the
        // activity not in its pause state; the flag is cleared only when replay happens.
        if (resumeNeeded && detailViewModel.isPendingPlaying() && !mainViewModel.uiState.value.isPauseState.isPause) {
            player.setEpisodeData(videoId, currentCid, "detail:onResume", false)
            resumeNeeded = false
        }
        // Sent on every resume, whatever the replay outcome.
        reportWatch("onResume", 1)
    }

    /**
     * The start-watch stat of the pending episode; once one has gone out (hasReported), every
     * return to playing sends another.
     */
    fun reportWatch(from: String, times: Int) {
        LogHub.video().i("reportWatch from = $from times = $times cid = $currentCid vid = $videoId")
        // Only the pending-play episode reports; on any other page the call only logs.
        if (detailViewModel.isPendingPlaying()) {
            val frameType = mainViewModel.dataState.value.dpSeeCount
            val model = detailViewModel
            val selfSource = EntryVideoSource.SelfEntryVideoSource(model.entryVideoSource.sourceCode)
            // The three ForYou source codes map to ForYou, H5IAARecommend to H5Recommend, and any
            // other code to None.
            val entryType =
                when (model.entryVideoSource.sourceCode) {
                    EntryVideoSource.ForYouWatchNow.sourceCode,
                    EntryVideoSource.ForYouEpisodeOpen.sourceCode,
                    EntryVideoSource.ForYouEpisodeNext.sourceCode,
                    -> FromPageCode.ForYou

                    EntryVideoSource.H5IAARecommend.sourceCode -> FromPageCode.H5Recommend
                    else -> FromPageCode.None
                }
            StatMtdVideoUtils.reportVideoClick(
                frameType,
                VideoDetailsDataSourceRepo.videoInfo?.videoTypeValue,
                selfSource,
                model.entryVideoSource,
                model.deeplinkSource,
                model.getFeeType(),
                VideoDetailViewModel.getMemberType(),
                model.currentCid,
                model.currentVid.toString(),
                model.rootId,
                model.sourceTag,
                model.deeplink,
                entryType,
                PageTypeCode.VideoDetail,
            )
            detailViewModel.hasReported = true
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag lives on VideoDetailActivity and is cleared right after, so only the first page
        // whose onStart sees it reloads.
        if (VideoDetailActivity.needRefresh) {
            detailViewModel.reloadVideoDetails()
            VideoDetailActivity.needRefresh = false
        }
    }

    override fun onStop() {
        LogHub
            .video()
            .i("onStop playVid=$videoId cid$currentCid")
        // Sets resumeNeeded so onResume can replay.
        pausePlayer("OnStoppPuse", true)
        val currentPosition = player.getPlaybackInfo().currentPosition
        val currentFrameType = mainViewModel.dataState.value.dpSeeCount
        // Position and duration are read after the pause; the callback refreshes the cover from
        // the current link info.
        detailViewModel.checkStatWatchVideo(
            currentPosition,
            player.getPlaybackInfo().duration,
            false,
            currentFrameType,
        ) {
            updateCover()
        }

        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        LogHub
            .ui()
            .d("onViewCreated: playCid:$currentCid vid:$videoId ")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * View state 0 equals View.VISIBLE, so this is true when the player's controls view is
     * visible; the action-area log does not affect the result.
     */
    fun isPlayControlShow(): Boolean {
        LogHub
            .ui()
            .d("isPlayControlShow: control:" + (player.getViewState() == 0))
        LogHub
            .ui()
            .d("isPlayControlShow: userActiveArea:" + (binding.userActiveArea.visibility == 0))
        return player.getViewState() == 0
    }

    fun pausePlayer(
        str: String = "",
        needResume: Boolean = false,
    ) {
        LogHub
            .video()
            .i("页面内:暂停来源 $str currentCid:${detailViewModel.currentCid} vid${detailViewModel.currentVid}")
        // Overwritten on every call, so a pause without needResume, such as the "hidden" one from
        // initEvent, drops an earlier resume request.
        resumeNeeded = needResume
        player.pause()
    }

    internal fun playPlayer(from: String) {
        LogHub
            .video()
            .i("页面内:播放来源:from$from")
        // resumeNeeded is cleared only when nothing plays and the episode is not playing unlocked;
        // the episode is then re-sent either way.
        if (!player.getPlaybackInfo().isPlaying && !detailViewModel.isPlayingAndUnlocked()) {
            resumeNeeded = false
        }
        player.setEpisodeData(videoId, currentCid, "detail:playPlayer", false)
    }

    fun updateCover() {
        val linkInfo = detailViewModel.detailState.value.details.linkInfo
        // Uses the cover of the current detail state's link info.
        detailViewModel.emitUiEvent(VideoUiAction.ShowVideoCover(VideoCoverShow(true, resolveUrl(linkInfo?.cover))))
    }

    internal fun startPlay() {
        LogHub
            .video()
            .i("${PlayerConfig.playerTag} startPlay cid = $currentCid vid = $videoId")
        player.setEpisodeData(videoId, currentCid, "detail:pagerState.startPlay", false)
    }

    internal fun switchSubtitle(
        subtitle: String,
        isReportWhenSubtitleChanged: Boolean,
    ) {
        LogHub
            .business()
            .d("switchSubtitle: $subtitle ${detailViewModel.currentCid} ${detailViewModel.currentVid} ")
        // Only user choices update the shared subLang (also read by onFeedBack) and send a
        // select_subtitle event; the player switch and sourceTag happen on every call.
        if (isReportWhenSubtitleChanged) {
            mainViewModel.mutableDataState.update { it.copy(subLang = subtitle) }
            lifecycleScope.launch {
                val request =
                    GrpcManager
                        .videoEventService
                        .reportEvent(
                            "select_subtitle",
                            mutableMapOf(
                                Pair(
                                    "cid",
                                    detailViewModel.currentCid,
                                ),
                                Pair(
                                    "vid",
                                    detailViewModel.currentVid.toString(),
                                ),
                                Pair("subtitle", subtitle),
                            ),
                        )
                request.execute()
            }
        }
        (player as? ExoPlayerController)?.switchSubtitle(subtitle)
        (player as? TTPlayerController)?.switchSubtitle(subtitle)
        // sourceTag goes into reportWatch as the source tag.
        detailViewModel.sourceTag = subtitle
    }

    internal fun showEpisodePanel() {
        // Needs a live, unfinished activity; otherwise no panel is asked for.
        if (activity != null && !requireActivity().isFinishing) {
            mainViewModel.tryAction(
                VideoDetailAction.AcToShowEpisodeDetailDialog(
                    WorldBannerParams(
                        detailViewModel.currentCid,
                        detailViewModel.currentVid,
                        detailViewModel.rootId,
                        detailViewModel.playState.value.viewDuration,
                        detailViewModel.getEpisodeDetail(),
                    ),
                ),
            )
        }
    }

    /**
     * A locked episode changes nothing here. An unlocked one hides both lock layouts, and playback
     * starts only when both linkInfo and nextVideo are present.
     */
    internal fun refreshVideoDetailsUi(state: VideoDetailViewUiState) {
        if (state.details.statusValue != EpisodeStatusBinding.LOCK) {
            val details = state.details
            (player as? ExoPlayerController)?.setDetail(details.title)
            binding.lockLayout.visibility = View.INVISIBLE
            binding.lockPayLayoutMask.visibility = View.INVISIBLE
            val linkInfo = details.linkInfo
            if (linkInfo != null && details.nextVideo != null) {
                currentLinkInfo = linkInfo
                LogHub.video().i(
                    PlayerConfig.playerTag + " refreshVideoDetailsUi cid = " + linkInfo.cid + " vid = " + linkInfo.vid,
                )
                // Auto play is on only when the repo's playing vid is this link's vid.
                player.setAutoPlay(VideoDetailsDataSourceRepo.playingVid == linkInfo.vid)
                val info: LinkInfo = linkInfo.toLinkInfo()
                player.startPlayback(info, videoPlayerCallback, resumeNeeded)
            }
        }
    }

    internal fun showBottomMorePanel(type: BottomMorePanelType) {
        // Nothing opens until an unlocked episode has reached startPlayback.
        val linkInfo = currentLinkInfo ?: return
        val list = player.qualityList(detailViewModel.currentVid)
        // An empty single-rate list selects MultiRate with the current video size and the player's
        // quality list (an empty list when null); otherwise SingleRate uses this link.
        val rateType =
            if (linkInfo.singleRateM3U8ListList.isEmpty()) {
                BottomQualityRateType.MultiRate(ExoPlayerUtils.videoSizeFlow.value, list ?: ArrayList())
            } else {
                BottomQualityRateType.SingleRate(linkInfo, list)
            }
        val context = requireContext()
        val builder = BottomMorePanelDialog.Builder(type, linkInfo)
        val dialog = BottomMorePanelDialog()
        val bundle = Bundle()
        // The builder travels to the dialog as a parcelable argument under "BottomMoreDialog".
        bundle.putParcelable("BottomMoreDialog", builder)
        dialog.arguments = bundle
        dialog.setOnDismissListener { morePanelDialog = null }
        dialog.setDimBehind(0.3f)
        dialog.bottomQualityRateType = rateType
        // Panel choices call back into this page: subtitles with reporting on, quality, feedback
        // and speed go to the player or to onFeedBack.
        dialog.subtitlesChoose = { lang -> switchSubtitle(lang, true) }
        dialog.qualityChoose = { quality -> player.setPlayerType(quality) }
        dialog.toastFeedBackFunction = { onFeedBack() }
        dialog.speedChooseFunc = { speed -> player.setPlaybackSpeed(speed) }
        dialog.show(context)
        morePanelDialog = dialog
    }

    /**
     * Called when the episode completes. The repo always gets a last play position (-1 when there
     * is no player record); the page advances only when playing unlocked and the player is ready.
     */
    fun switchNext() {
        val record =
            PlayerConfig.videoManager.createPlayerWrapper(detailViewModel.currentVid, detailViewModel.currentCid, "detail")
        VideoDetailsDataSourceRepo.lastPlayPosition = record?.currentPosition ?: -1L
        LogHub.video().i(
            "switchNext: isPlayingUnLock " + detailViewModel.isPlayingAndUnlocked() + " hasBeenReady " + player.isReady(),
        )
        if (detailViewModel.isPlayingAndUnlocked() && player.isReady()) {
            player.updateControlState(View.VISIBLE)
            val model = detailViewModel
            val position = videoId
            val videoInfo = VideoDetailsDataSourceRepo.videoInfo
            // With payEpisode 10, videoId 9 matches, and a Free fee type then sends the
            // last-free-episode events to three stat services.
            if ((videoInfo?.payEpisode ?: 0) - 1 == position) {
                when (model.getFeeType()) {
                    StatMtdVideoUtils.FeeType.Fee -> Unit
                    StatMtdVideoUtils.FeeType.Free -> {
                        StateServiceReportUtils.reportFinishWatFreeVideo()
                        FirebaseService.onFirebaseEvent("finish_watch_last_free_video")
                        AppsFlyerService.onAFEvent("finish_watch_last_free_video")
                    }
                }
            }
            val dialog = morePanelDialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
            LogHub.business().i("播放完毕vid=$videoId，切换下一个页面")
            // The activity's view model decides which page comes next.
            mainViewModel.dispatchAction(VideoDetailAction2.PlayNext)
        }
    }

    private fun initEvent() {
        // Launched on the view lifecycle scope, so all collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.run {
            // Every detail emission goes through refreshVideoDetailsUi.
            launch { detailViewModel.detailState.collect { refreshVideoDetailsUi(it) } }
            // The page's events: the view model's UI events (cover, lock check, watch timers,
            // auto collect ...), the activity's actions (panels, reload, watch reports) and the
            // play-state views.
            launch { UiEventFlowLambda(this@VideoDetailV2Fragment)() }
            launch { collectVideoDetailActions() }
            launch { collectVideoPlayState() }
            launch { collectLockLayout() }
            launch {
                mainViewModel.uiState.collect {
                    if (it.isPauseState.isPause) {
                        // Pauses without needResume, which clears resumeNeeded while the activity
                        // is paused.
                        pausePlayer("hidden")
                    }
                }
            }
            // Starts at 0, so an emission whose vid is 0 or absent never runs the check; vids 0,
            // 12, 12, 13 check at 12 and at 13.
            var lastVid = 0
            launch {
                detailViewModel.detailState.collect { state ->
                    val vid = state.details.linkInfo?.vid ?: 0
                    if (vid != lastVid) {
                        lastVid = vid
                        checkDisplayBuyWhenLockStatus("detailChanged")
                    }
                }
            }
        }
    }
}
