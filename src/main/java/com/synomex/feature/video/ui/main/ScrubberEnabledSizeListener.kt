/*
 * Passes each animated float, not rounded, to the time bar's enabled scrubber size, hiding the bar
 * before each update and showing it after; the scrub listener drives it from 12 to 6.
 */
package com.synomex.feature.video.ui.main

import android.animation.ValueAnimator
import android.view.View

class ScrubberEnabledSizeListener(private val fragment: VideoDetailFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        fragment.backing().immersiveTimeBarX.visibility = View.GONE
        fragment.backing().immersiveTimeBarX.setScrubberEnabledSize(value)
        fragment.backing().immersiveTimeBarX.visibility = View.VISIBLE
    }
}
