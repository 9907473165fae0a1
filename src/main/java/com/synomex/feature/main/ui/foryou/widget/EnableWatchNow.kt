/*
 * Callback that sets the view model's _enableWatchNow state to true each time it is invoked.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel

internal class EnableWatchNow(private val viewModel: ForYouViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._enableWatchNow.value = true
    }
}
