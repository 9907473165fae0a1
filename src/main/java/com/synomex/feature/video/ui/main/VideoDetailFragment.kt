/*
 * Plays one episode, identified by the cid and vid in the fragment arguments. The fragment asks
 * VideoDetailViewModel for episode details. When episodeState emits an unlocked update with link
 * info, it merges an HLS source with SubRip subtitle sources and prepares the ExoPlayer obtained
 * from PlayerController. Player callbacks feed the view model's play timer, intents and
 * broadcasts, and they ask the activity-scoped VideoDetailMainViewModel to open the next episode
 * when one ends. Lifecycle methods pause through updateResumeState and restore playback through
 * resumePending, and a self-rescheduling progressUpdater keeps the immersive time bar in step with
 * the player. Native ads, screenshot sharing, the subtitle menu and the unlock prompt are also
 * driven from here.
 */
package com.synomex.feature.video.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.ui.TimeBar
import base.BaseFragment2
import com.api.AdManager
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.DeviceUtil
import com.google.common.collect.ImmutableList
import com.synomex.R
import com.synomex.base.common.eventbus.AdFreeChangedEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkEvent
import com.synomex.base.common.eventbus.PaySuccessEvent
import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.base.db.mkv.UserInfoMkvStore
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.bindClickListeners
import com.synomex.base.ext.toJson
import com.synomex.base.ext.visible
import com.synomex.base.grpc.model.video.EpisodeInfoBinding
import com.synomex.base.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.grpc.model.video.LinkInfoBinding
import com.synomex.base.utils.ActivityDialogHelper
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.ResourceHelper
import com.synomex.base.utils.ToastUtils
import com.synomex.common.stat.mtd.StatMtdAdUtils
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.common.widget.player.MiniPlayerControlView
import com.synomex.common.widget.player.MiniPlayerView
import com.synomex.databinding.FragmentVideoDetailBinding
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.dialog.review.ReviewDialog
import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.data.AnimationPresets
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.VideoDetailFragmentEntity
import com.synomex.feature.video.ui.main.VideoPlayUiState
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.video.ui.dialog.EpisodeDetailsDialog
import com.synomex.feature.video.ui.main.widget.AdComposeBuy
import com.synomex.feature.wallet.retire.PayRetireDialog
import app.log.LogHub
import com.synomex.util.StrongBase64
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.MediaDataSource
import player.PlayerController
import stat.AdEventLogger
import kotlin.math.min

/**
 * Implements VideoDetailViewModel.Host so the view model can ask for the current playback
 * snapshot, and ControlViewAction so the mini player control view can report detail clicks and
 * scrubbing.
 */
class VideoDetailFragment : BaseFragment2(), View.OnClickListener, VideoDetailViewModel.Host,
    MiniPlayerControlView.ControlViewAction {
    companion object {
        /**
         * Only key_cid and key_vid travel in the arguments Bundle, and onCreateView reads them
         * back. The callback is held only in this instance's field, so it is not part of the saved
         * arguments.
         */
        fun newInstance(
            cid: String,
            vid: Int,
            callback: EventCallback
        ): VideoDetailFragment {
            return VideoDetailFragment().apply {
                setCallback(callback)
                arguments = Bundle().apply {
                    this.putString("key_cid", cid)
                    this.putInt("key_vid", vid)
                }
            }
        }
    }

    /**
     * Per-fragment view model for this episode, while mainViewModel is shared with the hosting
     * activity and owns cross-episode state such as keepPlayer, the subtitle language flow and
     * opening another episode.
     */
    private val viewModel by viewModels<VideoDetailViewModel>()
    private val mainViewModel by activityViewModels<VideoDetailMainViewModel>()
    private val binding by ViewBindingDelegate(FragmentVideoDetailBinding::class.java, this)
    private var callback: EventCallback? = null

    // 返回页面时是否恢复播放
    private var resumePending: Boolean = false
    /**
     * Set by refreshVideoDetailsUi from the unlocked details. preparePlayback reads its caption
     * list for subtitle sources, and showSubtitleMenu only opens once it is non-null.
     */
    private var linkInfo: LinkInfoBinding? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Episode number taken from key_vid. It is the key for every PlayerController call, and when
     * an episode ends the next one is opened as videoId + 1.
     */
    private var videoId = 0;

    // 标识是否已经调用过 player.prepare()
    private var sourceInitialized: Boolean = false

    /**
     * Null until initPlayer runs in initViews, and null again after releasePlayer, so every access
     * goes through a safe call.
     */
    private var player: ExoPlayer? = null

    /**
     * windowIndex and resumePosition are saved by releasePlayer and used by the seekTo in
     * preparePlayback. On a first prepare both are 0, so playback starts at the beginning of the
     * first item.
     */
    private var windowIndex = 0 // 当前媒体项的索引
    private var resumePosition = 0L // 重新播放时的位置
    /**
     * Overwritten with the player's own flag in releasePlayer.
     */
    private var playWhenReady = true

    // 缓冲次数
    private var bufferingCount = 0

    //播放开始时间
    private var playStartTime: Long = 0;

    //需要播放下一集
    private var autoPlayNext = false

    // 更多面板
    private var morePanelDialog: BottomMorePanelDialog? = null

    /**
     * Gives HlsMediaSource a parser for each playlist kind. The second overload hands the parser
     * the multivariant playlist and the previous media playlist, so a media playlist can be parsed
     * against them. It is attached to the HLS factory in preparePlayback.
     */
    private class HlsPlaylistParserFactoryImpl : HlsPlaylistParserFactory {
        override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser()
        }

        override fun createPlaylistParser(
            multivariantPlaylist: HlsMultivariantPlaylist,
            previousMediaPlaylist: HlsMediaPlaylist?
        ): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser(
                multivariantPlaylist,
                previousMediaPlaylist,
            )
        }
    }

    /**
     * One factory instance is passed to PlayerController.createPlayer, to the HLS factory and to
     * every subtitle factory. preparePlayback hands it the header map before any source is built.
     */
    private var mediaDataSourceFactory = MediaDataSource.MediaDataSourceFactory()
    /**
     * Filled from SessionMkvStore once, when the fragment instance is constructed. preparePlayback
     * later adds a "token" entry per episode, replacing any earlier value under that key.
     */
    private val requestHeaders: HashMap<String, String> = hashMapOf(
        "x-auth-token" to SessionMkvStore.getToken(),
        "uid" to SessionMkvStore.getUid().toString(),
    )

    /**
     * Registered in initPlayer and removed in releasePlayer, so it only receives callbacks for the
     * player this fragment currently holds.
     */
    private val playerListener = object : Player.Listener {
        // Every error is logged and reported with the current vid and cid. A toast is skipped only
        // for decoding failures. The four network and HTTP codes additionally hide the pause
        // button and run networkLostCheck. Finally the ShowPlaying intent is set for every error.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            LogHub.playerLog().e("`播放器错误`: $error  [code:${error.errorCode}]")
            AdEventLogger.reportPlayError(
                error.errorCode.toString(),
                error.localizedMessage,
                viewModel.currentPlayVid().toString(), viewModel.currentPlayCid()
            )
            // For a decoding failure whose message contains format_supported=YES, the error is
            // only logged. Other decoding failures get no toast either.
            if (error.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED) {
                if (error.localizedMessage.contains("format_supported=YES")) {
                    LogHub.videoLog().d("onPlayerError: 本地格式支持，但会先抛出错误,")
                }
            } else {
                //展示播放错误
                ToastUtils.show("${error.localizedMessage}[code:${error.errorCode}]")
            }
            // Only connection failure, connection timeout, invalid content type and bad HTTP
            // status are treated as lost network. Every other code falls through to the empty
            // branch.
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                    binding.videoView.getPlayerControlView().ivPauseButton.isInvisible = true
                    networkLostCheck("onPlayerError")
                }

                else -> {
                }
            }
            viewModel.setIntent(VideoDetailIntent.ShowPlaying)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        // On start, the play time is recorded. If the view model has a pause pending, the player
        // is paused again right away through updateResumeState. The play timer is started the
        // first time and resumed afterwards, with updateProgress as the resume callback. On stop
        // the timer is only paused.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                viewModel.recordPlayTime()
                if (viewModel.isPausePending) updateResumeState()
                if (!viewModel.playTimer.isStarted()) {
                    viewModel.playTimer.start()
                } else {
                    viewModel.playTimer.resume {
                        updateProgress()
                    }
                }
            } else {
                LogHub.videoLog().d("onIsPlayingChanged: \$")
                viewModel.playTimer.pause()
            }
        }

        // Maps the new state to a log label and applies the side effects of that state. The value
        // of the when expression is only used for the final log line.
        override fun onPlaybackStateChanged(playbackState: Int) {
            var stateString: String = when (playbackState) {
                Player.STATE_IDLE -> {
                    LogHub.playerLog()
                        .d("cid${viewModel.currentPlayCid()}: vid${viewModel.currentPlayVid()} : 播放器为IDLE闲置状态")
                    "ExoPlayer.STATE_IDLE      -"
                }

                Player.STATE_BUFFERING -> {
                    LogHub.playerLog()
                        .d("cid${viewModel.currentPlayCid()}: vid${viewModel.currentPlayVid()} : 播放器为STATE_BUFFERING加载状态")
                    // Buffering while the player is neither ended nor idle still counts as
                    // playing, so the UI is asked to show the playing state.
                    if (isPlayable()) {
                        viewModel.setIntent(VideoDetailIntent.ShowPlaying)
                    }
                    // Each transition into buffering increments the counter, and onDestroyView
                    // reports the total. networkLostCheck then shows the error view if the player
                    // is not playable.
                    bufferingCount++
                    networkLostCheck("STATE_BUFFERING")
                    "ExoPlayer.STATE_BUFFERING -"
                }

                Player.STATE_READY -> {
                    LogHub.playerLog()
                        .d("cid${viewModel.currentPlayCid()}: vid${viewModel.currentPlayVid()} 播放器为STATE_READY准备就绪状态")
                    binding.loadingGroup.visible(false)
                    binding.errorStatusView.root.visible(false)
                    binding.videoView.getPlayerControlView().ivPauseButton.isInvisible = false
                    // Auto-advance is armed only after the player reached READY at least once. An
                    // ENDED state that was never preceded by READY therefore does not open the
                    // next episode.
                    autoPlayNext = true
                    "ExoPlayer.STATE_READY     -"
                }

                Player.STATE_ENDED -> {
                    // The end-of-episode work runs only when the position is not 0. A null player
                    // also passes, because null != 0L.
                    if (player?.currentPosition != 0L) {
                        getCallback()?.onPlayStateChanged(playbackState)
                        //记录应用评分记录
                        if (VideoPlayUiState.isReviewEnabled() && UserDataSourceRepo.getUserStore() != null) {
                            UserDataSourceRepo.getUserStore()!!.also {
                                it.setPlayEndCount(it.getPlayEndCount() + 1)
                            }
                            if (UserDataSourceRepo.getUserStore()!!.getPlayEndCount() > 4) {
                                ReviewDialog.show(VideoPlayUiState.currentVideo()?.cid ?: "0")
                                return
                            }
                        }
                        // Broadcasts the final state, position and duration of the finished
                        // episode.
                        viewModel.eBroadcastDutyingPlaying(
                            toPlayEvent(player?.playbackState ?: 0),
                            player?.currentPosition ?: 0L,
                            player?.duration ?: 0L
                        )
                    }
                    LogHub.playerLog()
                        .d("cid${viewModel.currentPlayCid()}: vid${viewModel.currentPlayVid()} 播放器为STATE_ENDED结束播放状态")
                    binding.loadingGroup.visible(false)
                    binding.videoView.getPlayerControlView().ivPauseButton.isInvisible = false
                    //播放下一集
                    if (viewModel.isActive && autoPlayNext) {
                        viewModel.setPlayerTime(videoId)
                        val nextPosition = videoId + 1
                        LogHub.playerLog().d("播放完毕，开始播放下一集：$nextPosition")
                        mainViewModel.openPlayPage(nextPosition)
                        //关闭更多的面板
                        morePanelDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        autoPlayNext = false
                    }
                    "ExoPlayer.STATE_ENDED     -"
                }

                Player.EVENT_PLAYER_ERROR -> {
                    LogHub.playerLog()
                        .d("cid${viewModel.currentPlayCid()}: vid${viewModel.currentPlayVid()} 播放器为EVENT_PLAYER_ERROR错误")
                    "ExoPlayer.EVENT_PLAYER_ERROR     -"
                }

                else -> "UNKNOWN_STATE             -"
            }
            LogHub.playerLog().d("changed state to $stateString")
        }

        // The check is launched on lifecycleScope, so it runs after the current callback returns.
        // The error view is shown when isPlayable is false, that is when there is no player or it
        // is ENDED or IDLE. It is never hidden here: STATE_READY hides it.
        fun networkLostCheck(from: String) {
            lifecycleScope.launch {
                if (!isPlayable()) {
                    binding.errorStatusView.root.visible(true)
                }
            }
        }

        // Reports the time from playStartTime, which preparePlayback sets, to the first frame. The
        // cover is hidden only once episode details are loaded.
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            AdEventLogger.reportFirstFrame(
                viewModel.currentPlayVid(),
                viewModel.currentPlayCid(),
                System.currentTimeMillis() - playStartTime,
            )
            if (viewModel.videoDetails == null) {
                return
            }
            viewModel.dispatch(VideoDetailAction.ShowCover(CoverState(false, "")))
        }
    }

    /**
     * checkLockStatus uses this so that no unlock prompt appears while a source is already loaded
     * or loading.
     */
    private fun isReadyOrBuffering(): Boolean {
        return when (player?.playbackState) {
            Player.STATE_READY, Player.STATE_BUFFERING -> true
            else -> false
        }
    }

    /**
     * resumePending is changed only when the player is playing and the view model is active;
     * otherwise it keeps its earlier value. The pause through PlayerController always happens.
     * Example: onStop calls this with true while playing, so resumePending becomes true and
     * onResume restarts playback.
     */
    private fun updateResumeState(resumeOnReturn: Boolean = false) {
        if (player?.isPlaying == true && viewModel.isActive) {
            resumePending = resumeOnReturn
        }
        PlayerController.pause(videoId)
    }

    fun setCallback(g1: EventCallback?) {
        callback = g1
    }

    /**
     * 准备开始播放
     *
     * 播放器参数
     *  - TrackSelectionParameters
     *
     *  - MediaItem
     *      - uri: 视频链接
     *      - SubtitleConfiguration: 字幕链接
     *  - MediaSource
     *      - 构建，可以多个媒体/字幕
     *
     *  - window 视频列表位置
     *  - position 播放时间
     */
    private fun preparePlayback(
        defaultLangCaption: String,
        videoLinkM3u8: String,
        token: String
    ) {
        // The whole body is skipped when there is no player. Subtitle configurations, the
        // data-source token and the merged source are all built against the current linkInfo.
        LogHub.playerLog().i("player play: $defaultLangCaption,  $videoLinkM3u8")
        player?.also { exoPlayer ->
            //设置字幕
            val currentLang = UserDataSourceRepo.getUserStore()?.getSubtitleLang()
            // One SubRip configuration per caption entry, each flagged as a default selection and
            // tagged with its language. The list is null when linkInfo or its caption list is
            // null.
            val subtitles: List<MediaItem.SubtitleConfiguration>? =
                linkInfo?.langCaptionListList?.map { langCaptionListBinding ->
                    val builder = MediaItem.SubtitleConfiguration.Builder(
                        PlayerController.parseUri(langCaptionListBinding.caption)
                    )
                    builder.setMimeType(MimeTypes.APPLICATION_SUBRIP)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .setLanguage(langCaptionListBinding.lang)
                        .build()
                }
            exoPlayer.trackSelectionParameters =
                exoPlayer.trackSelectionParameters.buildUpon()
                    .K()
                    .M(currentLang)
                    .build()
            // When the stored language equals the off marker, the subtitle view is hidden even
            // though subtitle tracks are still added.
            if (currentLang == UserInfoMkvStore.subtitleOffLang()) {
                binding.videoView.isSubtitlesVisible = false

            } else {
                binding.videoView.isSubtitlesVisible = true
            }

            // 视频的 MediaSource
            val uri = PlayerController.parseUri(videoLinkM3u8)
            // The per-episode token goes into the shared header map, and the map is handed to the
            // data-source factory again before any source is created from it.
            requestHeaders["token"] = token
            mediaDataSourceFactory.setRequestHeaders(requestHeaders)
            // The subtitle configurations are attached to the MediaItem as well, because the
            // subtitle sources below are built from the same configuration objects.
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setSubtitleConfigurations(ImmutableList.copyOf(subtitles))
                .build()
            // The HLS source uses the same data-source factory as the player and the custom parser
            // factory.
            val hlsFactory = HlsMediaSource.Factory(mediaDataSourceFactory)
            hlsFactory.setPlaylistParserFactory(HlsPlaylistParserFactoryImpl())
            val hlsMediaSource = hlsFactory.createMediaSource(mediaItem)
            // The HLS source is at index 0, followed by one single-sample source per subtitle with
            // unknown duration. Merging them exposes the subtitle tracks in currentTracks, where
            // switchSubtitle looks them up. Example: two captions give three merged sources.
            val mediaSources = ArrayList<MediaSource>()
            mediaSources.add(hlsMediaSource)
            // 字幕的 MediaSource
            for (subtitle in ImmutableList.copyOf(subtitles)) {
                val subtitleSource = SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(subtitle, C.TIME_UNSET)
                mediaSources.add(subtitleSource)
            }
            exoPlayer.setMediaSource(MergingMediaSource(*mediaSources.toTypedArray()))
            // prepare comes before seekTo, so the seek applies to the newly set source, at the
            // saved item index and position.
            exoPlayer.prepare()

            exoPlayer.seekTo(windowIndex, resumePosition)
            // Start of the first-frame latency measured in onRenderedFirstFrame.
            playStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Sends the details to the control view first, so the controls update even for a locked
     * episode. A locked episode triggers the unlock check and shows the cover image. An unlocked
     * one with link info is prepared once; a preloaded episode is also started and marked as
     * playing.
     */
    private fun refreshVideoDetailsUi(update: VideoDetailUpdate) {
        binding.videoView.getPlayerControlView().setVideoDetails(update.details, videoId)
        binding.videoView.refreshControlView()
        if (update.details.statusValue == EpisodeStatusBinding.LOCK) {
            // 需要解锁，跳转购买页面
            checkLockStatus("refreshVideoDetailsUi")
            viewModel.dispatch(VideoDetailAction.ShowCover(CoverState(true, update.details.videoCover)))
        } else {
            //准备播放
            update.details.linkInfo?.let {
                // The loading group is shown only if it is hidden and the view model's play status
                // says it is playing; STATE_READY or STATE_ENDED hide it again.
                if (binding.loadingGroup.isVisible.not() && viewModel.playerIntent.value.playStatus.isPlaying()) {
                    binding.loadingGroup.visible(true)
                }
                linkInfo = it
                // 尚未初始化播放源时准备播放
                if (sourceInitialized.not()) {
                    preparePlayback(it.captionsLink, it.videoLinkM3u8, it.token)
                    // A preloaded episode is started immediately through PlayerController and
                    // recorded as the playing one in VideoPlayUiState.
                    if (viewModel.isPreload()) {
                        LogHub.videoLog().d("refreshVideoDetailsUi: ")
                        PlayerController.play(videoId)
                        VideoPlayUiState.markPlaying(videoId)
                    }
                    sourceInitialized = true
                }
            }
        }
    }

    /**
     * The duration is read for finishPlayAsync before the player reference is cleared. Position,
     * item index and playWhenReady are saved and the listener is detached. The ExoPlayer is
     * released only when mainViewModel does not ask to keep it. The reference is set to null in
     * both cases.
     */
    private fun releasePlayer() {
        viewModel.finishPlayAsync(getVideoDuration())

        player?.run {
            resumePosition = currentPosition
            windowIndex = currentMediaItemIndex
            this@VideoDetailFragment.playWhenReady = playWhenReady
            removeListener(playerListener)
            viewModel.setOldPlayTime()
            if (!mainViewModel.uiState.value.keepPlayer) {
                release()
                PlayerController.release(videoId)
            }
        }
        player = null
    }

    /**
     * 0 without a player. ExoPlayer reports C.TIME_UNSET while the duration is not yet known.
     */
    private fun getVideoDuration(): Long {
        return player?.duration ?: 0L;
    }

    /**
     * False for a missing player, for ENDED and for IDLE; true for BUFFERING and READY.
     */
    private fun isPlayable(): Boolean {
        return player != null && player?.playbackState != Player.STATE_ENDED && player?.playbackState != Player.STATE_IDLE
    }

    //--------------分享按钮区设计--------------
    private fun showShareScreen(
        video: Bitmap,
        logo: Bitmap
    ) {
        // Runs as a coroutine and stops if the fragment is detached. After the dialog is
        // requested, updateResumeState(true) pauses playback and marks it for resuming, so
        // onResume plays again and dismisses the share dialog.
        lifecycleScope.launch {
            activity ?: return@launch
            ActivityDialogHelper.show(requireActivity()) {
                shareDialog = ShareDialog(requireActivity(), video, logo).also { it.show() }
            }
            updateResumeState(true)
        }
    }

    /**
     * 关闭播放页面
     */
    private fun closeVideoPage() {
        // If a retire dialog is due, playback is paused and the page exits only from the dialog's
        // callback. Otherwise it exits immediately.
        if (mainViewModel.shouldShowRetireDialog()) {
            player?.pause()
            activity ?: return
            PayRetireDialog.show(requireActivity()) {
                exitFragment()
            }
            return
        }
        exitFragment()
    }

    /**
     * 制作分享图片
     */
    private fun renderShareBitmap(
        videoFrame: Bitmap,
        promotionText: String
    ): Bitmap {
        // Inflated without a parent and measured with UNSPECIFIED specs, so the layout takes its
        // natural size. It is then laid out at the origin and drawn into an ARGB_8888 bitmap of
        // exactly that size. Bitmap.createBitmap rejects a width or height of 0.
        val inflate = LayoutInflater.from(getContext()).inflate(
            R.layout.layout_share_screen,
            null,
            false
        )

        inflate.findViewById<ImageView>(R.id.iv_share_screenshot)
            .setImageBitmap(videoFrame)
        inflate.findViewById<Button>(R.id.btn_share_title)
            .text = promotionText
        //测量
        inflate.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED,
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        inflate.layout(
            0,
            0,
            inflate.measuredWidth,
            inflate.measuredHeight,
        )
        val bitmap: Bitmap = Bitmap.createBitmap(
            inflate.measuredWidth,
            inflate.measuredHeight,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)

        inflate.draw(canvas)

        return bitmap
    }

    /**
     * Does nothing until linkInfo is loaded. In the caption callback, the switch is reported
     * before saveSubtitleLang, so the report still reads the old language from the user store. The
     * second callback pauses through updateResumeState, and the third asks for playback again
     * through clearPendingResume.
     */
    private fun showSubtitleMenu() {
        linkInfo?.let {
            morePanelDialog = BottomMorePanelDialog.show(requireContext(),
                //加载数据
                BottomMorePanelDialog.Builder(BottomMorePanelType.MainChoose, it),
                { caption ->
                    StatMtdClickUtils.reportSubtitleSwitch(
                        LanguageUtils.getCurrentLocale().getLanguage(),
                        UserDataSourceRepo.getUserStore()?.getSubtitleLang(),
                        caption.lang,
                        viewModel.currentPlayCid(),
                        viewModel.currentPlayVid()
                    )
                    //设置字幕
                    switchSubtitle(caption.lang)
                    //存放到缓存字幕
                    UserDataSourceRepo.saveSubtitleLang(caption.lang)
                },
                {
                    updateResumeState()
                },
                {
                    clearPendingResume()
                })
        }
    }

    /**
     *  更新状态及数据
     * @param sendToMainToo : Send main current lang
     */
    @OptIn(UnstableApi::class)
    private fun switchSubtitle(lang: String, sendToMainToo: Boolean = true) {
        // Scans every track of every group for the normalized language code. The loop never
        // breaks, so the last matching group wins. sendToMainToo is false when the call comes from
        // subtitleLangFlow, which keeps the language from being sent back to the main view model.
        // Without a match, for example for the off marker, the subtitle view is hidden.
        LogHub.playerLog().d("TAG", "switchSubtitle: ${viewModel.currentPlayCid()} ${viewModel.currentPlayVid()}  $player")
        player?.let { player ->
            //查找对应的索引
            val trackGroups = player.currentTracks.groups
            var targetGroup: Tracks.Group? = null
            for (group in trackGroups) {
                for (trackIndex in 0 until group.length) {
                    if (group.mediaTrackGroup.getFormat(trackIndex).language == Util.normalizeLanguageCode(lang)) {
                        targetGroup = group
                    }
                }
            }
            if (sendToMainToo) {
                mainViewModel.updateSubtitleLang(lang)
            }
            // On a match, the subtitle view is shown and TrackSelectionOverride for track 0 of the
            // found group goes into the rebuilt parameters.
            if (targetGroup?.mediaTrackGroup != null) {
                binding.videoView.isSubtitlesVisible = true
                this@VideoDetailFragment.player?.let {
                    it.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .L(
                            TrackSelectionOverride(
                                targetGroup?.mediaTrackGroup!!,
                                0
                            )
                        )
                        .build()
                }
            } else {
                binding.videoView.isSubtitlesVisible = false
            }
        }
    }

    /**
     * Created on the first fade-in and reused afterwards. setNativeAdVisible cancels it before
     * each change.
     */
    private var fadeAnimation: AlphaAnimation? =
        null

    /**
     * Showing fades the ad layout in over 500 ms; the layout becomes VISIBLE when the animation
     * starts, and fillAfter keeps it opaque. Hiding sets INVISIBLE at once, so the layout keeps
     * its space. Both paths record the hidden state in the view model.
     */
    private fun setNativeAdVisible(show: Boolean) {
        fadeAnimation?.cancel()

        if (show) {
            if (fadeAnimation == null) {
                fadeAnimation = AlphaAnimation(0f, 1f)
                fadeAnimation?.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.nativeAdLayout.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                fadeAnimation?.duration = 500L // 设置渐显动画的持续时间
                fadeAnimation?.fillAfter = true
            }
            binding.nativeAdLayout.startAnimation(fadeAnimation)
            viewModel.setAdHidden(false)
        } else {
            binding.nativeAdLayout.visibility = View.INVISIBLE
            viewModel.setAdHidden(true)
        }
    }

    /**
     * Returns without details or while the player is READY or BUFFERING. Otherwise a locked
     * episode that VideoPlayUiState still reports as needing unlock opens the unlock dialog
     * through mainViewModel, wrapped in showLoading and hideLoading.
     */
    private fun checkLockStatus(msg: String) {
        val videoDetails = viewModel.videoDetails ?: return
        LogHub.videoLog().d("checkDisplayBuyWhenLockStatus: $msg\" details $videoDetails")
        if (isReadyOrBuffering()) {
            return
        }
        //需要购买进入
        if (videoDetails.statusValue == EpisodeStatusBinding.LOCK && VideoPlayUiState.isNeedUnlock(videoId)) {
            lifecycleScope.launch {
                showLoading()
                mainViewModel.showUnlockDialog(
                    EpisodeInfoBinding(
                        videoDetails.title,
                        videoId,
                        EpisodeStatusBinding.LOCK,
                        videoDetails.coinFee
                    )
                )
                hideLoading()
            }
        }
    }

    /**
     * Both views share one animation instance. Showing sets the scrubber to half of 6 dp in
     * pixels: at a density of 3, dp2px(6f) is 18, so the size is 9. Hiding shrinks the scrubber to
     * 0.
     */
    private fun animateControls(enableAnimate: Boolean) {
        if (enableAnimate) {
            val mAlphaAnimation = AnimationPresets.showAnimation()
            binding.userActiveArea.startAnimation(mAlphaAnimation)
            binding.immersiveTimeBarX.setScrubberEnabledSize((ResourceHelper.dp2px(6f) / 2).toFloat())
            binding.immersiveTimeBarX.startAnimation(mAlphaAnimation)
        } else {
            val alphaAnimation = AnimationPresets.hideAnimation()
            binding.userActiveArea.startAnimation(alphaAnimation)
            binding.immersiveTimeBarX.setScrubberEnabledSize(0f)
            binding.immersiveTimeBarX.startAnimation(alphaAnimation)
        }
    }

    /**
     * 初始化广告
     */
    private fun initAdMessage() {
        // Runs from initViews and again on each AdFreeChangedEvent. For an ad-free session, the ad
        // area is removed and the bottom margins of the video and user areas become 20 dp and 125
        // dp. Otherwise the buy panel and native ad are set up.
        if (SessionMkvStore.isAdFree()) {
            binding.adShowLayout.visibility = View.GONE
            // 获取 videoViewLayout 的 layoutParams
            var layoutParams =
                binding.videoViewLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DeviceUtil.dip2px(20) // 设置底边距

            // 应用更新后的 layoutParams
            binding.videoViewLayout.layoutParams = layoutParams

            layoutParams =
                binding.userActiveArea.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DeviceUtil.dip2px(125) // 设置底边距
            binding.userActiveArea.layoutParams = layoutParams
        } else {
            // The Compose content collects adBuyState with the view lifecycle. The panel's
            // callback hides the native ad through setNativeAdVisible(false).
            binding.adComposeBuy.setContent {
                val adState = viewModel.adBuyState.collectAsStateWithLifecycle().value
                Box(contentAlignment = Alignment.Center) {
                    AdComposeBuy(
                        adState.buyInfo
                    ) {
                        setNativeAdVisible(false)
                    }
                }
            }

            val layout = binding.nativeAdLayout

            // The entity, holding the current cid and vid, is serialized to JSON and encoded with
            // StrongBase64. The result is passed to showNativeAd along with the layout ids.
            val entity =
                VideoDetailFragmentEntity("2", viewModel.currentPlayCid(), viewModel.currentPlayVid().toString())

            val encode = StrongBase64.encode(entity.toJson().toByteArray())
            bindClickListeners(
                this,
                binding.adShowLayout
            )
            val adStat = StatMtdAdUtils.DetailNativeAd
            //广告
            activity ?: return
            // The first lambda makes the ad layout visible. The remaining three report show, click
            // and close for the current cid and vid.
            AdManager.getInstance()
                ?.showNativeAd(
                    requireActivity(),
                    layout,
                    R.layout.layout_native_ad,
                    R.id.native_ad_view,
                    R.id.ad_headline,
                    R.id.ad_body,
                    R.id.ad_icon,
                    R.id.ad_call_to_action,
                    encode,
                    {
                        layout.visibility = View.VISIBLE
                    },
                    { adStat.reportShow(viewModel.currentPlayCid(), viewModel.currentPlayVid()) },
                    { adStat.reportClick(viewModel.currentPlayCid(), viewModel.currentPlayVid()) },
                    { adStat.reportClose(viewModel.currentPlayCid(), viewModel.currentPlayVid()) }
                )
        }

    }

    /**
     * The player is created first, so the views wired up below work with an existing ExoPlayer.
     * Runs from onCreateView before setHost and before any collector starts.
     */
    @UnstableApi
    private fun initViews() {
        initPlayer()
        bindClickListeners(
            this,
            binding.errorStatusView.retry,
            binding.backButton
        )

        binding.videoView.getPlayerControlView()
            .setControlViewAction(this)
        binding.videoView.keepScreenOn = true
        // The controls hide after 3000 ms without interaction.
        binding.videoView.setPlayerControlViewTimeOut(3000)
        // Every touch release runs the lock check, so tapping a locked episode that is not playing
        // brings up the unlock prompt.
        binding.videoView.setTouchCallback(object : MiniPlayerView.TouchCallback {
            override fun onTouchUp() {
                LogHub.videoLog().d("onTouch: 为什么会有做一个onTouch")
                checkLockStatus("onTouch")
            }
        })

        // Immersive changes animate the user area and time bar only while the view model is
        // active.
        binding.videoView.setImmersiveCallback { status ->
            if (viewModel.isActive) {
                LogHub.viewLog().d("VideoView 非沉浸式：$status")
                animateControls(status)
            }
        }

        // Captures the current video view into a bitmap, composes the share card with the episode
        // title (empty if there are no details), and passes both bitmaps to showShareScreen.
        binding.videoView.getPlayerControlView()
            .setCameraClick {
                //截屏
                StatMtdClickUtils.reportClick(
                    StatMtdClickUtils.Type.SCREEN, viewModel.currentPlayCid(), viewModel.currentPlayVid()
                )
                lifecycleScope.launch {
                    val screenshot = binding.videoView.drawToBitmap()
                    val markScreenShot =
                        renderShareBitmap(screenshot, viewModel.videoDetails?.title.orEmpty())
                    showShareScreen(screenshot, markScreenShot)
                }
            }

        binding.videoView.getPlayerControlView().setTvBackClick { closeVideoPage() }
        binding.videoView.getPlayerControlView().setIvMoreClick { showSubtitleMenu() }

        binding.userActiveArea.setContent { VideoUserActiveArea() }

        initAdMessage()
    }

    /**
     * Does nothing when a player already exists or the fragment is detached. PlayerController
     * creates the player keyed by videoId, and it is bound to the view before the listener is
     * added.
     */
    private fun initPlayer() {
        if (player == null) {
            activity ?: return
            val exoPlayer = PlayerController.createPlayer(videoId, requireActivity(), mediaDataSourceFactory)
            // 将播放器绑定到布局中的 PlayerView
            binding.videoView.setPlayer(exoPlayer)
            exoPlayer.addListener(playerListener)
            // 将新的 ExoPlayer 实例赋值给 player 变量
            player = exoPlayer
        }
    }

    /**
     * resumePending is cleared only when the player is not playing and the view model is inactive.
     * The play request to PlayerController is made in every case.
     */
    private fun clearPendingResume() {
        if (player?.isPlaying == false && !viewModel.isActive) {
            resumePending = false
        }
        PlayerController.play(videoId)
    }

    // 刷新进度条，并按播放状态安排下一次刷新
    private fun updateProgress() {
        if (!isVisible) {
            return
        }
        val exoPlayer = player ?: return
        val position: Long
        val bufferedPosition: Long
        if (exoPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            position = exoPlayer.contentPosition
            bufferedPosition = exoPlayer.contentBufferedPosition
        } else {
            position = 0L
            bufferedPosition = 0L
        }
        binding.immersiveTimeBarX.setPosition(position)
        binding.immersiveTimeBarX.setBufferedPosition(bufferedPosition)
        Scheduler.removeCallbacks(progressUpdater)
        val playbackState = exoPlayer.playbackState
        // At speed 0.5 the same 700 ms becomes 1400 and is clamped to 1000. A non-positive speed
        // falls back to 1000. When paused but not ENDED or IDLE, the bar polls once per second.
        // ENDED and IDLE stop the loop.
        if (exoPlayer.isPlaying) {
            val mediaTimeDelayMs = min(
                binding.immersiveTimeBarX.preferredUpdateDelay,
                1000L - position % 1000L
            )
            val playbackSpeed = exoPlayer.playbackParameters.speed
            val delayMs = Util.constrainValue(
                if (playbackSpeed > 0f) (mediaTimeDelayMs / playbackSpeed).toLong() else 1000L,
                200L,
                1000L
            )
            binding.videoView.postDelayed(progressUpdater, delayMs)
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            binding.videoView.postDelayed(progressUpdater, 1000L)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Retry broadcasts a reload and sets the PerformPlaying intent. After 500 ms it
            // fetches the episode again, with cid defaulting to "-1" when the argument is missing.
            binding.errorStatusView.retry -> {
                //重新拉取剧集详情
                lifecycleScope.launch {
                    viewModel.eBroadcastNetwork(NetworkEvent.Reload)
                    viewModel.setIntent(VideoDetailIntent.PerformPlaying)
                    delay(500L)
                    viewModel.fetchEpisodeDetail(
                        requireArguments().getString("key_cid", "-1"),
                        videoId,
                    )
                }
            }

            // Both branches exit. The retire dialog can intercept only when the play status says
            // playing; in that case the player is paused and the exit waits for the dialog's
            // callback.
            binding.backButton -> {
                if (viewModel.playerIntent.value.playStatus.isPlaying()) {
                    if (mainViewModel.shouldShowRetireDialog()) {
                        player?.pause()
                        activity ?: return
                        PayRetireDialog.show(requireActivity()) {
                            exitFragment()
                        }
                        return
                    }
                    exitFragment()
                } else {
                    exitFragment()
                }
            }
        }
    }

    @UnstableApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Details are fetched only when key_cid was supplied; vid defaults to 0 if absent. All
        // collectors below run on the fragment's lifecycleScope, not the view's.
        if (arguments?.containsKey("key_cid") == true) {
            videoId = requireArguments().getInt("key_vid")
            viewModel.fetchEpisodeDetail(
                requireArguments().getString("key_cid", "-1"),
                videoId
            )
        }
        initViews()
        viewModel.setHost(this)
        lifecycleScope.launch {
            // Only VideoDetailUpdate emissions reach the UI; other episode states are ignored
            // here.
            viewModel.episodeState.collect {
                if (it is VideoDetailUpdate) {
                    refreshVideoDetailsUi(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.nativeAdVisible.collect {
                setNativeAdVisible(it)
            }
        }

        lifecycleScope.launch {
            EventBus.subscribe<AdFreeChangedEvent> {
                initAdMessage()
            }
        }

        lifecycleScope.launch {
            viewModel.callbackEvents.collect { event ->
                getCallback()?.onEvent(event)
            }
        }

        lifecycleScope.launch {
            EventBus.subscribe<PaySuccessEvent> {
                viewModel.refreshEpisode()
            }
        }

        // collectLatest with sendToMainToo false applies the shared subtitle language without
        // sending it back to mainViewModel.
        lifecycleScope.launch {
            mainViewModel.subtitleLangFlow.collectLatest {
                switchSubtitle(it, false)
            }
        }

        lifecycleScope.launch {
            viewModel.progressEvents.collect {
                updateProgress()
            }
        }

        // Pause requests from the view model go straight to the player, bypassing
        // updateResumeState, so resumePending is left unchanged.
        lifecycleScope.launch {
            viewModel.pauseEvents.collect {
                player?.pause()
            }
        }
        return binding.root
    }

    /**
     * The buffering count is reported before releasePlayer, while vid and cid are still known. The
     * play timer is released last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AdEventLogger.reportBuffering(
            viewModel.currentPlayVid(),
            viewModel.currentPlayCid(),
            bufferingCount,
        )
        releasePlayer();
        viewModel.playTimer.release()
    }

    /**
     * On API 23 and below, playback pauses here. On newer versions the pause moves to onStop, so
     * playback can continue while the activity stays visible without focus, as in multi-window
     * mode.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= 23) {
            updateResumeState(true)
        }
    }

    /**
     * Playback resumes only when resumePending is set, and any share dialog opened before the
     * pause is closed at the same time. After a 100 ms delay, the play source is updated to 0.
     */
    override fun onResume() {
        super.onResume()
        if (resumePending) {
            PlayerController.play(videoId)
            resumePending = false
            if (shareDialog != null && shareDialog!!.isShowing) {
                shareDialog?.dismiss()
            }
        }
        VideoPlayUiState.updateDetails(viewModel.videoDetails)
        lifecycleScope.launch {
            delay(100)
            LogHub.videoLog().d("onResume: playVid " + videoId)
            StatMtdVideoUtils.updatePlaySource(0)
        }
    }

    /**
     * The activity-wide refresh flag is cleared right after refreshEpisode, so one request
     * refreshes only the first fragment that starts.
     */
    override fun onStart() {
        super.onStart()
        if (VideoDetailActivity.isNeedRefresh()) {
            viewModel.refreshEpisode()
            VideoDetailActivity.setNeedRefresh(false)
        }
    }

    /**
     * Pauses here only on API 24+ and only when the view model asks for a pause on stop;
     * resumePending is marked so onResume restarts playback.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23 && viewModel.needPauseOnStop) {
            updateResumeState(true)
        }
    }

    /**
     * Null until onViewCreated assigns it; updateProgress posts this runnable to reschedule
     * itself.
     */
    private var progressUpdater: Runnable? = null

    /**
     * The immersive time bar becomes the control view's progress delegate. Scrubbing remembers
     * whether the player was playing, pauses it, seeks to the release position unless canceled,
     * and resumes only if it had been playing. A second listener refreshes progress on state,
     * play-when-ready, playing, command and loading changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoView.getPlayerControlView()
            .setExoProgressDelegate(binding.immersiveTimeBarX)
        var wasPlaying = false
        binding.immersiveTimeBarX.setRelativeMove(true)
        binding.immersiveTimeBarX.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(
                timeBar: TimeBar,
                position: Long,
            ) {
                // wasPlaying is a local captured by this listener, so each scrub gesture compares
                // against the state at its own start.
                wasPlaying = player?.isPlaying == true
                player?.pause()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    player?.seekTo(position)
                }
                if (wasPlaying) {
                    player?.play()
                }
            }
        })

        progressUpdater = Runnable { updateProgress() }

        player?.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                if (events.containsAny(
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED,
                        Player.EVENT_AVAILABLE_COMMANDS_CHANGED,
                        Player.EVENT_IS_LOADING_CHANGED,
                    )
                ) {
                    updateProgress()
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            }
        })
    }

    /**
     * Snapshot for the view model through the Host interface; without a player, the state,
     * position and duration all default to 0.
     */
    override fun currentPlaybackState(): VideoPlaybackState {
        return VideoPlaybackState(
            toPlayEvent(player?.playbackState ?: 0),
            player?.currentPosition ?: 0L,
            player?.duration ?: 0L,
        )

    }

    fun getCallback(): EventCallback? = callback

    /**
     * The details dialog opens only while an activity is attached and not finishing. Opening it
     * notifies the view model through clickDetail.
     */
    override fun onVideoDetailClick() {
        if (activity != null && !requireActivity().isFinishing) {
            EpisodeDetailsDialog.newInstance()
                .setDetails(viewModel.videoDetails)
                .setVid(viewModel.currentPlayVid())
                .setCid(viewModel.currentPlayCid())
                .setOnOpenListener { viewModel.clickDetail() }
                .show(requireActivity().supportFragmentManager)
        }
    }

    /**
     * The user area is hidden with a fade-out while the control view reports scrubbing, and shown
     * again with a fade-in when scrubbing ends.
     */
    override fun onScrubbingChanged(enable: Boolean) {
        if (enable) {
            val alphaAnimation = AnimationPresets.fadeOutAnimation()
            binding.userActiveArea.visibility = View.INVISIBLE
            binding.userActiveArea.startAnimation(alphaAnimation)
        } else {
            val alphaAnimation = AnimationPresets.fadeInAnimation()
            binding.userActiveArea.visibility = View.VISIBLE
            binding.userActiveArea.startAnimation(alphaAnimation)
        }
    }

    /**
     * Set through newInstance or setCallback. onEvent receives every item from callbackEvents, and
     * onPlayStateChanged receives STATE_ENDED when an episode finishes at a non-zero position.
     */
    interface EventCallback {

        fun onEvent(networkEvent: NetworkEvent)

        fun onPlayStateChanged(playbackState: Int)

    }

    /**
     * Creates an episode fragment with its callback, and exposes a callback and a fragment.
     */
    interface DetailHost {

        fun createFragment(chapter: Int, callback: EventCallback): Fragment

        fun getEventCallback(): EventCallback

        fun getFragment(): Fragment
    }
}
