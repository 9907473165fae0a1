/*
 * Wraps a callback so each call reports a RewardedVideoCompleted event through reportEvent before
 * forwarding channel, aid and placement to the original callback.
 */
package com.synomex.advertise

import com.obronix.stat.mtd.AdEventType

import id.ComposableBoxContent

internal class OnRewardedVideoCompletedWrapper(
    private val service: AdModuleServiceImpl,
    private val callback: ComposableBoxContent<String, String, String, Unit>
) : ComposableBoxContent<String, String, String, Unit> {
    override fun invoke(channel: String, aid: String, w_plcmnt: String) {
        service.run { reportEvent(channel, aid, w_plcmnt,AdEventType.RewardedVideoCompleted) }
        // 执行原来的回调
        callback.invoke(channel, aid, w_plcmnt)
    }
}
