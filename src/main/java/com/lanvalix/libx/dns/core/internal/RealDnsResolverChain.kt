/*
 * Runs a list of ChainResolver instances in order: each session knows its list position, and a
 * resolver reaches the rest of the list by calling continueChain on the session handed to it. A
 * resolver that fails is logged and skipped.
 */
package com.lanvalix.libx.dns.core.internal

import app.log.LogHub
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.core.performance.PerformanceCollector
import kotlin.coroutines.cancellation.CancellationException

/**
 * 真实的 DNS 解析链实现
 */
internal class RealDnsResolverChain(
    override val context: DnsContext,
    private val resolvers: List<ChainResolver>,
    private val index: Int,
    private val performanceCollector: PerformanceCollector
) : DnsSession {

    override suspend fun continueChain(): DnsResult {
        // Once past the last resolver, returns an empty result that still carries the requested
        // host.
        if (index >= resolvers.size) {
            return DnsResult.EMPTY.copy(host = context.host)
        }

        val resolver = resolvers[index]
        val nextChain = RealDnsResolverChain(context, resolvers, index + 1, performanceCollector)

        return try {
            resolver.resolve(nextChain)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e(e, "[${resolver.type.name}] resolve ${context.host} failed, continue chain")
            // 继续传递到下一个解析器
            nextChain.continueChain()
        }
    }
}
