/*
 * Six-argument listener that reports an ad error to the tracker for the given channel, placement
 * and unit.
 */
package com.synomex.advertise

import app.tracking.ResultCode.ErrorCode

class AdErrorListener(
    val reporter: AdManagerImpl
) : (String, String, String, String, String, String) -> Unit {
    override fun invoke(code: String, msg: String, channel: String, adPlacement: String, adUnitId: String, ad_platFrom: String) {
        // Wraps the raw code string in ErrorCode, shadowing the parameter of the same name.
        val code = ErrorCode(code)
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, code)
    }
}
