/*
 * Sets f on the dragged view's config to true while an animation runs and back to false when it
 * ends. Android calls onAnimationEnd after a cancel too, so f also clears then.
 */
package floatview

import android.animation.Animator
import com.lzf.easyfloat.widget.activityfloat.AbstractDragFloatingView

class FloatDragAnimListener(private val view: AbstractDragFloatingView) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        view.getConfig().f = (false)
    }

    override fun onAnimationStart(animator: Animator) {
        view.getConfig().f = (true)
    }


}
