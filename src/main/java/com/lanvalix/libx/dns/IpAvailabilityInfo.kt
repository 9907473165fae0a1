package com.lanvalix.libx.dns

/**
 * IP 和 host 可用性信息
 *
 * @property host DNS 域名（对应 [com.lanvalix.libx.dns.DnsContext.host]）
 * @property ip 候选 IP 地址
 */
internal data class IpAvailabilityInfo(
    val host: String,
    val ip: String,
)
