/*
 * Passes each animated float to the immersive time bar's bar height; the scrub listener drives it
 * from 2 to 6 when scrubbing starts.
 */
package com.synomex.feature.video.ui.main

import android.animation.ValueAnimator

class BarHeightAnimListener(private val fragment: VideoDetailFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        fragment.backing().immersiveTimeBarX.setBarHeight(value)
    }
}
