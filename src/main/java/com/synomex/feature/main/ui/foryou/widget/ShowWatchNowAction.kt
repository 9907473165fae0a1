/*
 * Callback that writes true into the showWatchNow state through writeShowWatchNow.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState

internal class ShowWatchNowAction(private val showWatchNow: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showWatchNow.writeShowWatchNow(true)
    }
}
