/*
 * Wraps a six-string error callback: the delegate gets all six arguments unchanged, then channel,
 * placement, unit id and an ErrorCode from the code go to AdManagerImpl.trackIniterAdProcess.
 */
package com.synomex.advertise

import app.tracking.ResultCode

class ErrorReportForwarder(
    private val delegate: (String, String, String, String, String, String) -> Unit,
    private val reporter: AdManagerImpl,
) : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        code: String,
        msg: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        ad_platFrom: String,
    ) {
        delegate(code, msg, channel, adPlacement, adUnitId, ad_platFrom)
        AdManagerImpl.trackIniterAdProcess(channel, adPlacement, adUnitId, ResultCode.ErrorCode(code))
    }
}
