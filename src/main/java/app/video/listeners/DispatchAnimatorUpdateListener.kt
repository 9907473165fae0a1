/*
 * A single update listener that routes each animation tick by kind and casts target to the type
 * that branch needs. Kind 0 sets a time bar's scrubber scale and redraws only its touch bounds.
 * Kind 1 passes the value to setAlpha on target.d. Any other kind moves a floating view.
 */
package app.video.listeners

import android.animation.ValueAnimator
import com.synomex.video_sdk.base.view.BaseForYouTimeBar
import com.google.android.material.textfield.d
import floating.FloatingViewState

/**
 * The target must match the kind's cast and the animator must yield Float values, or a
 * ClassCastException is thrown on the first tick.
 */
class DispatchAnimatorUpdateListener(@JvmField val target: Any, @JvmField val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val target = target as BaseForYouTimeBar
                val animatedValue = animation.animatedValue as Float
                target.scrubberScale = animatedValue
                target.invalidate(target.touchBounds)
            }
            1 -> {
                val target = target as d
                val animatedValue = animation.animatedValue as Float
                target.d.setAlpha(animatedValue)
            }
            else -> {
                val text = animation.animatedValue as Float
                val state = target as FloatingViewState
                var x = state.startX
                val w = state.endX
                // Each axis is recomputed only when its start and end differ; otherwise the view
                // keeps the start coordinate.
                if (x != w) {
                    x = androidx.appcompat.graphics.drawable.a_2.a(w, x, text, x)
                }
                var y = state.startY
                val h = state.endY
                if (y != h) {
                    y = androidx.appcompat.graphics.drawable.a_2.a(h, y, text, y)
                }
                state.view?.updateXY(x, y)
            }
        }
    }
}
