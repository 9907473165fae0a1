/*
 * Keeps collecting the main view model's eventFlow through a LaunchTasksCollector, so the caller's
 * IntRefs carry interstitial state across actions until collection ends.
 */
package com.synomex.feature.video

import kotlin.jvm.internal.Ref

internal suspend fun VideoDetailActivity.startLaunchTasksCollection(
    recordCheckInterstitialAdVid: Ref.IntRef,
    recordCheckInterstitialAdCount: Ref.IntRef,
) {
    mainViewModel.eventFlow
        .collect(
            LaunchTasksCollector(
                activity = this,
                recordCheckInterstitialAdVid = recordCheckInterstitialAdVid,
                recordCheckInterstitialAdCount = recordCheckInterstitialAdCount,
            )
        )
}
