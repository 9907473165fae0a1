package com.synomex.feature.video

import kotlinx.coroutines.flow.update

/**
 * The episode's rewarded-ad unlocks (CanUnlockVideoByAds): whether one is left, how many of the day's
 * were used, and the day's total; the paywall and the lock page read them from dataState.
 */
fun VideoDetailMainViewModel.updateUnlockInfo(canUnlock: Boolean, useTimes: Int, totalTimes: Int) {
    mutableDataState.update { it.copy(canUnlock = canUnlock, adShowCount = useTimes, adShowTotalCount = totalTimes) }
}
