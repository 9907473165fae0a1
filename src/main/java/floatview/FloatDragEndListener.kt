/*
 * Like FloatDragAnimListener, sets the config's f to true at start and false at end, and on end
 * also clears e. Cancel and repeat add nothing beyond the end call that follows a cancel.
 */
package floatview

import android.animation.Animator
import com.lzf.easyfloat.widget.activityfloat.AbstractDragFloatingView

class FloatDragEndListener(private val view: AbstractDragFloatingView) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val config = view.getConfig()
        config.f = (false)
        config.e = (false)
    }

    override fun onAnimationStart(animator: Animator) {
        view.getConfig().f = (true)
    }
}
