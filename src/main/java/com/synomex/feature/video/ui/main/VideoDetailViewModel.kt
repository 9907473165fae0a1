/*
 * Holds the state of one video detail page and turns player callbacks into UI state, statistics
 * and server reports. loadVideoDetails sets currentCid and currentVid, and most checks compare
 * them against the VideoDetailsDataSourceRepo singleton. Its playingVid, lastPosition and preload
 * fields are shared by every page's view model, which reads and writes them. Base, like and play
 * state live in MutableStateFlows that the page collects, while one-off UI actions, network
 * changes and episode index updates go out through shared flows. When an episode's playback ends
 * or the page is released, checkStatWatchVideo reports the watch, resets the per-episode counters
 * and starts the player-load report on a background coroutine.
 */
package com.synomex.feature.video.ui.main

import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.share.ShareDialogType
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.apm.ApmStatReporter
import com.zalrimex.utils.NetworkUtil
import com.obronix.grpc.model.user.VipInfoBinding
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.grpc.model.video.PlayEventResponseBinding
import com.obronix.grpc.model.video.VideoTypeBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.eventbus.MediaNetworkState
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import com.synomex.feature.video.data.VideoDetailFragmentType
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.protobuf.PbVideoSvr
import com.synomex.util.Timer
import com.synomex.video_sdk.base.PlayerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.apiresult.ApiResultUtils.awaitResult
import statcode.FromPageCode
import statcode.PageTypeCode

/**
 * One instance per detail page. Its public vars (cid, vid, entry source, deeplink, tags) are set
 * from outside before loading and reporting read them.
 */
class VideoDetailViewModel : ViewModel() {
    var hasReported: Boolean = false
    /**
     * Set true by startReportPlayerState and back to false by stopPlayEventReport and onCleared.
     */
    var isReporting: Boolean = false

    /**
     * The page this view model serves. The share, play and speed calls do nothing while it is
     * null.
     */
    var fragment: VideoDetailV2Fragment? = null
    var vipInfo: VipInfoBinding? = null
    var watchTimer: Timer? = null
    var releaseTimer: Timer? = null
    var stateLock: Any? = null
    var job: Job? = null
    /**
     * Sent as network_status "2" when true and "1" when false, and negated by isNetworkError.
     */
    var isNetworkNormal = true
    var deeplink: String = ""
    var deeplinkSource: DeeplinkSource = DeeplinkSource.Other()
    var rootId: String = ""
    val dataSourceRepo = VideoDetailsDataSourceRepo
    /**
     * The repo's purchasedVidFlow under another name. Every vid it emits reaches collectors of
     * loadDataSignal.
     */
    private val repoLoadSignal: MutableSharedFlow<Int> = VideoDetailsDataSourceRepo.purchasedVidFlow

    var currentCid: String = ""
    /**
     * -1 means no episode yet. isPendingPlaying compares this value with the repo's playingVid.
     */
    var currentVid: Int = -1
    var playFromTag = ""
    var sourceTag = ""
    var fragmentType: VideoDetailFragmentType = VideoDetailFragmentType.Default
    /**
     * A cold flow. Each collector first gets currentVid as it is when collection starts, then
     * every later purchasedVidFlow value.
     */
    val loadDataSignal = flow {
        // 初始加载时发射当前vid
        emit(currentVid)
        emitAll(repoLoadSignal)
    }

    //base info
    val detailState = MutableStateFlow(VideoDetailViewUiState())

    //base info
    val detailStateFlow = detailState.asStateFlow()

    //like info
    val likeState = MutableStateFlow(UserActiveUiState())
    val likeStateFlow = likeState.asStateFlow()

    /**
     * replay = 1, so a collector that subscribes late still receives the last episode state.
     */
    val episodeIndexEvents = MutableSharedFlow<VideoPlayStateUiState>(replay = 1)
    val episodeIndexFlow = episodeIndexEvents.asSharedFlow()

    //移动网络状态
    private val mediaNetworkEvents = MutableSharedFlow<MediaNetworkState>()
    /**
     * No replay: a state emitted while no one collects is dropped, because emit returns at once
     * without subscribers.
     */
    val mediaNetworkFlow = mediaNetworkEvents.asSharedFlow()

    /**
     * Holds playerIsPlaying, viewDuration, playbackSpeed and stayPageDuration, which the timers
     * and watch report read and reset.
     */
    val playState = MutableStateFlow(ComposeUiState())
    val playStateFlow = playState.asStateFlow()

    // VideoDetailEvent
    private val uiEvents = MutableSharedFlow<UiEvent>()
    /**
     * Like mediaNetworkFlow, it has no replay, so events sent before the page collects are lost.
     */
    val uiEventFlow = uiEvents.asSharedFlow()


    /**
     * Its sourceCode decides the fromPage value sent with each watch report.
     */
    var entryVideoSource: EntryVideoSource = EntryVideoSource.Other()

    override fun onCleared() {
        // Only the reporting flag is cleared here. Coroutines started in viewModelScope are
        // cancelled by the ViewModel itself.
        isReporting = false
    }

    /**
     * Sends one player-load report on Dispatchers.IO. Every field below is read when the coroutine
     * starts, not when this is called, so a vid change in between is what gets reported.
     */
    fun reportPlayerLoadStatus(dpSeeCount: String) {

        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler) + Dispatchers.IO) {
            val tCid = currentCid
            val tVid = currentVid.toString()
            val loadStatus = playStateFlow.value.playerIsPlaying
            // Video type maps to if_test: no video info gives "0", official gives "2" and test
            // gives "1".
            val ifTest = when (VideoDetailsDataSourceRepo.videoInfo?.videoTypeValue) {
                null -> "0"
                VideoTypeBinding.VIDEO_TYPE_OFFICIAL -> "2"
                VideoTypeBinding.VIDEO_TYPE_TEST -> "1"
            }
            val deeplink = deeplink
            val deeplinkSource = deeplinkSource
            val dpSeeCount = dpSeeCount.toString()
            val networkType = NetworkUtil.getNetType(AppInfoData.AppContextHolder.appContext)
            // Normal network becomes "2" and anything else "1". load_status below uses the same
            // "2"/"1" scheme for playing/not playing.
            val isNetworkNormal = if (isNetworkNormal) "2" else "1"
            val errorCode = detailState.value.playerErrorCode
            val errorMessage = detailState.value.playerErrorMessage
            val sdkType = PlayerConfig.sdkType.toString()
            // Any exception while building or sending the report is caught, so the launch never
            // reaches the error handler.
            try {
                //上报
                val sampler = ApmStatReporter.sampler()
                val params = mutableMapOf(
                    "cid" to tCid,
                    "vid" to tVid,
                    "load_status" to (if (loadStatus) "2" else "1"),
                    "if_test" to ifTest,
                    "deeplink" to deeplink,
                    "deeplink_source" to deeplinkSource.type.toString(),
                    "dp_see_count" to dpSeeCount,
                    "network" to networkType,
                    "network_status" to isNetworkNormal,
                    "sdk_type" to sdkType,
                )

                // Error fields are added only when both are present. For example, code 0 or an
                // empty message leaves out both "code" and "message".
                if (errorCode != 0 && errorMessage.isNotEmpty()) {
                    params["code"] = errorCode.toString()
                    params["message"] = errorMessage
                }
                // Only test videos ("1") carry is_permission, always as the string "false".
                if (ifTest == "1") {
                    params["is_permission"] = false.toString()
                }

                ApmStatReporter.report(sampler, 2, "apm_video_player_load_status", params)


            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Sent through a launched coroutine, so the caller never suspends. See mediaNetworkFlow for
     * what happens without a collector.
     */
    fun changMediaNetworkState(mediaNetworkState: MediaNetworkState) {
        viewModelScope.launch {
            mediaNetworkEvents.emit(mediaNetworkState)
        }
    }

    /**
     * 视频播放状态均在该方法进行分发
     */
    fun changeVideoPlayState(videoPlayStateIntent: VideoMainEvent) {

        // Each event launches its own coroutine, so the order in which two quick events finish is
        // not guaranteed by this method.
        when (videoPlayStateIntent) {
            VideoMainEvent.FirstEvent -> {
                viewModelScope.launch {
                    showPlayLoading()
                }
            }
            VideoMainEvent.SecondEvent -> {
                viewModelScope.launch {
                    showPlayErrorLoading()
                }
            }
            VideoMainEvent.ThirdEvent -> {
                viewModelScope.launch {
                    showPlayError()
                }
            }
        }
    }


    /**
     * currentPosition and episodeDuration are in milliseconds. isRelease tells a page release
     * apart from the end of normal playback. extendFunc runs right after the watch report is sent.
     */
    fun checkStatWatchVideo(currentPosition: Long,
                            episodeDuration: Long,
                            isRelease: Boolean,
                            stringResId: Int,
                            extendFunc: () -> Unit) {
        // Both timers are reset on every call, including calls that leave at the guard below.
        watchTimer?.reset()
        releaseTimer?.reset()
        LogHub.getDefaultLog().d(
            "checkStatWatchVideo: currentVid" + currentVid + "  currentCid" + currentCid + " isPendingPlaying" + isPendingPlaying() +
                    " episodeDuration $episodeDuration" + " repo.isPlaying(currentVid)" + VideoDetailsDataSourceRepo.isPlayingVid(
                currentVid
            ) + " currentPosition" + currentPosition + "  isRelease" + isRelease + " isThisCid:" + !VideoDetailsDataSourceRepo.isCurrentCid(
                currentCid
            )
        )

        // 只有当前视频在播放，或释放时上一个视频正是当前视频，才继续上报
        if (!(VideoDetailsDataSourceRepo.isPlayingVid(currentVid) && episodeDuration > 0) &&
            !(isRelease && episodeDuration > 0 && VideoDetailsDataSourceRepo.lastPosition == currentVid)
        ) {
            // The call goes on only in two cases: the repo plays currentVid and the duration is
            // positive, or a release arrives for the vid that lastPosition remembers. For example,
            // currentVid 5, playingVid 7, isRelease true, lastPosition 5 and duration 120000
            // passes the guard.
            return
        }

        LogHub.getLibxLog().i(
            "播放当前视频结束开始上上报视频信息 currentCid" + currentCid +
                    "  currentVid " + currentVid + ", " +
                    "观看时长:" + playStateFlow.value.viewDuration + "  总时长 " + episodeDuration + " isPlayingOldVid(currentVid):" + (VideoDetailsDataSourceRepo.lastPosition == currentVid) + " oldVid:" + VideoDetailsDataSourceRepo.lastPosition + " deepLinkSource:" + deeplinkSource
        )

        // The three ForYou entry sources map to ForYou and H5IAARecommend maps to H5Recommend.
        // Every other source sends None.
        val recommendedEvent = when (entryVideoSource.sourceCode) {
            EntryVideoSource.ForYouWatchNow.sourceCode,
            EntryVideoSource.ForYouEpisodeOpen.sourceCode,
            EntryVideoSource.ForYouEpisodeNext.sourceCode -> FromPageCode.ForYou
            EntryVideoSource.H5IAARecommend.sourceCode -> FromPageCode.H5Recommend
            else -> FromPageCode.None
        }

        // True only on the non-release path. In that case lastPosition is set to currentVid at the
        // end, so a later release for this vid can report once more.
        val needSetOldVidfalse: Boolean
        if (!isRelease) {
            // Milliseconds become whole seconds by integer division. An episodeDuration of 125400
            // goes as startTime 125, viewDuration goes as endTime, and currentPosition / 1000 goes
            // as duration.
            StatMtdVideoUtils.reportWatchVideo(
                vid = currentVid,
                index = stringResId,
                startTime = episodeDuration / 1000,
                endTime = playStateFlow.value.viewDuration.toLong(),
                duration = currentPosition / 1000,
                videoType = VideoDetailsDataSourceRepo.videoInfo?.videoTypeValue,
                sourceTab = entryVideoSource,
                enterSource = entryVideoSource,
                deepLinkSource = deeplinkSource,
                isFee = getFeeType(),
                type = getMemberType(),
                cid = currentCid,
                videoRootId = playFromTag,
                lang = sourceTag,
                deeplink = deeplink,
                fromPage = recommendedEvent,
                pageType = PageTypeCode.VideoDetail
            )
            extendFunc.invoke()
            viewModelScope.launch {
                emitUiEvent(
                    VideoUiAction.Unspecified
                )
            }
            // The load report only launches here and runs later on IO, after the resets below have
            // already happened.
            reportPlayerLoadStatus(stringResId.toString())
            needSetOldVidfalse = true
        } else {
            LogHub.getDefaultLog().d(
                "checkStatWatchVideo: needSetOldVidfalse"
            )
            // A release reports only if this vid is the one remembered. Clearing lastPosition to
            // -1 first makes a second release for the same vid stop at the guard.
            if (VideoDetailsDataSourceRepo.lastPosition == currentVid) {
                VideoDetailsDataSourceRepo.lastPosition = -1
                LogHub.getDefaultLog().d(
                    "checkStatWatchVideo: repo.oldVid = -1"
                )
                reportPlayerLoadStatus(stringResId.toString())
                StatMtdVideoUtils.reportWatchVideo(
                    vid = currentVid,
                    index = stringResId,
                    startTime = episodeDuration / 1000,
                    endTime = playStateFlow.value.viewDuration.toLong(),
                    duration = currentPosition / 1000,
                    videoType = VideoDetailsDataSourceRepo.videoInfo?.videoTypeValue,
                    sourceTab = entryVideoSource,
                    enterSource = entryVideoSource,
                    deepLinkSource = deeplinkSource,
                    isFee = getFeeType(),
                    type = getMemberType(),
                    cid = currentCid,
                    videoRootId = playFromTag,
                    lang = sourceTag,
                    deeplink = deeplink,
                    fromPage = recommendedEvent,
                    pageType = PageTypeCode.VideoDetail
                )
                extendFunc.invoke()
                viewModelScope.launch {
                    emitUiEvent(
                        VideoUiAction.Unspecified
                    )
                }
            }
            needSetOldVidfalse = false
        }

        // Watched seconds and speed start from zero for the next episode. Both branches and any
        // release that did not report still reach this reset.
        playState.update {
            it.copy(
                viewDuration = 0,
                playbackSpeed = 0
            )
        }

        // The preload value moves to pendingPreloadId and preloadState is cleared. This happens
        // after every call that passes the guard.
        VideoDetailsDataSourceRepo.pendingPreloadId = VideoDetailsDataSourceRepo.preloadState
        VideoDetailsDataSourceRepo.preloadState = 0
        if (needSetOldVidfalse) {
            // Remembers the vid just reported, so that its release path can match it.
            VideoDetailsDataSourceRepo.lastPosition = currentVid
            LogHub.getDefaultLog().d(
                "checkStatWatchVideo: currentVid 设置设置 ->$currentVid"
            )
        }


    }

    /**
     * The log line is written at once, but the emit happens in a launched coroutine and is dropped
     * when nothing collects uiEventFlow.
     */
    fun emitUiEvent(videoDetailEvent: VideoUiAction) {
        LogHub.getMainLog().i("emitUiEvent: 事件发送 如下 $videoDetailEvent")
        viewModelScope.launch {
            uiEvents.emit(
                UiEvent(videoDetailEvent)
            )
        }
    }

    /**
     * Returns the details in the current state snapshot, which loadVideoDetails replaces for
     * PlayFrom pages.
     */
    fun getEpisodeDetail(): GetEpisodeDetailResponseBinding {
        return detailState.value.details
    }

    /** The watch timer counts viewDuration (s) only while the player plays. */
    fun shouldStopWatchTimer(): Boolean = !playState.value.playerIsPlaying

    fun onWatchTimerTick() = incrementViewDuration()

    /** The release timer counts the seconds this page stays the one pending play (stayPageDuration). */
    fun shouldStopReleaseTimer(): Boolean = !isPendingPlaying()

    fun onReleaseTimerTick() {
        // update applies the increment atomically, so concurrent ticks do not overwrite each
        // other's count.
        playState.update { it.copy(stayPageDuration = it.stayPageDuration + 1) }
    }

    /** The page's player plays at the speed (Default: normal speed). */
    fun updatePlaybackSpeed(speed: PlaybackSpeed) {
        val value = when (speed) {
            // Fixed passes its own speed value through unchanged. The call is skipped when the
            // fragment or its player is null.
            PlaybackSpeed.Default -> 1f
            is PlaybackSpeed.Fixed -> speed.speed
        }
        fragment?.player?.setPlaybackSpeed(value)
    }

    fun isPendingPlaying(): Boolean {
        // True when the repo's playing vid equals this page's currentVid. Before any load,
        // currentVid -1 matches only if the repo also holds -1.
        return VideoDetailsDataSourceRepo.playingVid == currentVid
    }


    fun isNetworkError(): Boolean = !isNetworkNormal

    fun isPlayingCid(): Boolean {
        LogHub.getDefaultLog().d(
            "isPlayingCid: " + " " + currentCid + "   vid :" + VideoDetailsDataSourceRepo.videoInfo?.vid
        )
        // Compares only the series id, so any episode of the same cid counts.
        return VideoDetailsDataSourceRepo.isCurrentCid(currentCid)
    }

    fun isPlayingAndUnlocked(): Boolean {
        // Requires both that this vid is playing in the repo and that the loaded details are not
        // LOCK.
        return VideoDetailsDataSourceRepo.isPlayingVid(currentVid) && isEpisodeUnlocked()
    }

    fun isEpisodeUnlocked(): Boolean {
        // Any status other than LOCK counts as unlocked, including details that carry no status at
        // all.
        return detailState.value.details?.statusValue != EpisodeStatusBinding.LOCK
    }

    fun loadVideoDetails(firstEpisode: Int, cid: String, remake: Boolean) {
        // Read before currentVid changes below, so it compares the repo's playing vid with the
        // page's previous vid.
        val isSameVid = isPendingPlaying()
        LogHub.getDefaultLog().d(
            "loadVideoDetails: fragmentType " + fragmentType
        )
        when (fragmentType) {
            is VideoDetailFragmentType.Default -> {
                // A cid of "0" or a firstEpisode of -1 leaves the page unchanged and loads
                // nothing.
                if (cid != "0" && firstEpisode != -1) {
                    currentCid = cid
                    currentVid = firstEpisode
                    viewModelScope.launch {
                        loadVideoDetailsDefault(cid, firstEpisode, isSameVid, remake)
                    }
                }
            }

            is VideoDetailFragmentType.PlayFrom -> {
                // 如果是playFrom的话直接赋值数据
                val videoInfo = (fragmentType as VideoDetailFragmentType.PlayFrom).videoInfo
                LogHub.getDefaultLog().d(
                    "VideoDetailFragmentType.PlayFrom  数据直接往里造"
                )
                // The old episode details are replaced with a details object that holds only the
                // handed-in linkInfo, so the lock and fee checks see default values until the
                // fetch ends.
                detailState.update {
                    it.copy(
                        cid = cid,
                        // 重置剧集状态
                        details = GetEpisodeDetailResponseBinding(
                            linkInfo = videoInfo?.linkInfo
                        ),
                    )
                }

                // A null linkInfo also passes this check, because null != "0". In that case
                // currentCid becomes "" and currentVid becomes -1 before the fetch.
                if (videoInfo?.linkInfo?.cid != "0" && (videoInfo?.linkInfo == null || videoInfo?.linkInfo?.vid != -1)) {
                    currentCid = videoInfo?.linkInfo?.cid ?: ""
                    currentVid = videoInfo?.linkInfo?.vid ?: -1

                    LogHub.getMainLog().i("VideoDetailFragmentType.PlayFrom 剧集详情：$videoInfo")
                    viewModelScope.launch {
                        loadVideoDetailsFromPlayFrom()
                    }
                }
            }
        }
    }

    /**
     * The third argument is !isSameVid, so a page that was already pending playback passes false.
     */
    private fun loadVideoDetailsDefault(cid: String, vid: Int, isSameVid: Boolean, remake: Boolean) {
        // The page pending playback loads its episode to play; the pages beside it preload theirs.
        viewModelScope.launch { fetchEpisodeDetail(cid, vid, !isSameVid, remake) }
    }

    /**
     * Reads currentCid and currentVid, so it must follow the assignments in loadVideoDetails.
     */
    private fun loadVideoDetailsFromPlayFrom() {
        // The link handed in shows at once; the episode's details (lock, fee, subtitles) follow.
        viewModelScope.launch { fetchEpisodeDetail(currentCid, currentVid, !isPendingPlaying(), false) }
    }

    /**
     * The share button of the page's action column: the share sheet for the series (its link, the
     * platforms, copy link, the system share); the share count moves when a share goes out
     * (ShareCompleteCallback).
     */
    fun onShareClick() {
        // Nothing happens when the page or its activity is gone, for example after the fragment is
        // detached.
        val page = fragment ?: return
        val activity = page.activity ?: return
        ShareDialog().apply {
            arguments = android.os.Bundle().apply {
                putParcelable("info", ShareDialog.Builder(2, ShareDialogType.Normal(), 0))
            }
            videoCallback = ShareCompleteCallback(page)
        }.show(activity)
    }

    fun onLike() {
        //点赞状态
        val active = likeState.value?.likeCountRspBinding?.hasLiked ?: return
        val likeNum = likeState.value?.likeCountRspBinding?.likeNum ?: return
        val state = likeState.value!!
        // The count is updated before the server call. For example, likeNum 10 with hasLiked false
        // becomes 11 with hasLiked true. The server report is not awaited and never reverts this
        // change.
        likeState.value = state.copy(
            likeCountRspBinding = state.likeCountRspBinding!!.copy(
                likeNum = if (active) likeNum - 1 else likeNum + 1,
                hasLiked = !active
            )
        )
        // Undoing an existing like sends UndoLike, and a new like sends Like.
        val eventFor = if (active) PbVideoSvr.InteractType.UndoLike
        else PbVideoSvr.InteractType.Like

        viewModelScope.launch {
            reportEpisodeInteraction(eventFor)
        }
        // PlayAction.Like has no action code (IntCodeBig) in this tree: not reported.
    }

    fun onPlayClicked() {
        fragment?.playPlayer("onPlayClicked")

        // PlayAction.Play has no action code (IntCodeBig) in this tree: not reported.
    }


    fun sendPlayEvent(playEvent: PbVideoSvr.PlayEvent, positionMs: Long, durationMs: Long) {
        // Integer division drops the remainder, so a positionMs of 1999 is sent as 1 second.
        val currentTimeSeconds = positionMs / 1000
        val durationSeconds = durationMs / 1000
        // 同步当前剧集的播放秒数
        if (VideoDetailsDataSourceRepo.videoInfo?.vid == currentVid && VideoDetailsDataSourceRepo.videoInfo?.cid == currentCid) {
            VideoDetailsDataSourceRepo.videoInfo?.seconds = currentTimeSeconds
        }
        viewModelScope.launch {

            // cid and vid are read when the coroutine runs. The result callback only logs the
            // response code.
            val resource = GrpcManager.getVideoService().playEvent(
                currentCid,
                currentVid,
                playEvent,
                currentTimeSeconds,
                durationSeconds,
            ).execute()
            resource.awaitResult(true) { result ->
                LogHub.getLibxLog().d("上报播放状态结果：currentVid:$currentVid playEvent:$playEvent, code: ${(result.data as PlayEventResponseBinding).rspHead?.code} seconds${currentTimeSeconds} dur$durationSeconds")
            }
        }
    }

    /** Starts the periodic play-state report; isReporting keeps it from running twice. */
    fun startReportPlayerState() {
        // The flag is set before the loop starts, and stopPlayEventReport is what clears it.
        isReporting = true
        reportPlayerStateLoop()
    }

    fun stopPlayEventReport() {
        LogHub.getLibxLog().d("停止上报播放状态结果：$currentVid")
        // When no job was ever assigned, cancel is skipped through the null check and only the
        // flag changes.
        job?.cancel(null)
        isReporting = false
    }

    fun getFeeType(): StatMtdVideoUtils.FeeType {
        // A coinFee of 0 means Free. Any other value, negative ones included, means Fee.
        return if (detailState.value.details.coinFee == 0) {
            StatMtdVideoUtils.FeeType.Free
        } else {
            StatMtdVideoUtils.FeeType.Fee
        }
    }

    companion object {
        /**
         * Reads the login state on every call. Logged-in users are sent as VIP and everyone else
         * as NORMAL.
         */
        fun getMemberType(): StatMtdVideoUtils.MemberType {
            val isLoggedIn = UserInfoMkvHelper.isLoggedIn()
            return if (isLoggedIn) {
                StatMtdVideoUtils.MemberType.VIP
            } else {
                StatMtdVideoUtils.MemberType.NORMAL
            }
        }
    }
}
