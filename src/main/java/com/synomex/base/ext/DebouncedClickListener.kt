/*
 * Runs the action on the first click, then only when more than intervalMillis has passed since the
 * previous click.
 */
package com.synomex.base.ext

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L || currentTime - lastClickTime > intervalMillis) {
            action()
        }
        // Also set on skipped clicks, so with 500 ms, taps at 1000, 1400 and 1800 run only once.
        lastClickTime = currentTime
    }
}
