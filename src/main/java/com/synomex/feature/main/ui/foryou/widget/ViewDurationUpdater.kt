/*
 * An Int callback that stores each reported duration into viewDuration, widened to Long.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableLongState

class ViewDurationUpdater(
    private val viewDuration: MutableLongState
) : (Int) -> Unit {
    override fun invoke(duration: Int) {
        viewDuration.longValue = duration.toLong()
    }
}
