/*
 * Three-argument listener that reports an ad show event to the tracker as LoadingCode for the
 * given channel, placement and unit.
 */
package com.synomex.advertise

import app.tracking.ResultCode.LoadingCode

class AdShowListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, LoadingCode)
    }
}
