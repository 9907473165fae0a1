package com.lanvalix.libx.dns

import net.zalrorix.DnsPerfStats
import network.route.RouteCost
import network.route.RouteType
import java.net.InetAddress

/**
 * DNS 解析结果
 *
 * 表示一次完整的 DNS 解析输出，包含解析后的目标地址、
 * 解析链路信息、性能统计数据以及缓存命中标记。
 *
 * addresses：DNS 最终解析出的可用 IP 地址列表，不能为 null，
 *            为空列表代表解析失败（对外使用 [hasAddresses] 统一判定）。
 *
 * dnsType：本次 DNS 结果实际来源的链路类型。
 *
 * isParallel：结果链路类型是否与发起解析的 Resolver 类型不同：
 *             true：来自其他链路的解析结果
 *             false：来自当前 Resolver 自身链路
 *
 *
 * cacheHit：是否命中缓存。true：使用缓存结果，false：重新解析
 *
 * perf：性能统计信息，包含：
 *          - 各链路解析耗时
 *          - 总体解析耗时
 */

data class DnsResult(
        val host: String,
        val addresses: List<InetAddress>,
        val dnsType: RouteCost,
        val isParallel: Boolean = false,
        val costMs: Long,
        val cacheHit: Boolean = false,
        val perf: DnsPerfStats = DnsPerfStats()
) {
  // 是否有解析地址
  fun hasAddresses(): Boolean = addresses.isNotEmpty()

  /**
   * Shared failure marker with a blank host, no addresses, route type NONE and zero cost.
   */
  companion object {
    // 空结果
    val EMPTY =
            DnsResult(
                    host = "",
                    addresses = emptyList(),
                    dnsType = RouteType.NONE,
                    isParallel = false,
                    costMs = 0L
            )
  }

  /**
   * 返回解析结果的可读调试信息，用于日志和异常追踪。
   *
   * @return 包含目标地址、连接方式、耗时等信息的字符串
   */
  override fun toString(): String {
    // mapNotNull drops addresses whose hostAddress is null, so the printed list can be shorter
    // than addresses.
    val addressesString = addresses.mapNotNull { it.hostAddress }.toString()
    // The printed cost is perf.totalTimeMs, not costMs, so the two values can differ.
    val totalTime = perf.totalTimeMs
    // These segments are printed only when true, which keeps the common log line short.
    val cacheHitSegment = if (cacheHit) ", cacheHit:true" else ""
    val parallelSegment = if (isParallel) ", isParallel=true" else ""
    return "host:$host, type:$dnsType, addresses:$addressesString, cost:$totalTime$cacheHitSegment$parallelSegment"
  }
}
