/*
 * After a rewarded ad, logs the current episode, then marks the reward in the view model before
 * unlocking with the ad's custom data.
 */
package com.synomex.feature.video

import app.log.LogHub

private suspend fun VideoDetailActivity.loadAdsCallback(adCustomData: String){
    LogHub.mainLog.i("loadAds: 看剧广告解锁了${mainViewModel.getCurrentVid()}  ${mainViewModel.getCurrentCid()} adCustomData$adCustomData")
    mainViewModel.onAdRewarded()
    mainViewModel.unlockByAd(adCustomData)
}
