/*
 * Shared, mutable record of per-resolver latencies, filled in by PerformanceMonitoringResolver,
 * plus its creation time.
 */
package com.lanvalix.libx.dns.core.performance

import network.route.RouteCost

/**
 * 性能数据收集器
 */
internal class PerformanceCollector {
    val latencies = mutableMapOf<RouteCost, Long>()
    val resolverTypes = mutableListOf<RouteCost>()
    val startTime = System.currentTimeMillis()
}
