/*
 * Routes the full-screen callbacks of a rewarded ad into RewardedAdManager's listeners, passing
 * each one the manager's source id, source name and mediation class name. Clicks go to
 * adShowListener and impressions go to adImpressionListener. On dismissal or show failure, the
 * manager's ad is cleared and loadAd starts a new one; only dismissal also calls adCloseListener.
 */
package com.synomex.gpadvertise

import app.log.LogHub.adLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedAdFullScreenListener(private val rewardedAdState: RewardedAdManager) :
  FullScreenContentCallback() {
  override fun onAdClicked() {
    adLog().d("Ad was clicked.")
    rewardedAdState.adShowListener.invoke(rewardedAdState.adSourceId, rewardedAdState.adSourceName, rewardedAdState.mediationClassName)
  }

  override fun onAdDismissedFullScreenContent() {
    adLog().d("Ad dismissed fullscreen content.")
    rewardedAdState.rewardedAd = null
    rewardedAdState.adCloseListener.invoke(rewardedAdState.adSourceId, rewardedAdState.adSourceName, rewardedAdState.mediationClassName)
    rewardedAdState.loadAd()
  }

  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    adLog().e("Ad failed to show fullscreen content.")
    rewardedAdState.rewardedAd = null
    rewardedAdState.loadAd()
  }

  override fun onAdImpression() {
    adLog().d("Ad recorded an impression.")
    rewardedAdState.adImpressionListener.invoke(rewardedAdState.adSourceId, rewardedAdState.adSourceName, rewardedAdState.mediationClassName)
  }

  override fun onAdShowedFullScreenContent() {
    adLog().d("Ad showed fullscreen content.")
  }
}
