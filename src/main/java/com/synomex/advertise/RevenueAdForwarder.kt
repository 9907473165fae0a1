/*
 * Eight-argument callback that forwards every argument to its delegate, in order and unchanged,
 * with no behavior of its own.
 */
package com.synomex.advertise

class RevenueAdForwarder(
    private val delegate: (Long, String, Int, Int, Int, String, String, String) -> Unit
) : (Long, String, Int, Int, Int, String, String, String) -> Unit {
    override fun invoke(
        p1: Long, cid: String, p3: Int, p4: Int, p5: Int, os: String, channel: String, revenue: String
    ) {
        delegate(p1, cid, p3, p4, p5, os, channel, revenue)
    }
}
