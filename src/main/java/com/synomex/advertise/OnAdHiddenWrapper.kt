/*
 * Wraps a three-argument callback: each call reports a Hidden event through reportEvent, then
 * forwards channel, aid and placement unchanged to the original callback.
 */
package com.synomex.advertise

import com.obronix.stat.mtd.AdEventType

import id.ComposableBoxContent

internal class OnAdHiddenWrapper(
    private val service: AdModuleServiceImpl,
    private val callback: ComposableBoxContent<String, String, String, Unit>
) : ComposableBoxContent<String, String, String, Unit> {
    override fun invoke(channel: String, aid: String, w_plcmnt: String) {
        service.run { reportEvent(channel,aid,w_plcmnt,AdEventType.Hidden) }
        // 执行原来的回调
        callback.invoke(channel, aid, w_plcmnt)
    }
}
