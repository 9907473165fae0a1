/*
 * Six-string error callback that drops the message and source, sending channel, placement and unit
 * id to manager tracking as a ResultCode.ErrorCode built from the code.
 */
package com.synomex.advertise

import app.tracking.ResultCode

class ErrorCodeReporter(
    val reporter: AdManagerImpl,
) : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        code: String,
        msg: String,
        channel: String,
        ad_placement: String,
        ad_unit_id: String,
        ad_placeFrom: String,
    ) {
        AdManagerImpl.trackManagerAdProcess(channel, ad_placement, ad_unit_id, ResultCode.ErrorCode(code))
    }
}
