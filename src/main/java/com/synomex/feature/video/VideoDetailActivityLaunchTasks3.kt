/*
 * Starts the interstitial-ad record check in a new coroutine in the given scope, passing both
 * shared mutable Int references through unchanged.
 */
package com.synomex.feature.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun VideoDetailActivity.launchRecordCheck(
    scope: CoroutineScope,
    recordCheckInterstitialAdVid: Ref.IntRef,
    recordCheckInterstitialAdCount: Ref.IntRef,
) {
    scope.launch { recordCheckInterstitialAd(recordCheckInterstitialAdVid, recordCheckInterstitialAdCount) }
}
