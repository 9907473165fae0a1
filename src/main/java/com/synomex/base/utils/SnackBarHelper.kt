/*
 * Shows a message in its own window, overlaid at the bottom of the screen. It holds the inflated
 * layout, the window parameters, the display duration and a state field. The shared animator
 * listener reads and advances the state as each slide ends. Show and hide work is posted as task
 * runnables on a single shared handler. The helper and its listener both write the state, so
 * changes to one must match the other.
 */
package com.synomex.base.utils

import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.synomex.base.R
import tasks.TaskRunnable

class SnackBarHelper(message: String) {

    companion object {
        private const val FADE_ANIM_DURATION_MS = 250
        const val VERY_SHORT_DURATION_MS = 1250
        const val SHORT_DURATION_MS = 2500
        const val STATE_APPEARED = 1
        const val STATE_VISIBLE = 2
        const val STATE_DISMISS = 3
        const val STATE_HIDDEN = 4
        /**
         * One helper slot shared by every caller through the companion.
         */
        var instance: SnackBarHelper? = null
        /**
         * Created without a looper argument, so it binds to the looper of the thread that first
         * touches the companion; delayed hides run on that thread.
         */
        val handler = Handler()


    }

    /**
     * Hosts the inflated snack bar view and slides it in or out from the top or bottom edge.
     */
    class SnackBarLayout(context: Context, message: String) : FrameLayout(context) {
        lateinit var contentView: View
        lateinit var textView: TextView


        init {
            initContentView(context, message)
        }

        private fun initContentView(context: Context, message: String) {
            // The parent is passed only to build layout params and the view is not attached here,
            // so it can be added below with those params.
            contentView = LayoutInflater.from(context).inflate(R.layout.view_snack_bar, this, false)
            textView = contentView.findViewById<TextView>(R.id.messageTextView)!!
            val actionText: TextView = contentView.findViewById<TextView>(R.id.actionTextView)!!
            textView.text = message
            val lp = contentView.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Adds the child without requesting a new layout pass; the fallback params are full
            // width and content height.
            addViewInLayout(contentView, -1, lp, true)
        }

        companion object {
            val interpolator = FastOutSlowInInterpolator()
        }

        /**
         * All animations use 250 ms, the shared interpolator and the given listener, so the
         * listener's state logic runs after every slide. A gravity other than TOP or BOTTOM starts
         * nothing, so the listener never fires and the state does not advance.
         */
        fun animateSlide(
            gravity: Int,
            show: Boolean,
            listener: ViewPropertyAnimatorListenerAdapter
        ) {
            if (gravity == Gravity.TOP) {
                if (show) {
                    // The start offset is the view's height, so the view must already be laid out.
                    // With a height of 120 px it starts at -120 (fully above) and slides to 0. A
                    // height of 0 means no visible slide.
                    ViewCompat.setTranslationY(contentView, -contentView.height.toFloat())
                    ViewCompat.animate(contentView)
                        .translationY(0f)
                        .setInterpolator(interpolator)
                        .setListener(listener)
                        .setDuration(FADE_ANIM_DURATION_MS.toLong())
                        .start()
                } else {
                    ViewCompat.animate(contentView)
                        .translationY(- contentView.height.toFloat())
                        .setListener(listener)
                        .setInterpolator(interpolator)
                        .setDuration(FADE_ANIM_DURATION_MS.toLong())
                        .start()
                }
            } else if (gravity == Gravity.BOTTOM) {
                if (show) {
                    ViewCompat.setTranslationY(contentView, contentView.height.toFloat())
                    ViewCompat.animate(contentView)
                        .translationY(0f)
                        .setInterpolator(interpolator)
                        .setListener(listener)
                        .setDuration(FADE_ANIM_DURATION_MS.toLong())
                        .start()
                } else {
                    ViewCompat.animate(contentView)
                        .translationY(contentView.height.toFloat())
                        .setListener(listener)
                        .setInterpolator(interpolator)
                        .setDuration(FADE_ANIM_DURATION_MS.toLong())
                        .start()
                }
            }
        }
    }

    val snackBarLayout: SnackBarLayout
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    /**
     * -1 is the default, which the listener maps to the very short display time; 0 maps to the
     * short time.
     */
    var duration = -1
    var windowManager: WindowManager? = null
    var state = STATE_HIDDEN

    val showRunnable = TaskRunnable(this, 4)

    val hideRunnable = TaskRunnable(this, 5)

    /**
     * A single listener serves both slide directions; it tells them apart only by the state field.
     */
    val animatorListener = SnackBarAnimatorListener(this)

    init {
        snackBarLayout = SnackBarLayout(AppContext2.getAppContext(), message)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST
        // The window takes no focus and passes touches outside it to the windows behind. It keeps
        // the screen on while shown.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    }
}
