package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.log.LogHub
import com.synomex.feature.video.ui.main.widget.LockComposeLayout

@Composable
fun VideoMainContent(
    fragment: VideoDetailV2Fragment,
) {
    val viewUiState by (fragment.mainViewModel.dataState).collectAsStateWithLifecycle()
    val videoViewViewUiState by fragment.mainViewModel.uiState.collectAsStateWithLifecycle()

    val uiState = viewUiState
    val viewState = videoViewViewUiState

    val playerViewState by fragment.detailViewModel.playStateFlow.collectAsStateWithLifecycle()
    val playPosition = playerViewState.viewDuration

    // This logs on every recomposition, not once per page.
    LogHub.mainLog.d(
        "playVid = ${fragment.videoId}" +
                ", videoMainViewModel.getPlayVid() = ${fragment.mainViewModel.getPlayVid()} " +
                "isIaaLock = ${fragment.lockBuyVisible}, " +
                "position = ${fragment.initialPosition}, " +
                "currentPage = ${viewState.currentPage}"
    )

    // This is passed as a MutableState rather than a value, so onWatchAdStartPlay can change what
    // LockComposeLayout shows as ad loading.
    val showAdLoading = remember { mutableStateOf(false) }

    // UI updates are allowed only when currentPage equals this fragment's initialPosition. Ad
    // checking is requested only for IaaLockAdUnlockRule rules.
    LockComposeLayout(
        viewModel = fragment.mainViewModel,
        adShowCount = uiState.adShowCount,
        needAdCount = uiState.adShowTotalCount,
        playPosition = playPosition,
        isIaaLock = fragment.lockBuyVisible.value,
        canUiUpdate = fragment.initialPosition == viewState.currentPage,
        adLoading = showAdLoading.value,
        onVideoDetailInit = {
            fragment.showUnlockView()
        },
        onWatchAd = { unlockRule ->
            val adCheckRule = (unlockRule is IaaLockAdUnlockRule)
            fragment.onWatchAdStartPlay(showAdLoading, adCheck = adCheckRule)
        },
    )
}
