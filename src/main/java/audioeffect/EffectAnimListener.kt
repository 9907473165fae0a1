/*
 * Turns the events of an effect view's animator set into animCallBack calls: a negative num makes
 * the set loop until cancelled, while any other num hides and empties the view when it ends.
 */
package audioeffect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import com.ixsato.effect.AudioEffectFileAnimView

private const val TAG = "libxEffect"

class EffectAnimListener (
        private val animView: AudioEffectFileAnimView,
        private val tag: Any?,
        private val num:Int
): AnimatorListenerAdapter() {

    /**
     * Set by onAnimationCancel, which Android calls before onAnimationEnd, so a cancelled loop is
     * not restarted.
     */
    private var cancelled = false
    /**
     * Each restart fires onAnimationStart again, so this limits onStart to the first run.
     */
    private var started = false

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        Log.i(TAG, "onAnimationCancel")
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Log.i(TAG, "onAnimationEnd, num=$num, isCancelled=$cancelled")
        if (num < 0) {//num小于0时循环播放
            if (!cancelled) {//未被取消则重新开始
                animView.animatorSet?.start()
            }
        } else {
            animView.visibility = View.GONE
            try {
                animView.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animView.animCallBack?.onEnd()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        Log.i(TAG, "onAnimationStart")
        if (!started) {
            animView.animCallBack?.onStart()
            started = true
        }
    }
}
