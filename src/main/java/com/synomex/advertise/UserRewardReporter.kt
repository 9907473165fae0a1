package com.synomex.advertise

import adresult.AdResultCode.CancelledCode

class UserRewardReporter(
    val reporter: AdManagerImpl
) : (String?, String, String, String) -> Unit {
    /**
     * Scene matches the listener type but is never passed to the report.
     */
    override fun invoke(scene: String?, channel: String, adPlacement: String, adUnitId: String) {
        val code = CancelledCode
        reporter.reportCidEvent(channel, adPlacement, adUnitId, code)
    }
}
