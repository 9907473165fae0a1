/*
 * Nine-argument revenue callback that passes its arguments straight to the wrapped delegate in the
 * same order, adding no tracking or transformation.
 */
package com.synomex.advertise

class RevenueEventForwarder(
    private val delegate: (String, String, Int, Int, String, String, String, String, String) -> Unit
) : (String, String, Int, Int, String, String, String, String, String) -> Unit {
    override fun invoke (cid: String, vid: String, source: Int, index: Int, channel: String, placement: String, networkName: String, adUnitId: String, revenue: String) {
        delegate(cid, vid, source, index, channel, placement, networkName, adUnitId, revenue)
    }
}
