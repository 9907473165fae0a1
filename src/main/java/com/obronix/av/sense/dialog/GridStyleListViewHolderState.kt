/*
 * Forwards its argument to delegate after a cast chosen by kind: kind 0 requires a TabItem and any
 * other kind an Int, so an argument of another type throws before delegate runs.
 */
package com.obronix.av.sense.dialog

import app.beauty.model.TabItem

class GridStyleListViewHolderState(
    val delegate: Function1<Any?, Unit>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(intercept: Any?) {
        when (kind) {
            0 -> {
                val tabItem = intercept as TabItem
                delegate.invoke(tabItem)
                return
            }

            else -> {
                val index = intercept as Int
                delegate.invoke(index)
                return
            }
        }
    }
}
