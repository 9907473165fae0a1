/*
 * Per-route resolver timings with a total in milliseconds, defaulting to empty and zero.
 */
package net.zalrorix

import network.route.RouteCost

data class DnsPerfStats(
    val resolverTimings: Map<RouteCost, Long> = emptyMap(),
    val totalTimeMs: Long = 0L,
)
