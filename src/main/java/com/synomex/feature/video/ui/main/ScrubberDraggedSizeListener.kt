/*
 * Passes each animated float to the time bar's dragged scrubber size, truncated to an Int, so 9.7f
 * becomes 9; the bar is set to GONE before each update and back to VISIBLE after it.
 */
package com.synomex.feature.video.ui.main

import android.animation.ValueAnimator
import android.view.View

class ScrubberDraggedSizeListener(private val fragment: VideoDetailFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        fragment.backing().immersiveTimeBarX.visibility = View.GONE
        fragment.backing().immersiveTimeBarX.setScrubberDraggedSize(value.toInt())
        fragment.backing().immersiveTimeBarX.visibility = View.VISIBLE
    }
}
