package com.lanvalix.libx.dns.core.resolver

import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession

/**
 * 执行下游解析链，结束后（无论成功或失败）从 inflight 映射中移除该 host
 */
private suspend fun InflightDedupResolver.resolveTask(
    inflight: MutableMap<String, *>,
    chain: DnsSession,
    host: String
): DnsResult {
    try {
        return chain.continueChain()
    } finally {
        // Runs after success, failure or cancellation alike, so a host never stays marked in
        // flight.
        inflight.remove(host)
    }
}
