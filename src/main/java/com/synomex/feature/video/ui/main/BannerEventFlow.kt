package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 事件过滤 Flow。
 *
 * 逻辑：
 * 1) 订阅原始事件流时，使用 EventFilterCollector 屏蔽非目标事件。
 */
class BannerEventFlow(
    private val source: Flow<Any>
) : Flow<Any> {

    /**
     * When an object implementing interface `Flow` is collected by the instance of interface `FlowCollector`,
     * the provided instance of `FlowCollector` is used to emit the values of this flow.
     *
     * @param collector the [FlowCollector] instance to use.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call wraps its own collector and subscribes to source anew, so the
        // filtering is done separately for every collector.
        source.collect(EventFilterCollector(collector))
    }
}
