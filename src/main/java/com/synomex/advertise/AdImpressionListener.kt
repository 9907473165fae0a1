package com.synomex.advertise

import adresult.AdResultCode.SuccessCode

class AdImpressionListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        // Impression events always report SuccessCode, for every channel and placement.
        val code = SuccessCode
        reporter.reportCidEvent(channel, adPlacement, adUnitId, code)
    }
}
