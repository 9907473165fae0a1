/*
 * Acts as a three-string callback that passes channel, placement and unit id to
 * AdManagerImpl.trackManagerAdProcess, tagged with ResultCode.EmptyCode.
 */
package com.synomex.advertise

import app.tracking.ResultCode

class ChannelLoadReporter(
    private val reporter: AdManagerImpl,
) : (String, String, String) -> Unit {
    override fun invoke(
        channel: String,
        ad_placement: String,
        ad_unit_id: String,
    ) {
        AdManagerImpl.trackManagerAdProcess(channel, ad_placement, ad_unit_id, ResultCode.EmptyCode)
    }
}
