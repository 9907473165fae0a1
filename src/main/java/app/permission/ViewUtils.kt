/*
 * Extension helpers for activities, touch events and view groups that return null or -1, or do
 * nothing, instead of throwing.
 */
package app.permission

import android.app.Activity
import android.widget.FrameLayout
import app.lifecycle2.ActivityTracker

/**
 * Small view/layout utilities.
 */
internal object ViewUtils {
    fun Activity.findRootLayout(): FrameLayout? {
        return try {
            // Null when the decor view is not a FrameLayout.
            window.decorView as FrameLayout
        } catch (ignored: Exception) {
            null
        }
    }

    fun android.view.MotionEvent.getPointerIdSafe(): Int {
        return try {
            getPointerId(actionIndex)
        } catch (e: Exception) {
            -1
        }
    }

    fun currentActivity(): Activity? {
        return ActivityTracker.lastActivity?.get() as Activity?
    }

    fun android.view.ViewGroup.attachView(view: android.view.View?, layoutParams: android.view.ViewGroup.LayoutParams?) {
        if (view == null) return
        // A view that is already a child needs nothing done. Otherwise it is first taken from its
        // old parent, since Android refuses to add a view that still has one.
        if (view.parent == this) return
        (view.parent as? android.view.ViewGroup)?.detachView(view)
        if (layoutParams == null) addView(view) else addView(view, layoutParams)
    }

    fun android.view.ViewGroup.detachView(view: android.view.View?) {
        if (view == null) return
        runCatching { removeView(view) }
    }
}
