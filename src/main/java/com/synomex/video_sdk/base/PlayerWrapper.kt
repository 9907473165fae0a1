/*
 * Gives one read-only view over either an ExoPlayer or a TTVideoEngine. When ttEngine is set it
 * takes precedence, and its states are mapped to Int codes. Otherwise each property reads the
 * ExoPlayer, falling back to 0 or false when neither player is present.
 */
package com.synomex.video_sdk.base

import androidx.media3.exoplayer.ExoPlayer
import com.ss.ttvideoengine.TTVideoEngine

class PlayerWrapper(
    val exoPlayer: ExoPlayer? = null,
    val ttEngine: TTVideoEngine? = null
) {
    // 将 TTVideoEngine 的状态映射为整型播放状态
    val playbackState: Int
        get() = if (ttEngine != null) {
            // Checks run in this order, so position equal to duration reports 4 even when the
            // engine is prepared. Engine loadState 2 counts as loading, and engine playbackState 1
            // maps to 5.
            if(currentPosition==duration){
                4
            }else if(ttEngine.isPrepared) {
                3
            }else if(isLoading) {
                2
            }else if(ttEngine.playbackState == 1) {
                5
            }else{
                1
            }
        } else {
            // ExoPlayer's own state value passes through unchanged. With no player at all, the
            // state is 0.
            exoPlayer?.playbackState ?: 0
        }

    val currentPosition:Long
        get() = if (ttEngine != null) {
            ttEngine.currentPlaybackTime.toLong()
        } else {
            exoPlayer?.currentPosition ?: 0
        }
    val duration: Long
        get() = if (ttEngine != null) {
            ttEngine.duration.toLong()
        } else {
            exoPlayer?.duration ?: 0
        }

    val isPlaying: Boolean
        get() = if (ttEngine != null) {
            // This uses the same engine playbackState 1 that playbackState maps to 5.
            ttEngine.playbackState == 1
        } else {
            exoPlayer?.isPlaying ?: false
        }
    val isLoading: Boolean
        get() = if (ttEngine != null) {
            ttEngine.loadState == 2
        } else {
            exoPlayer?.isLoading ?: false
        }
}
