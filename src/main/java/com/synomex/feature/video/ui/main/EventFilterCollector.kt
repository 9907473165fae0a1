/*
 * Wraps a downstream collector and forwards only AppBannerEvent values; every other value is
 * dropped, so the downstream sees banner events alone.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.AppBannerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 事件过滤收集器。
 *
 * 逻辑：
 * 1) 仅在事件为横幅事件时向下游发射；
 * 2) 非目标事件直接忽略，避免影响后续流程。
 */
class EventFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AppBannerEvent) {
            collector.emit(value)
        }
    }
}
