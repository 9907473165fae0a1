/*
 * Reward listener that only reports the reward to the tracker as CancelledCode; the nullable scene
 * is not passed on.
 */
package com.synomex.advertise

import app.tracking.ResultCode.CancelledCode

class UserRewardReporter(
    val reporter: AdManagerImpl
) : (String?, String, String, String) -> Unit {
    override fun invoke(scene: String?, channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, CancelledCode)
    }
}
