package com.synomex.video_sdk.volcengine

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import app.log.LogHub
import app.video.listeners.ScrubListener
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.synomex.video_sdk.base.IPlayControl
import com.synomex.video_sdk.base.MaskedFrameLayout
import com.synomex.base.utils.DeviceUtils
import com.synomex.video_sdk.base.MicoBarCustom
import com.synomex.video_sdk.base.PlayControlListener
import com.synomex.video_sdk.base.PlaybackStateListener
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.PlayerWrapper
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.base.view.CoverLayer
import com.synomex.video_sdk.base.view.TimeBarLayer
import com.synomex.video_sdk.base.view.VideoView
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.PlaySource
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager
import kotlinx.coroutines.Dispatchers
import playerui.SurfaceReadyListener
import unnamed.MicoPlayControlLayer
import kotlinx.coroutines.withContext

/**
 * The Volcengine (TTVideoEngine) player behind one screen slot: it takes its engine for the
 * episode from VolcEngineStrategy, plays it on VideoView's surface once there is one (PlayTask),
 * and drives the time bar, subtitles (SubInfoJsonCallback) and HLS quality list
 * (HlsStreamChooser). PlayerLayoutController adds the views.
 */
open class TTPlayerController(
    @JvmField val tag: String,
    val lifeCyCle: Int = 0
) : IPlayControl, ScrubListener {
    @JvmField var engine: TTVideoEngine? = null
    @JvmField var linkInfo: LinkInfo? = null
    @JvmField var videoView: VideoView? = null
    @JvmField var pendingPlayTask: PlayTask? = null

    var context: Context? = null
    var containerLayout: FrameLayout? = null
    var maskedContainer: MaskedFrameLayout? = null
    var coverLayer: CoverLayer? = null
    var timeBarLayer: TimeBarLayer? = null
    var subtitleTextView: TextView? = null
    var controlLayer: MicoPlayControlLayer? = null
    var playControlListener: PlayControlListener? = null
    var controlHideTask: Runnable? = null
    var progressUpdateTask: Runnable? = null
    var listener: PlaybackStateListener? = null
    var stateListener: PlayerStateListener? = null

    var playCid: String = ""
    var vid: Int = 0
    var duration: Long = 0
    var maxResolution: Int = 0
    val trackInfoList = mutableListOf<QualityItem>()

    private var startPosition = 0L
    private var muted = false
    private var autoPlay = true
    private var playAsked = false
    private var looping = false
    private var source = ""
    private var videoPlayerType: VideoPlayerType = VideoPlayerType.TypeOne

    override fun attachView(context: Context, container: FrameLayout, flag: Boolean) {
        this.context = context
        this.containerLayout = container
        // The picture under the controls, as ExoPlayerController's bindView lays it out; a play
        // queued before the surface exists runs once it is there.
        val view = VideoView(context)
        videoView = view
        container.addView(view, 0, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        view.setSurfaceTextureListener(object : SurfaceReadyListener {
            override fun onSurfaceReady() {
                pendingPlayTask?.run() ?: engine?.setSurface(view.surface)
            }
        })
        if (!flag) return
        // The control layer (back, details, more, the pause button, the times) and the seek bar.
        val controls = MicoPlayControlLayer(context)
        controlLayer = controls
        container.addView(controls, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        val bar = TimeBarLayer(context)
        bar.setOnScrubListener(this)
        timeBarLayer = bar
        container.addView(bar, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM).apply {
            bottomMargin = DeviceUtils.dpToPx(context, 43)
        })
        controlHideTask = Runnable { if (engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) hide() }
        progressUpdateTask = Runnable { updatePosition() }
        setControlsVisible(false)
        view.setOnTouchListener { _, _ ->
            playControlListener?.onTouch()
            false
        }
        // A tap on the picture shows or hides the controls; the pause button pauses a playing
        // engine and plays any other.
        view.setOnClickListener { setControlsVisible(controls.visibility != View.VISIBLE) }
        controls.ivPause?.setOnClickListener {
            if (engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) pause() else play()
        }
        controls.setImmersiveCallback { playControlListener?.onImmersive(it) }
        controls.setTvBackClick { playControlListener?.onBack() }
        controls.setIvMoreClick { playControlListener?.onMore() }
    }

    /** The screen that hears the control layer's touch, immersive, back and more. */
    fun setUiPlayerListener(listener: PlayControlListener) {
        playControlListener = listener
    }

    override fun startPlayback(linkInfo: LinkInfo, listener: PlayerStateListener?, autoStart: Boolean, muted: Boolean) {
        LogHub.getMainLog().i("${PlayerConfig.playerTag} startPlayback cid = ${linkInfo.cid} vid = ${linkInfo.vid} tag = $tag")
        this.linkInfo = linkInfo
        this.playCid = linkInfo.cid
        this.vid = linkInfo.vid
        this.stateListener = listener
        this.muted = muted
        val engine = VolcEngineStrategy.getOrCreateEngine(linkInfo, tag)
        this.engine = engine
        engine.setIsMute(muted)
        engine.setPlayerHLSChooseStreamCallback(HlsStreamChooser(this))
        // The end of the media is the screen's ended state (4, as ExoPlayerController reports it).
        engine.setVideoEngineCallback(object : VideoEngineCallback {
            override fun onCompletion(engine: TTVideoEngine) {
                controlLayer?.let { it.updatePlayPauseButton(it.context, true) }
                stateListener?.onPlaybackStateChanged(4)
            }
        })
        VolcEngineStrategy.setupSubtitles(engine, linkInfo, tag, VolcEngineStrategy.buildSubtitleJson(linkInfo), SubInfoJsonCallback(this))
        if (startPosition > 0) engine.setStartTime(startPosition.toInt())
        startPosition = 0L
        // Runs now when the surface is ready; otherwise the surface callback runs it.
        val task = PlayTask(linkInfo, this, tag, linkInfo.vid, autoStart)
        pendingPlayTask = task
        task.run()
        if (playAsked) {
            playAsked = false
            play()
        }
    }

    /** Called by PlayTask once the engine has the surface. */
    fun playPlayer(index: Int, taskTag: String, controllerTag: String, autoStart: Boolean) {
        LogHub.getMainLog().i("${PlayerConfig.playerTag} playPlayer vid = $index tag = $taskTag controllerTag = $controllerTag autoStart = $autoStart")
        val engine = engine ?: return
        engine.setLooping(looping)
        if (autoStart && autoPlay) {
            engine.play()
            listener?.onPlayStart()
            stateListener?.onIsPlayingChanged(true)
        }
        updateDuration()
        updateControls()
        updatePosition()
    }

    open fun updateDuration() {
        duration = engine?.duration?.toLong() ?: 0
        timeBarLayer?.setDuration(duration)
    }

    open fun updateControls() {
    }

    /** Shows the engine's position and, while playing, comes back after the bar's update delay. */
    fun updatePosition() {
        val engine = engine ?: return
        updatePosition(engine.currentPlaybackTime.toLong())
        stateListener?.onPositionChanged(engine.currentPlaybackTime.toLong())
        val task = progressUpdateTask ?: return
        containerLayout?.removeCallbacks(task)
        if (engine.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            val delay = timeBarLayer?.getPreferredUpdateDelay()?.coerceIn(200L, 1000L) ?: 1000L
            containerLayout?.postDelayed(task, delay)
        }
    }

    fun updatePosition(position: Long) {
        timeBarLayer?.setPosition(position)
    }

    fun hide() {
        setControlsVisible(false)
    }

    /** Called by HlsStreamChooser with the master playlist's variants; kept per episode for the quality picker. */
    fun updateTrackInfos() {
        VolcEngineStrategy.sessionsByKey[tag + playCid + vid] = trackInfoList.toList()
    }

    override fun onScrubStart(timeBar: MicoBarCustom?, position: Long, fromUser: Boolean) {
        seekTo(position)
    }

    override fun onScrubMove(timeBar: MicoBarCustom?, position: Long) {
        updatePosition(position)
    }

    override fun onScrubEnd() {
    }

    override fun setCurrentEpisode(vid: Int, cid: String) {
        this.vid = vid
        this.playCid = cid
    }

    override fun setLinkInfo(linkInfo: LinkInfo) {
        this.linkInfo = linkInfo
    }

    /**
     * The page's play call (its startPlay, onResume, playPlayer; the guide's end): the episode plays; asked
     * before startPlayback has made the engine, it plays once it has unless a pause came between (as
     * ExoPlayerController's playPlayer keeps a play asked before its player is ready).
     */
    override fun setEpisodeData(vid: Int, cid: String, series: String, isSubscribed: Boolean) {
        setCurrentEpisode(vid, cid)
        playAsked = engine == null
        play()
    }

    override fun getLinkInfo(): LinkInfo? = linkInfo

    /**
     * The subtitle chosen on the page (the more panel): the engine shows that language's track, as
     * VolcEngineStrategy's prepare selects the default one; a language with no track (off) hides the text.
     */
    fun switchSubtitle(language: String) {
        val track = linkInfo?.let { VolcEngineStrategy.buildSubtitleJson(it).list.find { item -> item.language == language } }
        if (track != null) {
            engine?.setIntOption(530, track.id)
            engine?.setIntOption(533, 1)
        }
        subtitleTextView?.visibility = if (track != null) View.VISIBLE else View.GONE
    }

    override fun getEpisodeLinks(index: Int): ArrayList<LinkInfo> = ArrayList(listOfNotNull(linkInfo))

    override fun setSource(source: String) {
        this.source = source
    }

    override fun setIsMute(isMute: Boolean) = setMuted(isMute)

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        engine?.setIsMute(muted)
        listener?.onMuteChanged(muted)
    }

    override fun setPlaybackSpeed(speed: Float) {
        engine?.setPlaybackParams(PlaybackParams().setSpeed(speed))
    }

    /**
     * The chosen quality is the app's chosen size (HlsStreamChooser and M3u8UrlResolver read it,
     * as ExoPlayerController's switchQuality sets it); a single-rate choice plays on from its own
     * route's link.
     */
    override fun setPlayerType(playerType: QualityItem) {
        maxResolution = playerType.videoSize.width
        VideoPlayerManager.applyQualityItem(playerType)
        val info = linkInfo ?: return
        if (playerType.type is PlaySource.SingleRateSource) {
            startPosition = engine?.currentPlaybackTime?.toLong() ?: 0L
            startPlayback(info, stateListener, engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING, muted)
        }
    }

    override fun switchPlayerType(mQualityItem: QualityItem, vid: Int) {
        setPlayerType(mQualityItem)
    }

    override fun release() {
        progressUpdateTask?.let { containerLayout?.removeCallbacks(it) }
        engine?.pause()
        engine = null
        pendingPlayTask = null
    }

    override fun play() {
        engine?.play()
        stateListener?.onIsPlayingChanged(true)
        controlLayer?.let { it.updatePlayPauseButton(it.context, false) }
        updateDuration()
        updatePosition()
    }

    override fun pause() {
        playAsked = false
        engine?.pause()
        stateListener?.onIsPlayingChanged(false)
        controlLayer?.let { it.updatePlayPauseButton(it.context, true) }
    }

    override fun seekTo(position: Long) {
        val engine = engine ?: return
        val holder = PlaybackHolder().also {
            it.engine = engine
            it.linkInfo = linkInfo
            it.tag = tag
        }
        engine.seekTo(position.toInt(), SeekProgressListener(engine, position, holder))
    }

    override fun setPlaybackMode(mode: Int) {
    }

    /** Plays the given episode again (the pause button when the engine is not paused). */
    override fun updateVideoInfo(position: Int, cid: String, tag: String) {
        val info = linkInfo ?: return
        if (info.vid == position && info.cid == cid) {
            startPlayback(info, stateListener, true, muted)
        }
    }

    override fun setRenderMode(mode: Int) {
    }

    override fun setScaleMode(mode: Int) {
    }

    override fun setVolumeLevel(level: Float) {
        setMuted(level <= 0f)
    }

    override fun startFadeAnimation(fade: AlphaAnimation) {
        containerLayout?.startAnimation(fade)
    }

    override fun setCoverUrl(coverUrl: String) {
        coverLayer?.setCover(true, coverUrl)
    }

    override fun getViewState(): Int = engine?.playbackState ?: TTVideoEngine.PLAYBACK_STATE_STOPPED

    override fun setMaxBitrate(maxWidth: Int) {
        maxResolution = maxWidth
    }

    override fun showPoster() {
        coverLayer?.visibility = View.VISIBLE
    }

    override fun setLoadingVisible(visible: Boolean) {
    }

    override fun isFullscreen(): Boolean = false

    override fun setControlsEnabled(issupportFullScreen: Boolean, isControlsEnabled: Boolean) {
        timeBarLayer?.isEnabled = isControlsEnabled
    }

    /** Shown controls hide again after 5 s while the engine plays (controlHideTask). */
    override fun setControlsVisible(visible: Boolean) {
        timeBarLayer?.visibility = if (visible) View.VISIBLE else View.GONE
        val controls = controlLayer ?: return
        controlHideTask?.let { containerLayout?.removeCallbacks(it) }
        if (visible) {
            controls.show()
            controlHideTask?.let { containerLayout?.postDelayed(it, 5000L) }
        } else {
            controls.hide()
        }
    }

    override fun updateControlState(visibility: Int) {
        controlLayer?.showControls(visibility)
    }

    override fun showMessage(msg: String, canRetry: Boolean) {
        LogHub.getMainLog().i("${PlayerConfig.playerTag} showMessage $msg canRetry = $canRetry")
    }

    override fun getPlaybackInfo(): PlayerWrapper = PlayerWrapper(ttEngine = engine)

    override fun setBottomPadding(padding: Float) {
        containerLayout?.setPadding(0, 0, 0, padding.toInt())
    }

    override fun stop(vid: Int, cid: String) {
        LogHub.getMainLog().i("${PlayerConfig.playerTag} stop cid = $cid vid = $vid tag = $tag")
        engine?.stop()
    }

    override fun qualityList(vid: Int): ArrayList<QualityItem>? = ArrayList(trackInfoList)

    override fun setStartPosition(start: Long) {
        startPosition = start
    }

    override fun isReady(): Boolean = engine?.isPrepared == true

    override fun setStateListener(listener: PlaybackStateListener) {
        this.listener = listener
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    override fun setVideoPlayerType(videoPlayerType: VideoPlayerType) {
        this.videoPlayerType = videoPlayerType
    }

    override fun setLooping(looping: Boolean) {
        this.looping = looping
        engine?.setLooping(looping)
    }

    override fun prepareForNext() {
        pause()
    }

    override fun setSourceType(type: Int, sourceType: String) {
        source = sourceType
    }
}

/** Shows the engine's current subtitle text (the "info" of its subtitle message) on the controller's subtitle view. */
suspend fun onSubInfoCallbackBlock(controller: TTPlayerController, info: String?) {
    withContext(Dispatchers.Main) {
        controller.subtitleTextView?.text = info.orEmpty()
    }
}
