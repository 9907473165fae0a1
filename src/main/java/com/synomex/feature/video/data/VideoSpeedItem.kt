/*
 * Pairs a playback speed with whether it is currently checked.
 */
package com.synomex.feature.video.data

data class VideoSpeedItem(val check: Boolean, val videoSize: PlaybackSpeed)
