/*
 * Starts the first rewarded-ad refresh step for the given type and the stored scene, in a
 * coroutine on the bridge's download scope.
 */
package com.synomex.feature.web

import com.synomex.protobuf.PbVideoSvr.AdScene
import kotlinx.coroutines.launch

class RefreshRewardAdCallback(
    val bridge: JSBridge,
    val adScene: AdScene,
) : (String?, String, String, String) -> Unit {
    override fun invoke(type: String?, channel: String, adPlacement: String, adUnitId: String) {
        bridge.downloadScope.launch {
            refreshRewardAdFirstStep(type, adScene, bridge)
        }
    }
}
