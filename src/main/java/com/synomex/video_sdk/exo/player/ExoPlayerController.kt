/*
 * Drives one ExoPlayer, taken from VideoPlayerManager for a single LinkInfo (cid and vid) under
 * this controller's tag, and routes its events to a PlayerStateListener and on-screen layers.
 * bindView builds the views and registers a surface callback. prepare (or startPlayback) stores
 * the LinkInfo, gets or creates the player, registers listeners through initListener, prepares it
 * when idle and attaches it. playPlayer starts at once if a surface exists; otherwise it parks a
 * runnable that onSurfaceReady runs later. A Main-thread collector drops the listeners when
 * VideoPlayerManager announces this cid, vid and tag, and release cancels that collector.
 */
package com.synomex.video_sdk.exo.player

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import com.zalrimex.thread.Scheduler
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.ext.buildImageUrl
import com.synomex.base.ext.setVisible
import com.synomex.base.stat.VideoStat
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.ResourceUtils
import app.log.LogHub
import com.synomex.video_sdk.base.IPlayControl
import com.synomex.video_sdk.base.MaskedFrameLayout
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayControlListener
import com.synomex.video_sdk.base.PlayLogHelper
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.base.MicoBarCustom
import com.synomex.video_sdk.base.PlaybackStateListener
import com.synomex.video_sdk.base.PlayerEventListener
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.PlayerWrapper
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.base.VideoSize as VideoSize2
import com.synomex.video_sdk.base.view.CoverLayer
import com.synomex.video_sdk.base.view.LoadingLayer
import com.synomex.video_sdk.base.view.TimeBarLayer
import com.synomex.video_sdk.base.view.VideoView
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.synomex.video_sdk.exo.player.player.PlaySource
import com.synomex.video_sdk.exo.player.player.ShortAnalyticsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.Colors
import res.LayoutIds
import res.ViewIds
import app.video.listeners.ScrubListener
import playerui.SurfaceReadyListener
import unnamed.MicoPlayControlLayer
import java.util.Formatter
import java.util.Locale

/**
 * audioEnabled is written by setAutoPlay and read by isAudioEnabled. loopEnabled decides whether
 * prepare starts playback right away. tag picks the player inside VideoPlayerManager and switches
 * behaviour for "detail" in bindView and "for_you" in error reports.
 */
open class ExoPlayerController(
    private var audioEnabled: Boolean = false,
    private var loopEnabled: Boolean = false,
    private val tag: String = PlayLogHelper.defaultTag()
) : IPlayControl, ScrubListener {
    /**
     * Both flags are false, so prepare only prepares the player and does not start it.
     */
    constructor(tag: String) : this(false, false, tag)

    /**
     * Set by attachExoPlayer and cleared by releaseCurrentPlayer. While it is null, most methods
     * below do nothing.
     */
    var exoPlayer: ExoPlayer? = null
        private set
    var playControlListener: PlayControlListener? = null
        private set
    private var shortAnalyticsListener: ShortAnalyticsListener? = null
    /**
     * The JvmName pair keeps the property accessors from clashing on the JVM with the getLinkInfo
     * and setLinkInfo overrides further down.
     */
    @get:JvmName("currentLinkInfoValue")
    @set:JvmName("updateLinkInfoValue")
    var linkInfo: LinkInfo? = null
        set(value) {
            field = value
            // The control layer exists only after bindView with isScrub, so an assignment made
            // before that reaches no view.
            mMediaPlayerControl?.setIvMoreIsShow(value)
        }
    /**
     * Stays null until setupCallbacks runs, and bindView calls that only when isScrub is true.
     */
    private var hideMediaControlRunnable: Runnable? = null
    private var positionMs: Long = 0L
    /**
     * Refreshed by updateDuration from the player's duration, or 0 when no player is attached.
     */
    var durationMs: Long = 0L
    private var progressRunnable: Runnable? = null
    /**
     * Read only when initListener builds the analytics listener, so a change affects only the next
     * listener built.
     */
    private var currentDisplayMode: VideoPlayerType = VideoPlayerType.TypeOne

    var timeBarLayer: TimeBarLayer? = null
    var coverLayer: CoverLayer? = null
    var maskedLayout: MaskedFrameLayout? = null
    var subtitleView: SubtitleView? = null
        private set

    private var videoPlayLoading: LoadingLayer? = null
    private var mMediaPlayerControl: MicoPlayControlLayer? = null
    /**
     * Becomes true through the preparePlayer callback. It gates error reporting in onPlayerError
     * and is read lazily by the analytics listener.
     */
    private var playReady = false

    var context: Context? = null

    var videoView: VideoView? = null
    /**
     * Kept from prepare so that playPlayer can wire the same listener when it has to recreate the
     * player.
     */
    private var playbackListener: PlayerStateListener? = null
    /**
     * Set only when playback is asked for before a surface exists. It clears itself only after it
     * has actually started playback.
     */
    var playPendingRunnable: Runnable? = null
        private set
    /**
     * The Player.Listener currently registered on exoPlayer. removeListener detaches it and sets
     * it to null.
     */
    private var playControl: Player.Listener? = null
    private var aspectRatioFrameLayout: AspectRatioFrameLayout? = null
    /**
     * Makes prepare one-shot: after the first call, later prepare calls return before doing
     * anything.
     */
    private var preload = false
    private var activityCreateTime = 0L

    /**
     * A CoroutineScope, not a Job. Cancelling it in release ends the flow collection started in
     * init.
     */
    private var dataFlowJob = CoroutineScope(Dispatchers.Main)

    init {
        dataFlowJob.launch {
            VideoPlayerManager.playerStateFlow.collectLatest {
                // If an emission is null, its tag compares as null against a non-null tag, so it
                // never matches. Matching also uses linkInfo as it is at the time of emission, not
                // at construction.
                if (it?.info?.cid == linkInfo?.cid
                    && it?.info?.vid == linkInfo?.vid
                    && it?.tag == getTag()
                ) {
                    LogHub.playerLog().i("${PlayLogHelper.logPrefix()} removeDataFlow set playStateListener = null cid = ${linkInfo?.cid} vid = ${linkInfo?.vid} tag = ${getTag()}")
                    // Only detaches the listeners. The player itself stays with
                    // VideoPlayerManager.
                    removeListener()
                }
            }
        }
    }

    /**
     * Derives the frame ratio from the player's video size. For example, 1920x1080 with pixel
     * ratio 1.0 gives 1.777; with 90 or 270 degrees of unapplied rotation it inverts to 0.5625. A
     * zero width or height yields 0, and that value is not inverted.
     */
    private fun updateAspectRatio() {
        val videoSize: VideoSize = exoPlayer?.videoSize ?: VideoSize.UNKNOWN
        val width = videoSize.width
        val height = videoSize.height
        val unappliedRotationDegrees = videoSize.unappliedRotationDegrees
        var aspectRatio: Float =
            if (height == 0 || width == 0) 0F else videoSize.pixelWidthHeightRatio * width / height

        if (aspectRatio > 0 && (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270)) {
            aspectRatio = 1 / aspectRatio;
        }
        aspectRatioFrameLayout?.setAspectRatio(aspectRatio)
    }

    /**
     * Replaces both listeners on the given player. The old analytics listener is removed from both
     * the old and the new player, so calling this twice for the same player does not add it twice.
     */
    private fun initListener(
        player: ExoPlayer, linkInfo: LinkInfo, listener: PlayerStateListener?
    ) {
        LogHub.traceLog().d("initListener: 初始化两次?? player${player} cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
        shortAnalyticsListener?.let {
            exoPlayer?.removeAnalyticsListener(it)
            player.removeAnalyticsListener(it)
        }
        shortAnalyticsListener = ShortAnalyticsListener(
            linkInfo.cid,
            linkInfo.vid,
            AddressMkv.getInstance().video_cdn_address,
            {
                // Read through a lambda so the analytics listener sees playReady as it is at each
                // call, not as it was when the listener was built.
                isPlayReady()
            },
            currentDisplayMode,
            object : PlayerEventListener {
                override fun onVideoSizeChanged(videoSize: VideoSize2) {
                    // Publishes every size change to a shared flow before telling the listener.
                    ExoPlayerUtils.videoSizeFlow.value = videoSize
                    // Width goes in the first position here, as getResolutions builds
                    // VideoSize2(width, height).
                    listener?.onVideoSize(
                        VideoSize2(
                            videoSize.width,
                            videoSize.height
                        )
                    )
                    // The layout ratio is skipped while the player is idle.
                    if (player.playbackState != Player.STATE_IDLE) updateAspectRatio()
                }

                override fun onProgress(value: Long) {
                    listener?.onPositionChanged(value)
                }

                override fun onReady() {
                    listener?.onFirstFrame()
                    // The first frame hides the cover; the empty URL is passed only because
                    // setCover needs one.
                    setCoverImage(false, "")
                    LogHub.playerLog().i("${PlayLogHelper.logPrefix()} firstFrameTime cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
                }
            })
        // Both values are copied when the listener is built, so setActivityCreateTime or setSource
        // called later applies only to the next initListener.
        shortAnalyticsListener?.activityCreateTime = activityCreateTime.toString()
        shortAnalyticsListener?.source = source
        // Non-null here because it was assigned just above.
        player.addAnalyticsListener(shortAnalyticsListener!!)
        LogHub.traceLog().d("initListener: ${player.isReleased}")
        LogHub.traceLog().d("setExoPlayer: old$exoPlayer playStateListener:$playControl exoPlayer:${player}")
        //当原始的播放实例不为空且与当前要传入的播放实例不一致时，移除该playStateListener
        if (exoPlayer != player) {
            playControl?.let {
                exoPlayer?.removeListener(it)
            }
        }

        playControl = object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                subtitleView?.setCues(cueGroup.cues)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                listener?.onIsPlayingChanged(isPlaying)
                // Passing 0 refreshes the duration text and resets the position text to zero on
                // every play or pause change.
                updateDuration(0L)
                updateControlsPlayState()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                listener?.onPlaybackStateChanged(playbackState)
                // Reaching the end drops the saved resume position for this cid and vid, mirroring
                // the end check in updateProgress.
                if (playbackState == Player.STATE_ENDED) {
                    linkInfo.let {
                        val statReport = PlayLogHelper.buildStatKey(it.cid, it.vid)
                        DurationCache.removeDuration(statReport)
                    }
                }

                LogHub.playerLog()
                    .i("${PlayLogHelper.logPrefix()} onPlaybackStateChanged = $playbackState cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
            }

            override fun onPlayerError(error: PlaybackException) {
                LogHub.playerLog()
                    .i("${PlayLogHelper.logPrefix()} onPlayerError = ${error.errorCode} cid = ${linkInfo.cid} vid = ${linkInfo.vid} mesg${error.message} local${error.localizedMessage}")
                // The report is flagged as topic only for the "for_you" tag.
                val topic = getTag() == "for_you"
                linkInfo.let {
                    // The error is reported only once the player is ready.
                    if (isReady()) {
                        // The report carries the raw ExoPlayer code, not the mapped code that the
                        // listener receives below.
                        IPlayControl.PlayerErrorReporter.reportErrorEvent(
                            it.cid,
                            it.vid,
                            0L,
                            MicoPlaybackException(
                                error.errorCode, error.localizedMessage
                            ),
                            topic
                        )

                        LogHub.playerLog().i("${PlayLogHelper.logPrefix()}  onPlayerError 上报")
                    }
                }

                var errorCode = error.errorCode
                if (errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                    // A bad HTTP status releases the player through VideoPlayerManager and clears
                    // exoPlayer, but only when the linkInfo field is non-null.
                    releaseCurrentPlayer()
                }
                // Four IO failures collapse into one code for the listener. For example,
                // ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT arrives as
                // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
                ) {
                    errorCode = PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED
                }

                listener?.onPlayerError(
                    MicoPlaybackException(
                        errorCode, error.localizedMessage
                    )
                )
            }

            override fun onEvents(player: Player, events: Player.Events) {
                // Every batch of player events refreshes progress, which also restarts the
                // one-second polling after playback resumes.
                updateProgress()
            }

        }
        playControl?.let { playControl ->
            player.addListener(playControl)
        }
    }

    /**
     * The touch listener returns false, so the click listener still fires. A click toggles the
     * controls based on whether the control layer is visible now.
     */
    private fun initVideoView() {
        videoView?.keepScreenOn = true

        videoView?.setOnTouchListener { _, _ ->
            playControlListener?.onTouch()
            false
        }
        videoView?.setOnClickListener {
            val isVisible = mMediaPlayerControl?.visibility == View.VISIBLE
            setControlsVisible(!isVisible)
        }

        mMediaPlayerControl?.setImmersiveCallback {
            playControlListener?.onImmersive(it)
        }

        mMediaPlayerControl?.setTvBackClick {
            playControlListener?.onBack()
        }

        mMediaPlayerControl?.setIvMoreClick {
            playControlListener?.onMore()
        }
    }

    /**
     * Playback can start only when a player exists and the video view already has a surface.
     */
    private fun isPlayerReady(exoPlayer: ExoPlayer?, videoView: VideoView?): Boolean {
        return exoPlayer != null && videoView?.surface != null
    }

    /**
     * Releases through releasePlayer, so both listeners are detached before VideoPlayerManager
     * frees the player.
     */
    private fun releaseCurrentPlayer() {
        linkInfo?.let {
            releasePlayer(it.cid, it.vid)
            exoPlayer = null
        }
    }

    /**
     * Detaches from the current exoPlayer only; nothing happens if it is already null.
     * shortAnalyticsListener keeps its reference so that initListener can remove it again later.
     */
    private fun removeListener() {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} removeListener cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")

        playControl?.let { listener ->
            exoPlayer?.removeListener(listener)
        }
        shortAnalyticsListener?.let { exoPlayer?.removeAnalyticsListener(it) }
        playControl = null
    }

    @OptIn(UnstableApi::class)
    fun playPlayer(playerCid: String, vid: Int, from: String, isTop: Boolean = false) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} playPlayer cid = ${linkInfo?.cid} vid = ${linkInfo?.vid} from$from")
        if (exoPlayer?.isPlaying == true) return
        val currentPlayer = exoPlayer
        if (currentPlayer == null || currentPlayer.isReleased
            || VideoPlayerManager.findPlayer(vid, playerCid, getTag()) == null
            || VideoPlayerManager.findPlayer(vid, playerCid, getTag())?.isReleased == true
        ) {
            LogHub.playerLog().i("${PlayLogHelper.logPrefix()} playPlayer recreate player cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
            linkInfo?.let { linkInfo ->
                val player =
                    VideoPlayerManager.getOrCreatePlayer(linkInfo, getTag())
                        .also { initListener(it, linkInfo, playbackListener) }
                // STATE_IDLE is the lowest player state, so only an idle, unprepared player is
                // prepared again.
                if (player.playbackState <= Player.STATE_IDLE) {
                    LogHub.traceLog().d("能prepare的播放器 playPlayer:  cid = ${this.linkInfo?.cid} vid = ${this.linkInfo?.vid}")
                    VideoPlayerManager.preparePlayer(player, linkInfo, getTag(), {
                        playReady = true
                    })
                }
                attachExoPlayer(player)
            }
        }

        // The surface is attached before playback starts so the first frame has somewhere to
        // render.
        if (isPlayerReady(exoPlayer, videoView)) {
            LogHub.playerLog().i("${PlayLogHelper.logPrefix()} ready to playPlayer cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
            exoPlayer?.setVideoSurface(videoView?.surface)
            shortAnalyticsListener?.onPlayStart()
            VideoPlayerManager.playPlayer(
                vid, playerCid, getTag()
            )
        } else {
            // Runs once the video surface becomes available
            playPendingRunnable = Runnable {
                LogHub.playerLog().i("playPlayer Run ready to play cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
                if (isPlayerReady(exoPlayer, videoView)) {
                    LogHub.playerLog().i("playPlayer is alaways isReady ready to play cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
                    exoPlayer?.setVideoSurface(videoView?.surface)
                    shortAnalyticsListener?.onPlayStart()
                    VideoPlayerManager.playPlayer(vid, playerCid, getTag())
                    playPendingRunnable = null
                }
            }
        }
    }

    fun isPlayReady(): Boolean {
        return playReady
    }

    fun setPlayReady(playReady: Boolean) {
        this.playReady = playReady
    }

    open fun getTag(): String {
        return tag
    }

    /**
     * Pushes the cues the player already holds, so subtitles on screen appear without waiting for
     * the next onCues.
     */
    private fun attachExoPlayer(p: ExoPlayer) {
        exoPlayer = p
        if (subtitleView != null && p.isCommandAvailable(Player.COMMAND_GET_TEXT)) {
            subtitleView?.setCues(p.currentCues.cues)
        }
    }

    fun setCoverImage(isShow: Boolean, url: String) {
        coverLayer?.setCover(isShow, url)
    }

    override fun onScrubEnd() {
    }

    /**
     * The bar calls this when the drag ends, with the released position.
     */
    override fun onScrubStart(timeBar: MicoBarCustom?, position: Long, fromUser: Boolean) {
        // showControls takes a visibility value, as updateControlState shows, so 4 here matches
        // View.INVISIBLE.
        seekTo(position)
        mMediaPlayerControl?.showControls(4)
    }

    /**
     * Removing the pending hide first means each show restarts the 5000 ms countdown. The hide
     * runnable only hides while the player is playing, so paused controls stay up.
     */
    override fun setControlsVisible(visible: Boolean) {
        videoView?.removeCallbacks(hideMediaControlRunnable)
        if (visible) {
            mMediaPlayerControl?.show()
            setVisibility(View.VISIBLE)
            videoView?.postDelayed(hideMediaControlRunnable, 5000L)
        } else {
            mMediaPlayerControl?.hide()
            setVisibility(View.INVISIBLE)
        }
    }

    override fun updateControlState(visibility: Int) {
        mMediaPlayerControl?.showControls(visibility)
    }

    fun reportPlayEvent() {
        linkInfo?.let { ExoPlayerUtils.reportVideoPlayEvent(it.vid, it.cid, "0") }
    }

    open fun updateControlsPlayState() {
        context?.let {
            // The second argument is true only when a player exists and is not playing; with no
            // player it is false.
            mMediaPlayerControl?.updatePlayPauseButton(it, exoPlayer != null && !exoPlayer!!.isPlaying)
        }
    }

    fun setProgress(position: Long) {
        positionMs = position
    }

    /**
     * Stops the one-second chain whenever the player is not playing. While it plays, the code
     * stores the position as the resume point, or removes it at or past the end. For example,
     * position 30000 with duration 60000 stores 30000.
     */
    fun updateProgress() {
        if (exoPlayer == null || !exoPlayer!!.isPlaying) {
            return
        } else {
            linkInfo?.let {
                if (exoPlayer!!.currentPosition > 0 && exoPlayer!!.duration > 0 && exoPlayer!!.currentPosition >= exoPlayer!!.duration) {
                    val statReport = PlayLogHelper.buildStatKey(it.cid, it.vid)
                    DurationCache.removeDuration(statReport)
                } else if (exoPlayer!!.currentPosition > 0) {
                    val statReport = PlayLogHelper.buildStatKey(it.cid, it.vid)
                    DurationCache.putDuration(
                        exoPlayer!!.currentPosition,
                        statReport
                    )
                }
            }

        }
        var position: Long = 0L
        var bufferedPosition: Long = 0L
        // Falls back to 0 for both values when the current item cannot be read.
        if (exoPlayer != null && exoPlayer!!.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            position = exoPlayer!!.contentPosition
            bufferedPosition = exoPlayer!!.contentBufferedPosition
        }

        Scheduler.removeCallbacks(progressRunnable)
        timeBarLayer?.setPosition(position)
        timeBarLayer?.setBufferedPosition(bufferedPosition)
        // Schedules the next pass in 1000 ms, but only while playing, since the early return above
        // skips this line.
        videoView?.postDelayed(progressRunnable, 1000L)
    }

    @OptIn(UnstableApi::class)
    fun setScrubberSize(size: Float) {
        timeBarLayer?.setScrubberEnabledSize(size)
    }

    @OptIn(UnstableApi::class)
    fun pausePlayer(cid: String, vid: Int, logStr: String) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} pausePlayer cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        VideoPlayerManager.reportFeedEvent(vid, cid, logStr, getTag())
    }

    @OptIn(UnstableApi::class)
    fun switchQuality(qualityItem: QualityItem) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} switchQuality cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        // Quality changes are ignored until a player is attached.
        if (exoPlayer != null) {
            VideoPlayerManager.applyQualityItem(qualityItem)
        }
    }

    fun setCoverAlpha(animation: Animation) {
        timeBarLayer?.startAnimation(animation)
    }

    fun isAudioEnabled(): Boolean {
        return audioEnabled
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleView?.setVisible(visible)
    }

    /**
     * Applies the given visibility value to the time bar only.
     */
    fun setVisibility(gone: Int) {
        timeBarLayer?.visibility = gone
    }

    @OptIn(UnstableApi::class)
    fun switchSubtitle(language: String) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} switchSubtitle cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        //将选中的字幕信息语言进行匹配
        var selectGroup: Tracks.Group? = null
        exoPlayer?.let {
            val tracks: Tracks = it.currentTracks
            for (trackGroup in tracks.groups) {
                for (trackIndex in 0 until trackGroup.length) {
                    if (trackGroup.mediaTrackGroup.getFormat(trackIndex).language == Util.normalizeLanguageCode(
                            language
                        )
                    ) {
                        selectGroup = trackGroup
                    }
                }
            }
            if (selectGroup?.mediaTrackGroup != null) {
                setSubtitleVisible(true)
                exoPlayer?.let { player ->
                    player.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                        .setOverrideForType(
                            TrackSelectionOverride(
                                selectGroup!!.mediaTrackGroup, 0
                            )
                        ).build()
                }
                LogHub.playerLog().i("${PlayLogHelper.logPrefix()} switchSubtitle showOrHideExoSubtitles = true cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
            } else {
                setSubtitleVisible(false)
                LogHub.playerLog().i("${PlayLogHelper.logPrefix()} switchSubtitle showOrHideExoSubtitles = false cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
            }
        }
    }

    @OptIn(UnstableApi::class)
    fun setupCallbacks() {
        progressRunnable = Runnable {
            updateProgress()
        }
        hideMediaControlRunnable = Runnable {
            if (exoPlayer?.isPlaying == true) {
                setControlsVisible(false)
            }
        }
    }

    /**
     * The flag is stored in audioEnabled, and isAudioEnabled reports it.
     */
    override fun setAutoPlay(auto: Boolean) {
        audioEnabled = auto
    }

    /**
     * True in BUFFERING or READY, which includes while the player is actually playing.
     */
    fun isPlaybackPaused(): Boolean {
        return exoPlayer != null && exoPlayer!!.playbackState
            .let { it != Player.STATE_ENDED && it != Player.STATE_IDLE }
    }

    fun setPlaybackVisibility(visibility: Int) {
        videoView?.setVisibility(visibility)
    }

    /**
     * Needs context and maskedLayout from bindView. The view fills its parent (-1 is MATCH_PARENT,
     * 17 is Gravity.CENTER), with fixed 24sp text and its bottom edge lifted by a quarter of its
     * height.
     */
    fun initSubtitleView() {
        subtitleView = context?.let { SubtitleView(it) }
        maskedLayout?.addView(subtitleView, FrameLayout.LayoutParams(-1, -1, 17))
        subtitleView?.setBackgroundColor(ResourceUtils.getColor(Colors.subtitleBackground))
        subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        subtitleView?.setBottomPaddingFraction(0.25f)

        subtitleView?.setStyle(
            CaptionStyleCompat(
                ResourceUtils.getColor(Colors.subtitleText),
                ResourceUtils.getColor(Colors.subtitleBackground),
                ResourceUtils.getColor(Colors.subtitleBackground),
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                ResourceUtils.getColor(Colors.subtitleEdge),
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
        )
    }

    /**
     * Quality types other than these two do nothing.
     */
    fun changeQuality(q: QualityItem, trackCode: Int) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} changeQuality cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        val qualityType = q.type
        // Auto quality clears the chosen size. A single-rate option sets the size and prepares the
        // player again with linkInfo, and is skipped when linkInfo is null.
        if (qualityType == PlaySource.NoSource) {
            exoPlayer?.let {
                VideoPlayerManager.applyQualityItem(q)
            }
        } else if (qualityType is PlaySource.SingleRateSource) {
            exoPlayer?.let {
                val trackInfo = linkInfo
                if (trackInfo != null) {
                    VideoPlayerManager.applyQualityItem(q)
                    VideoPlayerManager.preparePlayer(
                        it,
                        trackInfo,
                        getTag()
                    )
                }
            }

        }
    }

    fun setResolution(trackCode: Int) {
        // Track lists are read only when the player allows COMMAND_GET_TRACKS. The code is passed
        // on as a string.
        if (exoPlayer != null && exoPlayer!!.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
            exoPlayer?.let {
                ExoPlayerUtils.listVideoTracks(trackCode.toString(), it)
            }
        }
    }

    override fun getPlaybackInfo(): PlayerWrapper {
        return PlayerWrapper(exoPlayer)
    }

    open fun isLoopEnabled(): Boolean {
        return loopEnabled
    }

    @OptIn(UnstableApi::class)
    fun prepare(
        linkInfo: LinkInfo,
        listener: PlayerStateListener?,
        isCurrent: Boolean,
        binding: GetEpisodeDetailResponseBinding?,
        isLoading: Boolean
    ) {
        LogHub.playerLog()
            .i("${PlayLogHelper.logPrefix()} prepare cid = ${linkInfo.cid} vid = ${linkInfo.vid}")

        if (preload) return
        preload = true
        playbackListener = listener
        this.linkInfo = linkInfo
        setCoverImage(true, buildImageUrl(url = linkInfo.cover))
        LogHub.playerLog()
            .i("${PlayLogHelper.logPrefix()} refreshVideoDetailsUi go to load cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
        if (isCurrent) {
            val player = VideoPlayerManager.getOrCreatePlayer(linkInfo, getTag())
            initListener(player, linkInfo, listener)
            if (player.playbackState <= Player.STATE_IDLE) {
                LogHub.traceLog().d("能prepare的播放器 prepare:  cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
                VideoPlayerManager.preparePlayer(player, linkInfo, getTag(), {
                    playReady = true
                })
            }
            attachExoPlayer(player)
            player.setVideoSurface(videoView?.surface)
            if (isLoopEnabled()) {
                playPlayer(linkInfo.cid, linkInfo.vid, "control:isCurrent=true")
            }
        }
    }

    fun setDetail(detail: String) {
        mMediaPlayerControl?.setVideoDetails(detail)
    }

    /**
     * Builds one QualityItem per track across the returned groups. For example, groups with 3 and
     * 2 tracks give 5 items. The list is empty when no player is attached.
     */
    fun getResolutions(trackCode: Int): List<QualityItem> {
        LogHub.playerLog()
            .i("${PlayLogHelper.logPrefix()} playerResolution cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        val qualityItems = mutableListOf<QualityItem>()
        exoPlayer?.let {
            val trackGroups = ExoPlayerUtils.listVideoTracks(trackCode.toString(), it)
            for (group in trackGroups) {
                for (index in 0 until group.length) {
                    val format = group.getTrackFormat(index)
                    val videoItem = QualityItem(
                        false,
                        false,
                        "",
                        VideoSize2(format.width, format.height)
                    )
                    qualityItems.add(videoItem)
                }
            }
        }
        return qualityItems
    }

    override fun pause() {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} pause cid = ${linkInfo?.cid} vid = ${linkInfo?.vid}")
        exoPlayer?.pause()
    }

    override fun play() {
        // Does nothing when linkInfo is null.
        linkInfo?.let { playPlayer(it.cid, it.vid, "control:play()") }
    }

    /**
     * Applies the visibility only while the pause icon is not VISIBLE, so this can show the icon
     * but never hides a visible one.
     */
    fun setIconVisibility(visibility: Int) {
        updateControlsPlayState()
        if (mMediaPlayerControl?.ivPause?.visibility != View.VISIBLE) {
            mMediaPlayerControl?.ivPause?.setVisibility(visibility)
        }
    }

    fun setDisplayMode(type: VideoPlayerType) {
        currentDisplayMode = type
    }

    /**
     * Cancelling the scope stops the playerStateFlow collection for good, since only init starts
     * it.
     */
    override fun release() {
        linkInfo?.let { releasePlayer(it.cid, it.vid) }
        dataFlowJob.cancel()
    }

    fun currentLinkInfo(): LinkInfo? {
        return linkInfo
    }

    fun setUiPlayerListener(uiPlayerListener: PlayControlListener) {
        this.playControlListener = uiPlayerListener
    }

    fun setLoadingVisibility(visible: Boolean) {
        videoPlayLoading?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Listeners come off while exoPlayer still points at the player. This method does not clear
     * exoPlayer, unlike releaseCurrentPlayer.
     */
    @OptIn(UnstableApi::class)
    fun releasePlayer(cid: String, vid: Int) {
        LogHub.playerLog()
            .i("${PlayLogHelper.logPrefix()} releasePlayer cid = ${linkInfo?.cid} vid = ${linkInfo?.vid} ${getTag()}")
        removeListener()
        VideoPlayerManager.releasePlayer(cid, vid, getTag())
    }

    fun syncPlayer(playCid: String, vid: Int) {
    }

    /**
     * Nests the views as maskedLayout, then aspectRatioFrameLayout, then videoView, and inserts
     * the inflated view at index 0 so every later overlay draws above the video. With isScrub, the
     * overlays stack in the order added: controls, time bar, loading, cover. The surface callback
     * is registered in every case.
     */
    open fun bindView(context: Context, videoViewLayout: FrameLayout, isScrub: Boolean) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} bindView")

        this.context = context

        val playerView = LayoutInflater.from(context)
            .inflate(LayoutIds.playerView, null)

        aspectRatioFrameLayout = AspectRatioFrameLayout(context)
        videoView = VideoView(context)
        maskedLayout = playerView.findViewById(ViewIds.maskedLayout)

        // 包含了字幕和视频的画面布局
        maskedLayout?.addView(
            aspectRatioFrameLayout, FrameLayout.LayoutParams(
                -1,
                -1,
                17
            )
        )
        // 将视频画面布局到视频布局中
        aspectRatioFrameLayout?.addView(videoView, FrameLayout.LayoutParams(-1, -1, 17))
        // 将视频画面包含字幕的布局添加到界面
        videoViewLayout.addView(playerView, 0, FrameLayout.LayoutParams(-1, -1, 17))


        // The "detail" tag leaves 56dp at the bottom and fills the frame. Other tags zoom and crop
        // instead.
        if (getTag() == "detail") {
            (maskedLayout?.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                ResourceUtils.dpToPx(56)
            aspectRatioFrameLayout?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        } else {
            aspectRatioFrameLayout?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        }

        initSubtitleView()

        if (isScrub) {

            mMediaPlayerControl = MicoPlayControlLayer(context)
            videoViewLayout.addView(
                mMediaPlayerControl, FrameLayout.LayoutParams(
                    -1,
                    -1,
                    17
                )
            )
            timeBarLayer = TimeBarLayer(context)
            timeBarLayer!!.setOnScrubListener(this)
            // Full width, wrapped height, gravity 80 (Gravity.BOTTOM), lifted 43dp from the bottom
            // edge.
            val timeBarParams = FrameLayout.LayoutParams(
                -1, -2, 80
            )
            timeBarParams.bottomMargin = DeviceUtils.dpToPx(context, 43)
            videoViewLayout.addView(timeBarLayer, timeBarParams)

            // Starts hidden. This hide path posts nothing, so it is fine that setupCallbacks runs
            // later.
            setVisibility(View.GONE)
            setControlsVisible(false)

            videoPlayLoading = LoadingLayer(context)
            videoViewLayout.addView(
                videoPlayLoading, FrameLayout.LayoutParams(
                    -1, -1, 17
                )
            )

            initVideoView()
            setupCallbacks()

            coverLayer = CoverLayer(context)
            val coverParams = FrameLayout.LayoutParams(
                -1, -1, 17
            )
            videoViewLayout.addView(coverLayer, coverParams)
            coverLayer?.attachTo(maskedLayout as FrameLayout)

            mMediaPlayerControl?.ivPause?.setOnClickListener {
                // A paused, live player resumes directly and records a resume stat. A released one
                // goes through play(), which recreates it. When the player is playing, or when
                // there is none, the click goes to pausePlayer.
                if (exoPlayer != null && !exoPlayer!!.isPlaying) {
                    if (exoPlayer != null && !exoPlayer!!.isReleased) {
                        exoPlayer?.play()
                        VideoStat.onResumePlay()
                    } else {
                        play()
                    }
                } else {
                    linkInfo?.let { pausePlayer(it.cid, it.vid, "ivPauseButton") }
                }
            }
        }
        videoView?.setSurfaceTextureListener(object : SurfaceReadyListener {

            override fun onSurfaceReady() {
                LogHub.playerLog().i("onSurfaceTextureAvailable setPlayer")

                // A deferred start takes priority. Otherwise the new surface is rebound to
                // whatever player is attached, which covers a surface being recreated.
                if (playPendingRunnable != null) {
                    LogHub.playerLog()
                        .i("onSurfaceTextureAvailable setPlayer to run cid" + linkInfo?.cid + " vid" + linkInfo?.vid)
                    playPendingRunnable?.run()
                } else {
                    LogHub.playerLog()
                        .i("onSurfaceTextureAvailable setPlayer to set suf player" + exoPlayer + ' ' + (exoPlayer != null) + " cid" + linkInfo?.cid + " vid" + linkInfo?.vid)
                    exoPlayer?.setVideoSurface(videoView?.surface)
                }
            }
        })
    }

    override fun onScrubMove(timeBar: MicoBarCustom?, position: Long) {
        // 0 matches View.VISIBLE. The position text follows the drag, while the player seeks only
        // in onScrubStart.
        mMediaPlayerControl?.showControls(0)
        updateDuration(position)
        // Only the move that finds move false shows the controls and sets the flag.
        timeBarLayer?.takeIf { !it.move }?.let {
            it.move = true
            setControlsVisible(true)
        }
    }

    fun setLoopEnabled(loop: Boolean) {
        loopEnabled = loop
    }

    /**
     * Util.getStringForTime clears the shared builder on each call. For example, 95000 ms becomes
     * "01:35" and 3725000 ms becomes "1:02:05".
     */
    open fun updateDuration(position: Long) {
        durationMs = exoPlayer?.duration ?: 0L

        timeBarLayer?.setDuration(durationMs)

        val builder = StringBuilder()
        val totalDurationFormatted =
            Util.getStringForTime(builder, Formatter(builder, Locale.getDefault()), durationMs)

        mMediaPlayerControl?.tvDuration?.text = totalDurationFormatted

        val currentDurationFormatted = Util.getStringForTime(
            builder, Formatter(builder, Locale.getDefault()), position
        )

        mMediaPlayerControl?.tvPosition?.text = currentDurationFormatted
    }

    override fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }

    override fun setPlaybackSpeed(speed: Float) {
        exoPlayer?.setPlaybackSpeed(speed)
    }

    /**
     * Copied into the analytics listener by initListener; set by setSource and setSourceType.
     */
    private var source = ""

    /**
     * Notified by setMuted on every call.
     */
    @JvmField
    protected var stateListener: PlaybackStateListener? = null

    override fun attachView(context: Context, container: FrameLayout, flag: Boolean) = bindView(context, container, flag)

    /**
     * Prepares the item as the current one; autoStart then plays it.
     */
    override fun startPlayback(linkInfo: LinkInfo, listener: PlayerStateListener?, autoStart: Boolean, muted: Boolean) {
        // Because prepare is one-shot, a second startPlayback does not switch to a new linkInfo.
        // Mute then applies only if a player got attached.
        prepare(linkInfo, listener, true, null, false)
        setMuted(muted)
        if (autoStart) play()
    }

    override fun setCurrentEpisode(vid: Int, cid: String) = syncPlayer(cid, vid)

    /**
     * Goes through the property setter, so the more button updates. The player is untouched.
     */
    override fun setLinkInfo(linkInfo: LinkInfo) {
        this.linkInfo = linkInfo
    }

    /**
     * series is passed as the caller label used for logging, and isSubscribed is not used.
     */
    override fun setEpisodeData(vid: Int, cid: String, series: String, isSubscribed: Boolean) = playPlayer(cid, vid, series)

    override fun getLinkInfo(): LinkInfo? = currentLinkInfo()

    /**
     * Holds at most one item, whatever the index.
     */
    override fun getEpisodeLinks(index: Int): ArrayList<LinkInfo> = ArrayList(listOfNotNull(linkInfo))

    override fun setSource(source: String) {
        this.source = source
    }

    override fun setIsMute(isMute: Boolean) = setMuted(isMute)

    override fun setMuted(muted: Boolean) {
        // Full volume is 1, silence is 0. The listener is told even when no player is attached.
        exoPlayer?.volume = if (muted) 0f else 1f
        stateListener?.onMuteChanged(muted)
    }

    override fun setPlayerType(playerType: QualityItem) = switchQuality(playerType)

    override fun switchPlayerType(mQualityItem: QualityItem, vid: Int) = setPlayerType(mQualityItem)

    override fun setPlaybackMode(mode: Int) {
    }

    /** Plays the given episode again when it is the one this controller holds. */
    override fun updateVideoInfo(position: Int, cid: String, tag: String) {
        val info = linkInfo ?: return
        // position is compared against the stored vid.
        if (info.vid == position && info.cid == cid) {
            playPlayer(cid, position, tag, false)
        }
    }

    override fun setRenderMode(mode: Int) {
    }

    override fun setScaleMode(mode: Int) {
    }

    override fun setVolumeLevel(level: Float) {
        exoPlayer?.volume = level
    }

    override fun startFadeAnimation(fade: AlphaAnimation) = setCoverAlpha(fade)

    override fun setCoverUrl(coverUrl: String) = setCoverImage(true, coverUrl)

    /**
     * Reports IDLE when no player is attached.
     */
    override fun getViewState(): Int = exoPlayer?.playbackState ?: Player.STATE_IDLE

    override fun setMaxBitrate(maxWidth: Int) {
        exoPlayer?.let {
            // Caps only the width; the height is left unbounded. For example, 720 rules out wider
            // video tracks from selection.
            it.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                .setMaxVideoSize(maxWidth, Int.MAX_VALUE).build()
        }
    }

    override fun showPoster() {
        coverLayer?.visibility = View.VISIBLE
    }

    override fun setLoadingVisible(visible: Boolean) = setLoadingVisibility(visible)

    override fun isFullscreen(): Boolean = false

    override fun setControlsEnabled(issupportFullScreen: Boolean, isControlsEnabled: Boolean) {
        // Only the second flag is used.
        timeBarLayer?.isEnabled = isControlsEnabled
    }

    override fun showMessage(msg: String, canRetry: Boolean) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} showMessage $msg canRetry = $canRetry")
    }

    override fun setStartPosition(start: Long) = setProgress(start)

    override fun setBottomPadding(padding: Float) {
        // Padding is in pixels and truncated, so 12.7 gives 12.
        maskedLayout?.setPadding(0, 0, 0, padding.toInt())
    }

    override fun stop(vid: Int, cid: String) {
        LogHub.playerLog().i("${PlayLogHelper.logPrefix()} stop cid = $cid vid = $vid")
        // stop keeps the player instance; it is not released.
        exoPlayer?.stop()
    }

    /**
     * vid is passed as the track code.
     */
    override fun qualityList(vid: Int): ArrayList<QualityItem>? = ArrayList(getResolutions(vid))

    /** Sent as activity_create_time with the first-frame report of the next episode prepared. */
    fun setActivityCreateTime(time: Long) {
        activityCreateTime = time
    }

    override fun isReady(): Boolean = isPlayReady()

    override fun setStateListener(listener: PlaybackStateListener) {
        stateListener = listener
    }

    override fun setVideoPlayerType(videoPlayerType: VideoPlayerType) = setDisplayMode(videoPlayerType)

    override fun setLooping(looping: Boolean) = setLoopEnabled(looping)

    /**
     * Preparing for the next item only pauses this one.
     */
    override fun prepareForNext() = pause()

    override fun setSourceType(type: Int, sourceType: String) {
        source = sourceType
    }

    companion object
}
