/*
 * Runs one DNS query across several servers by handing the server list, a child scope, the
 * resolver, the context, the per-server block and the start time to parallelDnsQueryBlock, inside
 * O0_2.c with the resolver's cacheTtl as its first argument. A null outcome is logged as a warning
 * and returned unchanged.
 */
package com.lanvalix.libx.dns.executor

import app.log.LogHub
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import kotlinx.coroutines.O0_2
import kotlinx.coroutines.s0_2

/**
 * 并行DNS查询的顶层函数
 */
suspend fun executeParallelDnsQuery(
    dnsServers: List<String>,
    context: DnsContext,
    parentResolver: CacheAwareResolver,
    block: suspend (String) -> DnsResult?
): DnsResult? {
    var parentResult: DnsResult? = null
    // Taken before the call so parallelDnsQueryBlock gets the moment the whole query began.
    val startQueryMills = System.currentTimeMillis()

    val childScope = s0_2.a()
    try {
        parentResult = O0_2.c(parentResolver.cacheTtl) {
            parallelDnsQueryBlock(
                dnsServers,
                childScope,
                parentResolver,
                context,
                block,
                startQueryMills
            )
        }
        // Null is logged as a timeout or failure with the resolver type and host, then still
        // returned to the caller.
        if (parentResult == null) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").w(
                "[${parentResolver.type.name}] timeout or failed for ${context.host}"
            )
        }
    } finally {
        // Runs even when the query throws, so childScope always reaches s0_2.e before the function
        // exits.
        s0_2.e(childScope)
    }
    return parentResult
}
