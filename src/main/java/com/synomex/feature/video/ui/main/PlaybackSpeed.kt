/*
 * A playback speed choice: either the default or a fixed Float value.
 */
package com.synomex.feature.video.ui.main

sealed interface PlaybackSpeed {
    object Default : PlaybackSpeed
    class Fixed(val speed: Float) : PlaybackSpeed
}
