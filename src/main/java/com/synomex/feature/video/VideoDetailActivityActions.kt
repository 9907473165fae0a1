package com.synomex.feature.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.launch

/**
 * The page's own answers to the main view model's actions (the collector of the other version,
 * LaunchTasksCollector, takes another action set): a locked episode opens the paywall, or, for an
 * episode unlocked by ads, checks the day's ad unlocks for the lock page.
 */
internal suspend fun VideoDetailActivity.collectPageActions() {
    mainViewModel.actionFlow.collect { action ->
        val cid = mainViewModel.currentCid() ?: return@collect
        when (action) {
            is VideoDetailAction.PayWallDialogAction -> lifecycleScope.launch {
                showPaywallDialogLoad(cid, action.data.vid, action.data)
            }
            is VideoDetailAction.IaaLockAction -> lifecycleScope.launch {
                showIAaaLock(cid, VideoDetailsDataSourceRepo.playingVid)
            }
            // the lock page's watch-ad button
            is VideoDetailAction.CheckWatchAds -> lifecycleScope.launch {
                checkWatchAds(cid, VideoDetailsDataSourceRepo.playingVid, true)
            }
            else -> Unit
        }
    }
}

/**
 * The pager opens on the episode the page was started on (what the other version's
 * VideoDetailActivityLoadVideo did: the adapter starts at its first page, whose selection would
 * otherwise become the playing episode), then follows the page the view model asks for
 * (scrollToEpisode: the episode list's jump).
 */
internal suspend fun VideoDetailActivity.followPages() {
    val openingVid = videoInfo.vid
    val pager = getBinding().vpVideoDetails
    while ((pager.adapter?.itemCount ?: 0) == 0) delay(50)
    val opening = mainViewModel.uiState.value.pageList.indexOfFirst { it.type == 1 && it.data.vid == openingVid }
    if (opening > 0 && opening < (pager.adapter?.itemCount ?: 0)) pager.setCurrentItem(opening, false)
    mainViewModel.uiState.drop(1).map { it.currentPage to it.pageList.size }.distinctUntilChanged().collectLatest { (page, size) ->
        // after the adapter has taken the new list (loadVideo's collector)
        delay(100)
        if (page in 0 until size && page < (pager.adapter?.itemCount ?: 0) && pager.currentItem != page) {
            pager.setCurrentItem(page, false)
        }
    }
}
