package com.lanvalix.libx.dns.core.internal

import net.zalrorix.DnsPerfStats
import network.route.RouteCost
import java.net.InetAddress

/**
 * 内部解析结果包装类
 */
internal data class DnsResultInternal(
    val host: String,
    val addresses: List<InetAddress>,
    val dnsType: RouteCost,
    val ttl: Long,
    val performanceStats: DnsPerfStats,
    val cacheTime: Long,
    val isHitCache: Boolean
)
