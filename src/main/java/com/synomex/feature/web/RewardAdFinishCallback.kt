/*
 * Reports a finished rewarded ad from a coroutine on the bridge's download scope, so invoke
 * returns before the report completes.
 */
package com.synomex.feature.web

import kotlinx.coroutines.launch

class RewardAdFinishCallback(
    val bridge: JSBridge,
) : (Long, String, Int, Int, Int, String, String, String) -> Unit {
    override fun invoke(
        uid: Long,
        cid: String,
        vid: Int,
        adType: Int,
        adPlacement: Int,
        os: String,
        channel: String,
        revenue: String,
    ) {
        bridge.downloadScope.launch {
            // Revenue and channel are swapped here to match reportRewardedAdFinish's parameter
            // order.
            reportRewardedAdFinish(uid, cid, vid, adType, adPlacement, revenue, channel)
        }
    }
}
