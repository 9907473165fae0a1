/*
 * Drives the snack bar's state after each slide animation ends. The end of the slide-in schedules
 * the hide task after the display time. The end of the slide-out removes the view from the window.
 */
package com.synomex.base.utils

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class SnackBarAnimatorListener(private val owner: SnackBarHelper) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        try {
            if (owner.state == SnackBarHelper.STATE_APPEARED) {
                owner.state = SnackBarHelper.STATE_DISMISS
                // The display time is chosen from duration: positive values are used as given, 0
                // gives 2500 ms and any negative value gives 1250 ms, so the default of -1 shows
                // for 1250 ms.
                var delay = owner.duration
                if (delay <= 0) {
                    delay = if (delay == 0) {
                        SnackBarHelper.SHORT_DURATION_MS
                    } else {
                        SnackBarHelper.VERY_SHORT_DURATION_MS
                    }
                }
                SnackBarHelper.handler.postDelayed(owner.hideRunnable, delay.toLong())
            } else if (owner.state == SnackBarHelper.STATE_VISIBLE) {
                owner.state = SnackBarHelper.STATE_HIDDEN
                // The window manager is fetched lazily from the application context and stored on
                // the owner, so later removals reuse it.
                if (owner.windowManager == null) {
                    owner.windowManager =
                        AppContext2.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }
                (owner.windowManager as WindowManager).removeView(owner.snackBarLayout)
            }
        } catch (e: Throwable) {
            // Failures while scheduling or removing the view are ignored
        }
    }
}
