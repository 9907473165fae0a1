package com.synomex.feature.web

import com.synomex.protobuf.PbVideoSvr.AdScene

/**
 * The ad module's close callback (RefreshRewardAdCallback) after a page's rewarded ad: [type] is
 * the ad's scene id, sent to the backend as the ad's custom data; the page then hears FinishRewardAd.
 */
internal suspend fun refreshRewardAdFirstStep(type: String?, adScene: AdScene, bridge: JSBridge) {
    jsBridgeRealRefreshRewardAd(bridge, type, adScene)
}
