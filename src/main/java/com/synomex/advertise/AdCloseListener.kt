/*
 * Function-typed listener that records an ad close by reporting its channel, placement and unit to
 * the tracker with IdleCode.
 */
package com.synomex.advertise

import app.tracking.ResultCode.IdleCode

class AdCloseListener(
    val reporter: AdManagerImpl
) : (String, String, String) -> Unit {
    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, IdleCode)
    }
}
