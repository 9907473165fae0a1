/*
 * Three-argument listener that reports an ad impression to the tracker as SuccessCode for the
 * given channel, placement and unit.
 */
package com.synomex.advertise

import app.tracking.ResultCode.SuccessCode

class AdImpressionListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, SuccessCode)
    }
}
