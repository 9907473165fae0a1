/*
 * Wraps a ChainResolver so that each call records, in a shared PerformanceCollector, how long that
 * resolver itself took. The delegate gets a MonitoringChain instead of the real session. If the
 * delegate hands off downstream, the hand-off time ends the measurement, so later resolvers' work
 * is not counted against it.
 */
package com.lanvalix.libx.dns.core.performance

import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import network.route.RouteCost

/**
 * 带有性能监控的解析器包装器
 */
internal class PerformanceMonitoringResolver(
    private val delegate: ChainResolver,
    private val performanceCollector: PerformanceCollector
) : ChainResolver {

    override val type: RouteCost
        get() = delegate.type

    override suspend fun resolve(session: DnsSession): DnsResult {
        val chain = MonitoringChain(session)
        val startTime = System.currentTimeMillis()
        try {
            val result = delegate.resolve(chain)
            recordLatency(chain, startTime)
            return result
        } catch (e: Exception) {
            recordLatency(chain, startTime)
            throw e
        }
    }

    private fun recordLatency(chain: MonitoringChain, startTime: Long) {
        // Example: start at 100, hand-off at 130 and downstream return at 400 records 30. With no
        // hand-off and a return at 150, it records 50.
        val endTime = if (chain.invoked) chain.invokedAt else System.currentTimeMillis()
        val type = delegate.type
        val latency = endTime - startTime
        with(performanceCollector) {
            if (!resolverTypes.contains(type)) {
                resolverTypes.add(type)
            }
            // A repeated type overwrites its earlier latency, while resolverTypes keeps the order
            // in which types were first seen, without duplicates.
            latencies[type] = latency
        }
    }

    /**
     * 带监控的 Chain 包装器
     */
    private class MonitoringChain(private val delegate: DnsSession) : DnsSession {
        override val context: DnsContext
            get() = delegate.context

        var invoked: Boolean = false
        var invokedAt: Long = 0L

        override suspend fun continueChain(): DnsResult {
            invoked = true
            invokedAt = System.currentTimeMillis()
            return delegate.continueChain()
        }
    }
}
