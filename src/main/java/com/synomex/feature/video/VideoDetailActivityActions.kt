package com.synomex.feature.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.launch
import app.log.LogHub
import app.navigation.AdsModuleService
import com.obronix.grpc.model.video.UnlockTypeBinding
import kotlin.jvm.internal.Ref

/**
 * The page's own answers to the main view model's actions (the collector of the other version,
 * LaunchTasksCollector, takes another action set): a locked episode opens the paywall, or, for an
 * episode unlocked by ads, checks the day's ad unlocks for the lock page.
 */
internal suspend fun VideoDetailActivity.collectPageActions() {
    // the interstitial's last checked episode and count (the other version's launchTasks kept them)
    val checkedVid = Ref.IntRef()
    val adCount = Ref.IntRef()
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
            is VideoDetailAction.ShowInterstitialAd -> checkInterstitial(action, cid, checkedVid, adCount)
            else -> Unit
        }
    }
}

/**
 * Once loadVideo has given the pager its first list (opened on the episode the page was started
 * on), the pager follows the page the view model asks for (scrollToEpisode: the episode list's jump).
 */
internal suspend fun VideoDetailActivity.followPages() {
    val pager = getBinding().vpVideoDetails
    while ((pager.adapter?.itemCount ?: 0) == 0) delay(50)
    mainViewModel.uiState.drop(1).map { it.currentPage to it.pageList.size }.distinctUntilChanged().collectLatest { (page, size) ->
        // after the adapter has taken the new list (loadVideo's collector)
        delay(100)
        if (page in 0 until size && page < (pager.adapter?.itemCount ?: 0) && pager.currentItem != page) {
            pager.setCurrentItem(page, false)
        }
    }
}

/**
 * The interstitial between episodes: the other version's collector (LaunchTasksCollector,
 * CheckInterstitial) on this version's names: the strategy's hit, its free episodes and interval
 * (VideoDetailMainViewModel.updateInterstitialAd). The ads module shows the loaded interstitial
 * (showBanner: the manager that onResume's showRewardAd made) at the first episode past the free
 * ones, then every interval + 1 episodes; the ad's cid is the series' (the interface's name; the
 * other version handed the access token).
 */
private fun VideoDetailActivity.checkInterstitial(value: VideoDetailAction.ShowInterstitialAd, cid: String, checkedVid: Ref.IntRef, adCount: Ref.IntRef) {
    val state = mainViewModel.uiState.value
    if (!state.interstitialAdHitStrategy) return
    val lastIndex = checkedVid.element
    val nextIndex = value.vid
    val ads = { AdsModuleService.AdsModuleLocator.getInstance()?.showBanner(this, cid, nextIndex) }
    if (lastIndex != 0 && lastIndex != nextIndex && nextIndex == state.interstitialNoAdCount + 1) {
        LogHub.Main.i("AcToCheckNeedShowInterstitialAd: first ad at $nextIndex from: ${value.from}")
        checkedVid.element = nextIndex
        adCount.element = 1
        ads()
        return
    }
    if (value.type != UnlockTypeBinding.UNLOCK_TYPE_NONE.value && value.type != UnlockTypeBinding.UNLOCK_TYPE_PAY.value) return
    if (checkedVid.element == nextIndex) return
    if (nextIndex > state.interstitialNoAdCount + 1) {
        if (adCount.element++ > state.interstitialIntervalAdCount) {
            adCount.element = 1
            ads()
            pendingIds.add(nextIndex.toString())
        }
    }
    checkedVid.element = nextIndex
}
