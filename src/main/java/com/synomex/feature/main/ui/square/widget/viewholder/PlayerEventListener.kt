/*
 * Listens to one home module's player events. Position updates hide the cover by clearing
 * isBuffering, and errors set it again so the cover stays. When the ended state is reached, the
 * listener replays the player from playerRef while shouldAutoPlay is true. The other callbacks do
 * nothing, and states 1 to 3 only write debug logs.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.VideoSize
import kotlin.jvm.internal.Ref

/**
 * 播放器内核事件监听
 * */
class PlayerEventListener(
    private val logTag: String,
    private val moduleItem: HomeModuleItem,
    private val isBuffering: MutableState<Boolean>,
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val shouldAutoPlay: MutableState<Boolean>,
) : PlayerStateListener {

    override fun onVideoSize(videoSize: VideoSize) = Unit

    override fun onFirstFrame() = Unit

    /**
     * Runs on every position update, not only once, so the first-frame log line repeats each time.
     */
    override fun onPositionChanged(position: Long) {
        LogHub.mainLog.i("$logTag onRenderedFirstFrame:首帧出来啦 cid = ${moduleItem.cid} vid = ${moduleItem.vid}")
        // 移除视频封面
        isBuffering.value = false
    }

    override fun onPlayerError(error: MicoPlaybackException) {
        // 播放错误时显示封面（保持黑屏状态）
        isBuffering.value = true
    }

    /**
     * Always asks the player to retry after an error.
     */
    override fun shouldRetry(): Boolean = true

    override fun onBufferProgress(
        value1: Int,
        value2: Int,
        value3: Int
    ) = Unit

    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            //输出日志：看一下STATE_BUFFERING 和 STATE_READY 在什么时候
            // STATE_IDLE
            1 -> {
                LogHub.log.d("ComposeForExoplayer: 看一下STATE_IDLE")
            }
            // STATE_BUFFERING
            2 -> {
                LogHub.log.d("ComposeForExoplayer: 看一下STATE_BUFFERING")
            }
            // STATE_READY
            3 -> {
                LogHub.log.d("ComposeForExoplayer: 看一下STATE_READY")
            }
            // STATE_ENDED
            4 -> {
                // Replays only while auto play is still wanted, and a null playerRef skips it.
                if (shouldAutoPlay.value) {
                    (playerRef.element)?.play()
                }
            }
        }
    }
}
