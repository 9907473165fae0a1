package com.synomex.advertise

class RevenueEventForwarder(
    private val delegate: (String, String, Int, Int, String, String, String, String, String) -> Unit
) : (String, String, Int, Int, String, String, String, String, String) -> Unit {
    override fun invoke (cid: String, vid: String, p3: Int, p4: Int, channel: String, placement: String, networkName: String, adUnitId: String, revenue: String) {
        // Passes all nine arguments to the delegate unchanged and in order, with no reporting.
        delegate(cid, vid, p3, p4, channel, placement, networkName, adUnitId, revenue)
    }
}
