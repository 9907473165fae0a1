package com.synomex.video_sdk.exo.player.player

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.Format
import com.synomex.video_sdk.base.PlayerApmReporter
import com.synomex.video_sdk.base.PlayerEventListener
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.base.VideoSize

/**
 * The player's quality report for one episode: the first-frame time (from onPlayStart, or from the
 * listener's creation when play was not marked), the decoder and resolution go to
 * PlayerApmReporter.reportFirstFrame under the CDN address (path); re-buffers after the first
 * frame are counted and reported when the episode ends, once it has played at least
 * shortQualityReportIntervalMs. Size and first frame are passed on to renderListener and onReady.
 */
@UnstableApi
class ShortAnalyticsListener(
    private val cid: String,
    private val vid: Int,
    private val path: String,
    private val onReady: () -> Unit,
    private val playerType: VideoPlayerType,
    private val renderListener: PlayerEventListener
) : AnalyticsListener {
    var shortQualityReportIntervalMs: Long = 0L
    var activityCreateTime = ""
    var source = ""

    private var startTime = SystemClock.elapsedRealtime()
    private var firstFrameTime = 0L
    private var decoderInitTime = 0L
    private var decoderName = ""
    private var resolution = ""
    private var bufferingCount = 0

    fun onPlayStart() {
        startTime = SystemClock.elapsedRealtime()
        firstFrameTime = 0L
        bufferingCount = 0
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        this.decoderName = decoderName
        decoderInitTime = initializationDurationMs
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        resolution = "${format.width}x${format.height}"
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: androidx.media3.common.VideoSize) {
        renderListener.onVideoSizeChanged(VideoSize(videoSize.width, videoSize.height))
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        if (firstFrameTime != 0L) return
        firstFrameTime = SystemClock.elapsedRealtime() - startTime
        PlayerApmReporter.reportFirstFrame(
            vid, cid, firstFrameTime.toString(), firstFrameTime.toString(), decoderInitTime.toString(),
            decoderName, resolution, activityCreateTime, path, playerType, source, false, firstFrameTime.toString(), false
        )
        onReady()
        renderListener.onReady()
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (state == Player.STATE_BUFFERING && firstFrameTime != 0L) {
            bufferingCount++
        } else if (state == Player.STATE_ENDED) {
            if (SystemClock.elapsedRealtime() - startTime >= shortQualityReportIntervalMs) {
                PlayerApmReporter.reportBufferingCount(vid, bufferingCount, cid)
            }
            renderListener.onProgress(eventTime.currentPlaybackPositionMs)
        }
    }
}
