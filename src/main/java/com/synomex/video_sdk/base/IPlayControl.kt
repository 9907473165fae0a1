/*
 * Merges the playback and view-control contracts into one player interface and adds setup calls
 * for start position, autoplay, muting, looping, source type and view attachment. Its nested
 * reporter turns one playback error into a log line, an error event sent on a coroutine and an APM
 * report.
 */
package com.synomex.video_sdk.base

import android.content.Context
import android.widget.FrameLayout
import app.log.LogHub
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch

interface IPlayControl : PlaybackController, PlayerViewController {
    fun getPlaybackInfo(): PlayerWrapper

    fun setStartPosition(start: Long)

    fun isReady(): Boolean

    fun attachView(context: Context, container: FrameLayout, flag: Boolean)

    fun setStateListener(listener: PlaybackStateListener)

    fun setMuted(muted: Boolean)

    fun setAutoPlay(autoPlay: Boolean)

    fun setVideoPlayerType(videoPlayerType: VideoPlayerType)

    fun setLooping(looping: Boolean)

    fun prepareForNext()

    fun setSourceType(type: Int, sourceType: String)

    object PlayerErrorReporter {
        fun reportErrorEvent(
            cid: String,
            vid: Int,
            firstFrame: Long,
            error: MicoPlaybackException,
            pageTypeFlag: Boolean
        ) {
            LogHub.getLogInstance().i("reportErrorEvent cid = $cid vid = $vid firstFrame = $firstFrame error = ${error.getErrorCode()}")
            // Runs on the app-wide coroutine scope, so it is not tied to the caller's lifecycle
            // and may finish after the APM report below.
            AppDispatchers.getAppScope().launch {
                PlayerErrorEvents.reportPlayerErrorEvent(cid, vid, firstFrame, error)
            }
            // pageTypeFlag becomes page_type 1 or 0, the error code is sent as text, and a null
            // error message becomes an empty string.
            PlayerApmReporter.reportExoPlayError(
                if (pageTypeFlag) 1 else 0,
                "${error.getErrorCode()}",
                error.getErrorMeg().orEmpty(),
                cid,
                vid.toString()
            )
        }
    }
}
