/*
 * Builds the player's view tree on a given FrameLayout and drives its controls on top of
 * TTPlayerController. attachView inflates the play layout, puts a new VideoView in the masked
 * container, then adds cover, gradient, time bar and subtitle layers in that order, so each later
 * layer draws above the earlier ones. The time bar reports scrubs back to this class: moves update
 * the time label and position, and the scrub start seeks. When the surface becomes ready, a
 * pending play task runs if one is waiting; otherwise the surface goes straight to the engine.
 */
package com.synomex.video_sdk.volcengine

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.OptIn
import com.synomex.video_sdk.R
import com.synomex.video_sdk.base.MaskedFrameLayout
import com.synomex.video_sdk.base.MicoBarCustom
import com.synomex.video_sdk.base.view.CoverLayer
import com.synomex.video_sdk.base.view.SubtitleLayer
import com.synomex.video_sdk.base.view.TimeBarLayer
import com.synomex.video_sdk.base.view.TimeNumberLayer
import com.synomex.video_sdk.base.view.VideoView
import app.log.LogHub
import app.video.listeners.GradientOverlay
import playerui.SurfaceReadyListener

class PlayerLayoutController(playerKey: String, lifeCyCle: Int = 0) : TTPlayerController(playerKey, lifeCyCle) {

    private var playIcon: ImageView? = null //暂停和播放icon
    private var timeNumberLayer: TimeNumberLayer? = null //显示拖动时间和位置
    /**
     * Consumed by updateControls, which resets it to false whenever playIcon exists, so setting it
     * affects only the next control update.
     */
    internal var iconPending = false
    /**
     * Marks that onVisibilityChanged(true) was already sent during the current run of moves;
     * onScrubStart clears it.
     */
    private var scrubbing = false //是否拖动进度条
    private var overlay: GradientOverlay? = null  //渐变蒙层

    override fun attachView(context: Context, videoViewLayout: FrameLayout, isInit: Boolean) {
        LogHub.getMainLog().i("bindView cid = ${playCid} vid = ${vid} tag = $tag")
        this.context = context
        this.containerLayout = videoViewLayout
        // Inflated with no parent, so explicit LayoutParams are given when it is added to
        // videoViewLayout below.
        val videoContainer = LayoutInflater.from(context).inflate(R.layout.layout_video_play_view, null)
        // This tags the VideoView from an earlier attach, if there is one, because a new VideoView
        // is created on the next line.
        videoView?.tag = playCid + vid + tag
        videoView = VideoView(context, null)
        playIcon = videoContainer.findViewById<ImageView?>(R.id.play_icon)
        timeNumberLayer = videoContainer.findViewById<TimeNumberLayer>(R.id.mico_time_number_layer)
        maskedContainer = videoContainer.findViewById<MaskedFrameLayout?>(R.id.masked_frame_layout)
        maskedContainer?.addView(
            videoView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        )
        videoViewLayout.addView(
            videoContainer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        )

        // Added after the video container, so the cover draws above the video.
        coverLayer = CoverLayer(context, true)
        videoViewLayout.addView(
            coverLayer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        )
        coverLayer?.attachTo(videoViewLayout)

        //渐变蒙层
        overlay = GradientOverlay(context)
        videoViewLayout.addView(overlay?.gradientView)
        //初始化进度条
        timeBarLayer = TimeBarLayer(context, null, true)
        timeBarLayer?.setOnScrubListener(this)
        videoViewLayout.addView(
            timeBarLayer,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
        )

        controlHideTask = Runnable { hide() }
        //进度条的更新
        progressUpdateTask = Runnable {
            updatePosition()
        }
        val subtitleLayer = SubtitleLayer(context, 0)
        subtitleTextView = subtitleLayer.subtitleTextView
        videoViewLayout.addView(
            subtitleLayer,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM
            )
        )
        // When a play request arrived before the surface existed, running pendingPlayTask starts
        // it now; otherwise the surface is given to an existing engine, and nothing happens if
        // there is no engine.
        videoView?.setSurfaceTextureListener(object : SurfaceReadyListener {
            override fun onSurfaceReady() {
                LogHub.getMainLog().i("onSurfaceTextureAvailable setPlayer")
                if (pendingPlayTask != null) {
                    LogHub.getMainLog()
                        .i("onSurfaceTextureAvailable setPlayer to run cid${linkInfo?.cid} vid${linkInfo?.vid} tag = $tag")
                    pendingPlayTask?.run()
                } else {
                    LogHub.getMainLog()
                        .i("onSurfaceTextureAvailable setPlayer to set suf player${engine} ${engine != null} cid${linkInfo?.cid} vid${linkInfo?.vid} tag = $tag")
                    engine?.setSurface(videoView?.surface)
                }

            }

        })
        videoView?.setOnClickListener(PlayButtonClickListener(this))
    }

    /**
     * Only changes the gradient overlay layout; this class does not pass the looping flag to the
     * engine.
     */
    override fun setLooping(looping: Boolean) {
        overlay?.updateGradientLayout(looping)
    }

    /**
     * The render mode argument is ignored here; the call only makes the time bar visible.
     */
    override fun setRenderMode(renderMode: Int) {
        timeBarLayer?.visibility = View.VISIBLE
    }

    /**
     * Seeks to the given position, hides the time label, tells the listener the controls are
     * hidden, and clears scrubbing so the next move notifies visibility again.
     */
    override fun onScrubStart(timeBar: MicoBarCustom?, position: Long, fromUser: Boolean) {
        seekTo(position)
        timeNumberLayer?.visibility = View.INVISIBLE
        listener?.onVisibilityChanged(false)
        scrubbing = false
    }


    /**
     * Every move refreshes the label and position, but onVisibilityChanged(true) fires only on the
     * first move after scrubbing was cleared.
     */
    override fun onScrubMove(timeBar: MicoBarCustom?, position: Long) {
        timeNumberLayer?.setPositionText(position)
        timeNumberLayer?.visibility = View.VISIBLE
        updatePosition(position)
        if (!scrubbing) {
            listener?.onVisibilityChanged(true)
            scrubbing = true
        }
    }

    @OptIn
    override fun updateDuration() {
        // With no engine the duration is 0; otherwise the engine's duration is widened to Long and
        // pushed to both the time bar and the time label.
        duration = if (engine != null) engine!!.duration.toLong() else 0
        timeBarLayer?.setDuration(duration)
        timeNumberLayer?.setDurationText(duration)
    }


    override fun onScrubEnd() {

    }


    override fun updateControls() {
        // Returns early before attachView has set a context.
        if (context == null) return
        // Playback states 0 and 2 allow the play button; any other state, or a null engine, keeps
        // it hidden.
        val showPlayButton = engine != null
                && (engine!!.playbackState == 2
                || engine!!.playbackState == 0)
        //暂停或播放
        if (playIcon != null) {
            if (showPlayButton && iconPending) {
                //显示播放按钮
                playIcon?.visibility = View.VISIBLE
            } else {
                playIcon?.visibility = View.INVISIBLE
            }
            iconPending = false
        }
    }
}
