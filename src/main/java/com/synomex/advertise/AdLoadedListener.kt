package com.synomex.advertise

import adresult.AdResultCode.EmptyCode

class AdLoadedListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        // Every load event is reported with EmptyCode, whatever unit loaded.
        val code = EmptyCode
        reporter.reportCidEvent(channel, adPlacement, adUnitId, code)
    }
}
