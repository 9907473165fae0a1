/*
 * A session that carries only a context; continuing its chain yields DnsResult.EMPTY instead of
 * running further resolvers.
 */
package com.lanvalix.libx.dns.core.resolver

import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession

/**
 * 请求类
 */
internal class ResolveRequest(
    override val context: DnsContext
) : DnsSession {

    override suspend fun continueChain(): DnsResult {
        // 这是假的请求，跳过所有后续逻辑
        return DnsResult.EMPTY
    }
}
