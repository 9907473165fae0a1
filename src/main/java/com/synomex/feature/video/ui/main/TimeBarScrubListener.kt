/*
 * Switches the immersive time bar in and out of a scrubbing look, with a shared flag so each
 * switch runs once per scrub. B, when the flag is clear, sets the flag, pauses the video, grows
 * the bar and scrubber and colours the played part green. onScrubStop, only when the flag is set,
 * reverses both animations, restores the resource colour and clears the flag. n does nothing.
 */
package com.synomex.feature.video.ui.main

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.media3.ui.TimeBar
import com.synomex.ColorRes
import com.synomex.base.utils.ResourceHelper
import kotlin.jvm.internal.Ref

/**
 * The flag is a Ref.BooleanRef, so its state is shared with any other holder of the same
 * reference.
 */
class TimeBarScrubListener(private val scrubbing: Ref.BooleanRef, private val fragment: VideoDetailFragment) : TimeBar.OnScrubListener {

    override fun B(timeBar: TimeBar, position: Long) {
        if (!scrubbing.element) {
            scrubbing.element = true
            fragment.backing().videoView.pause()
            // Worked example: the height goes from 2 to 6 over 200 ms, and with ValueAnimator's
            // default accelerate-decelerate interpolator it reaches 4 at 100 ms.
            val heightAnimator = ValueAnimator.ofFloat(2f, 6f)
            heightAnimator.setDuration(200)
            heightAnimator.start()
            heightAnimator.addUpdateListener(BarHeightAnimListener(fragment))
            val sizeAnimator = ValueAnimator.ofFloat(6f, 12f)
            sizeAnimator.setDuration(200)
            sizeAnimator.start()
            sizeAnimator.addUpdateListener(ScrubberDraggedSizeListener(fragment))
            fragment.backing().immersiveTimeBarX.setPlayedColor(Color.GREEN)
        }
    }

    override fun n(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        if (scrubbing.element) {
            val heightAnimator = ValueAnimator.ofFloat(6f, 2f)
            heightAnimator.setDuration(200)
            heightAnimator.start()
            heightAnimator.addUpdateListener(BarHeightReverseListener(fragment))
            val sizeAnimator = ValueAnimator.ofFloat(12f, 6f)
            sizeAnimator.setDuration(200)
            sizeAnimator.start()
            sizeAnimator.addUpdateListener(ScrubberEnabledSizeListener(fragment))
            fragment.backing().immersiveTimeBarX.setPlayedColor(ResourceHelper.getColor(ColorRes.timeBarPlayedColor))
            scrubbing.element = false
        }
    }
}
