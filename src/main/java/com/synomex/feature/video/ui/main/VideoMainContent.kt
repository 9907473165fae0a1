/*
 * Draws the IAA lock layout over the main video page. It collects three states with lifecycle
 * awareness: the data state (ad counts) and UI state (current page) from the main view model, and
 * the play position from the detail view model. It logs them and shows the lock layout only under
 * the condition described below.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.log.LogHub
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.main.widget.LockComposeLayout

@Composable
fun VideoMainContent(
    fragment: VideoDetailV2Fragment,
) {
    // dataState supplies adShowCount and adShowTotalCount to the lock layout, and uiState supplies
    // currentPage to the visibility check.
    val viewUiState by (fragment.mainViewModel.dataState).collectAsStateWithLifecycle()
    val videoViewViewUiState by fragment.mainViewModel.uiState.collectAsStateWithLifecycle()

    val uiState = viewUiState
    val viewState = videoViewViewUiState

    val playerViewState by fragment.detailViewModel.playStateFlow.collectAsStateWithLifecycle()
    val playPosition = playerViewState.viewDuration

    // This runs on every recomposition, so a new line is logged each time any collected state
    // changes.
    LogHub.mainLog.d(
        "playVid = ${fragment.videoId}" +
                ", repo playingVid = ${VideoDetailsDataSourceRepo.playingVid} " +
                "isIaaLock = ${fragment.lockBuyVisible}, " +
                "position = ${fragment.initialPosition}, " +
                "currentPage = ${viewState.currentPage}"
    )

    // The lock overlay shows for the IAA-locked episode (lockBuyVisible), and only while
    // currentPage equals this fragment's initialPosition. Unlock opens the buy guide of the locked
    // episode; watch-ad asks the activity to check the ad unlock.
    if (fragment.lockBuyVisible.value && fragment.initialPosition == viewState.currentPage) {
        // The layout only displays the ad progress counts and viewDuration and reports taps; both
        // actions are handled by the fragment or the main view model.
        LockComposeLayout(
            adShowCount = uiState.adShowCount,
            adShowTotalCount = uiState.adShowTotalCount,
            viewDuration = playPosition,
            unLockFunction = {
                fragment.checkDisplayBuyWhenLockStatus("lockLayout")
            },
            watchAdFunction = {
                fragment.mainViewModel.tryAction(VideoDetailAction.CheckWatchAds)
            },
        )
    }
}
