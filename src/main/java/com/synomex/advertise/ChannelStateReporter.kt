/*
 * Wraps a three-string callback: each call runs the delegate first, then records the same channel,
 * placement and unit id through AdManagerImpl.trackManagerAdProcess with RetryCode.
 */
package com.synomex.advertise

import app.tracking.ResultCode

class ChannelStateReporter(
    private val delegate: (String, String, String) -> Unit,
    private val reporter: AdManagerImpl,
) : (String, String, String) -> Unit {
    override fun invoke(
        channel: String,
        ad_placement: String,
        ad_unit_id: String,
    ) {
        delegate(channel, ad_placement, ad_unit_id)
        AdManagerImpl.trackManagerAdProcess(channel, ad_placement, ad_unit_id, ResultCode.RetryCode)
    }
}
