package com.lanvalix.libx.dns

import app.log.LogHub
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * IP 可用性缓存
 *
 * 负责：
 * - 按 host 与 VPN 模式缓存 IP 可用性信息
 * - 对解析出的 IP 做可用性检查
 */
internal object IpAvailabilityCache {

    private const val TAG = "DnsNameResolver"
    val cache = ConcurrentHashMap<String, List<IpAvailabilityInfo>>()

    /**
     * 查找指定 IP 的可用性记录
     *
     * @param host 域名
     * @param ip IP 地址
     * @param vpnMode 是否 VPN 模式
     */
    fun checkIpAvailability(host: String, ip: String, vpnMode: Boolean) {
        if (host.isBlank() || ip.isBlank()) return

        try {
            // Entries are kept per host and VPN mode; for example, host "a.com" with VPN on maps
            // to "a.com_true".
            val key = "${host}_${vpnMode}"
            val ipAvailabilityList = cache[key] ?: return

            // Stored lists are searched while locked on themselves, so any writer to a list must
            // hold the same lock.
            val ipInfo: IpAvailabilityInfo? = synchronized(ipAvailabilityList) {
                ipAvailabilityList.find { it.ip == ip }
            }
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", TAG).e(e, "isIpAvailable error: ${e.message}")
        }
    }

    /**
     * 对每个 IP 做可用性检查，返回保留下来的地址列表；出错时返回原列表。
     *
     * @param host 域名
     * @param ips 待检查的地址列表
     * @param vpnMode 是否 VPN 模式
     */
    fun filterAvailableIps(host: String, ips: List<InetAddress>, vpnMode: Boolean): List<InetAddress> {
        // A blank host or an empty input returns the input list unchanged.
        if (host.isBlank() || ips.isEmpty()) return ips

        return try {
            ips.filter { address ->
                address.hostAddress?.let { checkIpAvailability(host, it, vpnMode) }
                true
            }
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", TAG).e(e, "filterAvailableIps error: ${e.message}")
            // On any exception the unfiltered list is returned, so a failed check never removes
            // addresses.
            ips
        }
    }
}
