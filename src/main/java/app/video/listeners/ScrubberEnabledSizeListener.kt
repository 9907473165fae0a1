/*
 * Applies each Float tick as the progress bar's enabled scrubber size. It hides the bar with GONE
 * and shows it again around the change, and a null progressBar makes every step do nothing.
 */
package app.video.listeners

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import com.synomex.video_sdk.base.view.TimeBarLayer

class ScrubberEnabledSizeListener(private val timeBar: TimeBarLayer) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue
        timeBar.progressBar?.setVisibility(View.GONE)
        timeBar.progressBar?.setScrubberEnabledSize((progress as Float))
        timeBar.progressBar?.setVisibility(View.VISIBLE)
    }
}
