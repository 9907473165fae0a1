/*
 * Wraps a click callback so each call first reports a Click event through
 * AdModuleServiceImpl.reportEvent, then passes the same channel, aid and placement to the wrapped
 * callback.
 */
package com.synomex.advertise

import com.obronix.stat.mtd.AdEventType

import id.ComposableBoxContent

/**
 * 包装 ComposableBoxContent 回调并带上报
 */
internal class OnAdClickedWrapper(
    private val service: AdModuleServiceImpl,
    private val callback: ComposableBoxContent<String, String, String, Unit>
) : ComposableBoxContent<String, String, String, Unit> {
    override fun invoke(channel: String, aid: String, w_plcmnt: String) {
        service.run {
            // 上报广告点击
            reportEvent(channel, aid, w_plcmnt, AdEventType.Click)
        }
        // 执行原来的回调
        callback.invoke(channel, aid, w_plcmnt)
    }
}
