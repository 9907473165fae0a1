/*
 * Sets the progress bar's dragged scrubber size from each tick and fixes the enabled size at 6. It
 * toggles visibility to GONE and then VISIBLE around both calls.
 */
package app.video.listeners

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import com.synomex.video_sdk.base.view.TimeBarLayer

class ScrubberSizeAnimListener(private val timeBar: TimeBarLayer) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue
        timeBar.progressBar?.setVisibility(View.GONE)
        // The Float is truncated toward zero, so 7.9 becomes 7.
        timeBar.progressBar?.setScrubberDraggedSize(((progress as Float)).toInt())
        timeBar.progressBar?.setScrubberEnabledSize(6f)
        timeBar.progressBar?.setVisibility(View.VISIBLE)
    }
}
