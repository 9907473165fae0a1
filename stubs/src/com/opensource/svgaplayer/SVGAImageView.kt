// Stand-in for SVGAPlayer's SVGAImageView under the member names its callers use (com.opensource.svgaplayer,
// not served by a registry): an ImageView that shows the drawable it is given (the stand-in's placeholder
// frame); d() = startAnimation plays the entity's length once, then tells callback onFinished.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    var callback: c_2? = null
    private var animator: ValueAnimator? = null

    fun d() {
        val entity = (drawable as? e_2)?.videoItem ?: return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = entity.durationMillis
            addUpdateListener { invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callback?.onFinished()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
