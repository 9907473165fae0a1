/*
 * Fixed singleton playback rates from 0.75 to 2.0; speed is the multiplier to apply.
 */
package com.synomex.feature.video.data

sealed class PlaybackSpeed(val speed: Float) {

    object SlowSpeed : PlaybackSpeed(0.75f)

    object NormalSpeed : PlaybackSpeed(1.0f)

    object FastSpeed125 : PlaybackSpeed(1.25f)

    object FastSpeed150 : PlaybackSpeed(1.5f)

    object DoubleSpeed : PlaybackSpeed(2.0f)
}
