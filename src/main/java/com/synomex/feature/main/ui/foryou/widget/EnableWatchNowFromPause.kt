/*
 * Callback handed to pausePlayer by PauseAndSaveProgress; invoking it sets the view model's
 * _enableWatchNow to true.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel

internal class EnableWatchNowFromPause(private val viewModel: ForYouViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._enableWatchNow.value = true
    }
}
