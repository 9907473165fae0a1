/*
 * Immutable snapshot of playback and viewing state whose fields all default to zero, false or a
 * 0x0 size.
 */
package com.synomex.feature.video.ui.main

import com.synomex.video_sdk.base.VideoSize

data class ComposeUiState(
    val viewDuration: Int = 0,
    val stayPageDuration: Int = 0,
    val firstFrameTime: Long = 0,
    val frameTimeSuccess: Boolean = false,
    val playerIsPlaying: Boolean = false,
    val isOnPause: Boolean = false,
    val nowSelectVideoSize: VideoSize = VideoSize(0, 0),
    val playbackSpeed: Int = 0
)
