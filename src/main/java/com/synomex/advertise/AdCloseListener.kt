package com.synomex.advertise

import adresult.AdResultCode.IdleCode

class AdCloseListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        // Close events always report IdleCode; the listener holds no state itself.
        val code = IdleCode
        reporter.reportCidEvent(channel, adPlacement, adUnitId, code)
    }
}
