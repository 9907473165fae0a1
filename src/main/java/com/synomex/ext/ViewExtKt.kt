/*
 * Click helpers that throttle repeated taps and a visibility toggle that shows or removes a view.
 */
package com.synomex.ext

import android.view.View

/**
 * 绑定一个或多个视图事件点击
 */
fun View.OnClickListener.clickBinds(vararg views: View) {
    views.forEach {
        // Each view gets its own throttled listener, with separate timing and the default 500 ms
        // interval.
        it.setThrottledClickListener { onClick(it) }
    }
}

/**
 * 防抖点击
 */
fun View.setThrottledClickListener(interval: Long = 500L, clickAction: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            // lastClickTime is updated even when a click is skipped. With taps at 1000, 1300 and
            // 1700 ms, only the first runs, since each gap is at most 500.
            if (lastClickTime == 0L || currentClickTime - lastClickTime > interval) {
                // 执行传入的点击事件
                clickAction.invoke()
            }
            lastClickTime = currentClickTime
        }
    })
}

fun View.setVisible(boolean: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (boolean) View.VISIBLE else View.GONE
}
