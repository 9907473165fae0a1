/*
 * Forwards each Float tick of a height animation to the time bar's progress bar as its bar height.
 * Nothing happens while progressBar is null.
 */
package app.video.listeners

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.synomex.video_sdk.base.view.TimeBarLayer

class ProgressBarHeightListener(private val timeBar: TimeBarLayer) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue
        timeBar.progressBar?.setBarHeight((progress as Float))
    }
}
