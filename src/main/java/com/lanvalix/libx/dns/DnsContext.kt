package com.lanvalix.libx.dns

import app.network.dns.AppForegroundObserver
import network.monitor.NetworkState

/**
 * DNS 解析请求上下文
 *
 * 包含发起 DNS 解析所需要的外部环境信息：
 * - 目标域名
 * - 当前网络状态快照
 * - App 前后台状态
 */
data class DnsContext(
    val host: String,
    val networkState: NetworkState,
    val appForeground: Boolean = AppForegroundObserver.isForeground
)
