/*
 * Callback handed to pausePlayer by ReplayAction; invoking it sets the view model's
 * _enableWatchNow to true.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel

internal class EnableWatchNowFromReplay(private val viewModel: ForYouViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._enableWatchNow.value = true
    }
}
