/*
 * One quality option with its video size, bandwidth, index and source type; check is its only
 * mutable field.
 */
package com.synomex.video_sdk.exo.player.player

import com.synomex.video_sdk.base.VideoSize

data class QualityItem(
    var check: Boolean,
    val isAuto: Boolean = false,
    val otherDesc: String = "",
    val videoSize: VideoSize,
    val index: Int = 0,
    val bandwidth: Int = 0,
    val type: PlaySource = PlaySource.NoSource

)
