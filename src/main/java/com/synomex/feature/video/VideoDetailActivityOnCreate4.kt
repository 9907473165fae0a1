/*
 * Forwards each guide visibility change from the main view model to together-watch.
 */
package com.synomex.feature.video

internal suspend fun VideoDetailActivity.`observeGuideState`() {
        mainViewModel.observeGuide { visible ->
            togetherWatchViewModel.setGuideVisible(visible)
        }
}
