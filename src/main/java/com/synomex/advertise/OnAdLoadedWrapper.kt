/*
 * Wraps a load-success callback so each call reports a Loaded event first, then forwards the
 * unchanged channel, aid and placement; if reporting throws, the original callback never runs.
 */
package com.synomex.advertise

import com.obronix.stat.mtd.AdEventType

import id.ComposableBoxContent

/**
 * 包装 ComposableBoxContent 回调并带上报
 */
internal class OnAdLoadedWrapper(
    private val service: AdModuleServiceImpl,
    private val callback: ComposableBoxContent<String, String, String, Unit>
) : ComposableBoxContent<String, String, String, Unit> {
    override fun invoke(channel: String, aid: String, w_plcmnt: String) {
        service.run {
            // 上报广告加载成功
            reportEvent(channel, aid, w_plcmnt, AdEventType.Loaded)
        }
        // 执行原来的回调
        callback.invoke(channel, aid, w_plcmnt)
    }
}
