/*
 * Makes the same bar height update as BarHeightAnimListener, but is attached to the 6-to-2
 * animator that shrinks the bar when scrubbing stops.
 */
package com.synomex.feature.video.ui.main

import android.animation.ValueAnimator

class BarHeightReverseListener(private val fragment: VideoDetailFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        fragment.backing().immersiveTimeBarX.setBarHeight(value)
    }
}
