/*
 * Reward listener that logs the event, passes all four arguments to the wrapped callback, then
 * reports the reward to the tracker as CancelledCode.
 */
package com.synomex.advertise

import app.tracking.ResultCode.CancelledCode
import app.log.LogHub.mainLog
class DelegatingUserRewardListener(
    val callback: (String?, String, String, String) -> Unit,
    val reporter: AdManagerImpl
) : (String?, String, String, String) -> Unit {
    override fun invoke(scene: String?, channel: String, adPlacement: String, adUnitId: String) {
        mainLog.i("setOnUserReward: 广告回调")
        // The callback runs before tracking, so if it throws, the tracking call is never reached.
        callback(scene, channel, adPlacement, adUnitId)
        
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, CancelledCode)
    }
}
