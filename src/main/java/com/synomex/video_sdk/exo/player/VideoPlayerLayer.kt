/*
 * Builds the player's on-screen stack inside a host FrameLayout and connects it to the ExoPlayer
 * held by ExoPlayerController. From the bottom up, bindView stacks the inflated player layout
 * holding a VideoView, then a cover, a gradient overlay, a compact time bar at the bottom and a
 * pause button layer, and then points the FrameAnimator at the host and the video view. The class
 * registers itself as the time bar's scrub listener. onScrubMove shows the time text, and
 * onScrubStart seeks and hides it, with progressShown keeping the visibility reports from
 * repeating. When the surface becomes ready, a pending play runnable runs if one is set, and
 * otherwise the current player receives the surface.
 */
package com.synomex.video_sdk.exo.player

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import app.log.LogHub
import app.video.listeners.GradientOverlay
import playerui.SurfaceReadyListener
import com.synomex.base.stat.VideoStat
import com.synomex.base.ext.setOnDebouncedClickListener
import com.synomex.video_sdk.R
import com.synomex.video_sdk.base.FrameAnimator
import com.synomex.video_sdk.base.MicoBarCustom
import com.synomex.video_sdk.base.PlayLogHelper
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.view.CoverLayer
import com.synomex.video_sdk.base.view.PauseButtonLayer
import com.synomex.video_sdk.base.view.TimeBarLayer
import com.synomex.video_sdk.base.view.TimeNumberLayer
import com.synomex.video_sdk.base.view.VideoView

@UnstableApi
class VideoPlayerLayer(playerTag: String = PlayLogHelper.defaultTag()) : ExoPlayerController(playerTag) {

    /**
     * Because this is lateinit, getCid throws if it is called before cid has been assigned.
     */
    internal lateinit var cid: String
    private var muted = false
    private var ready = false
    private var timeNumberLayer: TimeNumberLayer? = null
    private var pauseButtonLayer: PauseButtonLayer? = null
    private var surfaceLayer: GradientOverlay? = null


    lateinit var controller: FrameAnimator

    /**
     * This is true while the time text is shown. It stops onScrubMove from reporting visible more
     * than once until onScrubStart resets it.
     */
    protected var progressShown: Boolean = false

    override fun onScrubStart(
        timeBar: MicoBarCustom?,
        position: Long,
        fromUser: Boolean,
    ) {
        // This seeks as soon as a scrub start is reported, then hides the time text and tells
        // stateListener, so the next move reports visible again.
        seekTo(position)
        timeNumberLayer?.visibility = View.INVISIBLE
        stateListener?.onVisibilityChanged(false)
        progressShown = false
    }

    override fun bindView(
        context: Context,
        videoViewLayout: FrameLayout,
        isFull: Boolean
    ) {
        this.context = context
        LogHub.mainLog.i(PlayerConfig.playerTag + " bindView bindView")
        // The layout is inflated with no parent so it can be inserted at index 0, below every
        // layer added afterwards.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_exo_player, null)
        maskedLayout = view.findViewById(R.id.masked_frame_layout)
        videoView = VideoView(
            context, null
        )
        maskedLayout?.addView(videoView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
        videoViewLayout.addView(view, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
         videoView?.keepScreenOn = true
        // A tap resumes a paused player (reported as a play) and pauses a playing one.
        videoView?.setOnDebouncedClickListener {
            // With no player, the else branch still runs, so a tap then only shows the pause
            // button, because pause on a null player does nothing.
            if (exoPlayer != null && !(exoPlayer?.isPlaying ?: true)) {
                exoPlayer?.play()
                VideoStat.onResumePlay()
                pauseButtonLayer?.setVis(false)
            } else {
                exoPlayer?.pause()
                pauseButtonLayer?.setVis(true)
            }
        }

        setupCallbacks()
        timeNumberLayer = view.findViewById(R.id.time_number_layer)
        coverLayer = CoverLayer(context, true)
        coverLayer?.run {
            videoViewLayout.addView(this, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            ))
            attachTo(videoViewLayout)
        }
        surfaceLayer = GradientOverlay(context)
        surfaceLayer?.run {
            videoViewLayout.addView(gradientView)
        }
        // The third argument turns on compact mode, so the bar uses the compact layout and the
        // smaller heights and sizes.
        timeBarLayer = TimeBarLayer(context, null, true)
        timeBarLayer?.run {
            setOnScrubListener(this@VideoPlayerLayer)
            videoViewLayout.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }

        pauseButtonLayer = PauseButtonLayer(context, null)
        videoViewLayout.addView(pauseButtonLayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))

        // controller is lateinit, so it must be assigned before bindView is called, or this line
        // throws.
        controller.container = videoViewLayout
        controller.postFrame()
        controller.animView = videoView
        controller.postFrame()
        controller.state = 4
        controller.postFrame()
        // If playPendingRunnable is set, it runs instead of attaching the surface here. Otherwise
        // the new surface goes straight to exoPlayer, which does nothing if no player exists yet.
        videoView?.setSurfaceTextureListener(object : SurfaceReadyListener {
            override fun onSurfaceReady() {
                LogHub.mainLog.i("onSurfaceTextureAvailable setPlayer")
                if (playPendingRunnable != null) {
                    LogHub.mainLog.i("onSurfaceTextureAvailable setPlayer to run cid" + linkInfo?.cid + " vid" + linkInfo?.vid)
                    playPendingRunnable?.run()
                } else {
                    LogHub.mainLog.i("onSurfaceTextureAvailable setPlayer to set suf player" + exoPlayer + " " + (exoPlayer != null) + " cid" + linkInfo?.cid + " vid" + linkInfo?.vid)
                    exoPlayer?.setVideoSurface(videoView?.surface)
                }
            }
        })
    }


    /**
     * Only this setter changes ready, and isReady returns it as given, without asking the player.
     */
    fun setReady(isReady: Boolean) {
        this.ready = isReady
    }

    override fun isReady(): Boolean {
        return this.ready
    }
    override fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    fun isMuted(): Boolean {
        return this.muted
    }

    fun getCid(): String {
        return cid
    }

    fun onCidChanged(videoIndex: Int, playCid: String) {
    }

    fun onPlayingChanged(playing: Boolean) {

    }

    @OptIn(UnstableApi::class)
    override fun updateDuration(value: Long) {
        // The duration is read from the player rather than taken from value, and it falls back to
        // 0 when there is no player.
        durationMs = exoPlayer?.duration ?: 0L
        timeBarLayer?.setDuration(durationMs)
        timeNumberLayer?.setDurationText(durationMs)
    }

    fun onPlayerReady() {

    }

    fun hidePauseButton() {
        // This does nothing until bindView has set context.
        context?.let {
            val isPlaying = exoPlayer?.isPlaying ?: false
            pauseButtonLayer?.visibility = if (isPlaying) View.INVISIBLE else View.INVISIBLE
        }
    }

    fun showProgress(value: Int) {
        timeBarLayer?.visibility = View.VISIBLE
    }


    fun setSurfaceVisible(visible: Boolean) {
        // This has no effect before bindView creates the overlay.
        surfaceLayer?.updateGradientLayout(visible)
    }


    override fun onScrubMove(
        timeBar: MicoBarCustom?,
        position: Long,
    ) {
        // The time text updates on every move, but stateListener hears only the first move after a
        // hide.
        timeNumberLayer?.setPositionText(position)
        timeNumberLayer?.visibility = View.VISIBLE
        if (!progressShown) {
            stateListener?.onVisibilityChanged(true)
            progressShown = true
        }
    }
}
