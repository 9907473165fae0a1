/*
 * View helpers: clickBinds routes clicks from several views to one listener through
 * setDebouncedClickListener, which drops clicks that arrive within the interval after the previous
 * click. findWindow unwraps ContextWrapper layers to reach an Activity's window.
 */
package com.synomex.base.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window

fun View.OnClickListener.clickBinds(vararg views: View) {
    for (view in views) {
        view.setDebouncedClickListener {
            this@clickBinds.onClick(view)
        }
    }
}

fun View.setDebouncedClickListener(
    interval: Long = 500,
    clickAction: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // lastClickTime updates on every click, even dropped ones, so tapping every 300 ms
            // with the 500 ms default fires only the first tap.
            if (0L == lastClickTime || (currentTime - lastClickTime > interval)) {
                clickAction()
            }
            lastClickTime = currentTime
        }
    })
}

fun Context.findWindow(): Window? {
    var context: Context = this
    // Returns null once a context that is neither an Activity nor a ContextWrapper is reached.
    while (context !is Activity) {
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return (context as Activity).window
}
