/*
 * Three-argument listener that reports an ad reward event to the tracker as RetryCode for the
 * given channel, placement and unit.
 */
package com.synomex.advertise

import app.tracking.ResultCode.RetryCode

class AdRewardListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, RetryCode)
    }
}
