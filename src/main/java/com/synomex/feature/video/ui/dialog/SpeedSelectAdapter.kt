/*
 * Wraps a speed callback as a function object, passing each selected VideoSpeedItem straight
 * through.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.VideoSpeedItem

// 速度选择回调
class SpeedSelectAdapter(private val onSpeedSelected: (VideoSpeedItem) -> Unit) : (VideoSpeedItem) -> Unit {
    override fun invoke(it: VideoSpeedItem) {
        onSpeedSelected(it)
    }
}
