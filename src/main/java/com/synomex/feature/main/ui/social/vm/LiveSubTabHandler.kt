/*
 * Logs a live sub-tab index and stores it, unchecked, in the view model's liveSubTabIndex state.
 */
package com.synomex.feature.main.ui.social.vm

import app.log.LogHub

internal class LiveSubTabHandler(private val viewModel: SocialSquareViewModel) {
    suspend fun handle(index: Int) {
        LogHub.mainLog.i("live square refresh liveSubTabIndex $index")
        viewModel.liveSubTabIndex.value = index
    }
}
