/*
 * Three-argument listener that reports a loaded ad to the tracker as EmptyCode for the given
 * channel, placement and unit.
 */
package com.synomex.advertise

import app.tracking.ResultCode.EmptyCode

class AdLoadedListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, EmptyCode)
    }
}
