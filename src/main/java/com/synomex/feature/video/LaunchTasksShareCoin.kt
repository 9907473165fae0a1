/*
 * Asks the activity's main view model to fetch share-coin configuration.
 */
package com.synomex.feature.video

internal class LaunchTasksShareCoin(
    private val activity: VideoDetailActivity,
) {
    fun run() {
        val viewModel = activity.mainViewModel
        viewModel.getShareCoinConfigure()
    }
}
