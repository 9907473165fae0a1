/*
 * Runs a hostname lookup on a shared coroutine scope under a time limit and returns the addresses
 * with the elapsed milliseconds, or an empty list and 0 on timeout or failure. The TTL variant
 * wraps that call and carries the lookup's TTL out through a captured variable. Latency is
 * measured as the time to open a TCP connection, trying port 443 and then port 80, each with a
 * 2000 ms limit. The address filter keeps only literal IPs that are neither loopback, site-local
 * nor in the ignored list.
 */
package com.lanvalix.libx.dns

import app.log.LogHub
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import network.route.RouteType

// 使用 Lazy 延迟初始化 Regex 对象
val ipv4Regex by lazy { "^(?:[0-9]{1,3}\\.){3}[0-9]{1,3}$".toRegex() }
/**
 * Accepts only hex digits and colons, so an address text that carries a scope suffix such as %1
 * fails this check.
 */
val ipv6Regex by lazy { "^[0-9a-fA-F:]+$".toRegex() }

val ignoredAddresses = arrayOf("127.0.0.1", "0.0.0.0")

/**
 * 使用超时执行 DNS 解析（使用协程，避免阻塞线程）
 */
suspend fun RouteType.RouteEntry.executeDnsWithTimeout(
    hostname: String,
    timeoutMs: Long,
    hostnameResolver: suspend () -> List<InetAddress>
): Pair<List<InetAddress>, Long> {
    val startTime = System.currentTimeMillis()
    // The resolver runs in the shared scope rather than as a child of the caller, so it keeps
    // running unless it is cancelled explicitly on timeout or failure.
    val deferred = SharedCoroutineScope.scope.async {
        hostnameResolver()
    }
    return try {

        // The limit applies only to waiting on the already started resolver, and a null result
        // means the time ran out.
        val result = withTimeoutOrNull(timeoutMs) {
            val resolveStart = System.currentTimeMillis()
            val addresses = deferred.await()
            val elapsed = System.currentTimeMillis() - resolveStart
            LogHub.getOrCreateLogger("app", "DnsNameResolver").i( "$name resolve $hostname success, ${addresses.size} IPs, ${elapsed}ms")
            Pair(addresses, elapsed)
        }

        if (result == null) {
            val elapsed = System.currentTimeMillis() - startTime
            LogHub.getOrCreateLogger("app", "DnsNameResolver").w( "$name resolve $hostname timeout after ${elapsed}ms")
            deferred.cancel()
            Pair(emptyList(), 0L)
        } else {
            result
        }
    } catch (e: Exception) {
        deferred.cancel()
        // If the caller itself was cancelled, this rethrows so the cancellation propagates instead
        // of being turned into an empty result.
        currentCoroutineContext().ensureActive()
        val message = e.message ?: ""
        // Messages containing "cancelled" and blank messages are not logged, but every exception
        // other than the caller's own cancellation still yields an empty list and 0ms.
        if (!message.contains("cancelled", ignoreCase = false) && !message.isBlank()) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e(
                "$name resolve $hostname failed: ${e.message}",
            )
        }
        Pair(emptyList(), 0L)
    }
}

/**
 * The same timeout for a lookup that answers its addresses with their TTL: returns those two, or
 * no addresses and 0 on timeout or failure.
 */
@JvmName("executeDnsWithTtlTimeout")
suspend fun executeDnsWithTimeout(
    routeType: RouteType.RouteEntry,
    hostname: String,
    timeoutMs: Long,
    lookup: suspend () -> Pair<List<InetAddress>, Long>
): Pair<List<InetAddress>, Long> {
    var ttl = 0L
    // The TTL is written from inside the resolver block and read only after that block has
    // finished.
    val (addresses, _) = routeType.executeDnsWithTimeout(hostname, timeoutMs) {
        lookup().also { ttl = it.second }.first
    }
    // For example, ([a], 300) gives ([a], 300), but ([], 300) or a timeout gives ([], 0).
    return addresses to if (addresses.isEmpty()) 0L else ttl
}

/**
 * 测试单个 IP 的连通性（返回延迟，无法连接返回 Long.MAX_VALUE）
 */
fun measureIpLatency(ip: String): Long = try {
    // If port 443 refuses and port 80 connects in 35 ms, the result is 35; if both fail, it is
    // Long.MAX_VALUE.
    val latency = measurePortLatency(443, ip)
        ?: measurePortLatency(80, ip)
        ?: Long.MAX_VALUE

    if (latency != Long.MAX_VALUE) {
        LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "IP $ip latency: ${latency}ms")
    } else {
        LogHub.getOrCreateLogger("app", "DnsNameResolver").w( "IP $ip connection failed (timeout: 2000ms)")
    }

    latency
} catch (e: Exception) {
    LogHub.getOrCreateLogger("app", "DnsNameResolver").w( "measureIpLatency error for $ip: ${e.message}")
    Long.MAX_VALUE
}

/**
 * 测试指定端口的 TCP 连接延迟
 */
fun measurePortLatency(port: Int, ip: String): Long? {
    var socket: Socket? = null
    return try {
        val startTime = System.currentTimeMillis()
        socket = Socket()
        // This setting limits reads only, so the connect below is bounded by its own 2000 ms
        // argument.
        socket.soTimeout = 2000
        socket.connect(InetSocketAddress(ip, port), 2000)
        val endTime = System.currentTimeMillis()
        endTime - startTime
    } catch (_: Exception) {
        // Any refusal, timeout or bad address gives null, so the caller moves on to the next port.
        null
    } finally {
        try {
            socket?.close()
        } catch (_: Exception) {
            // 忽略关闭异常
        }
    }
}

/**
 * 过滤出可用的 IP 地址（有效 IP，非保留地址）
 */
fun List<InetAddress>.filterUsableAddresses(): List<InetAddress> {
    return this.mapNotNull { address ->
        val ip = address.hostAddress
        if (ip.isNullOrBlank()) return@mapNotNull null

        // entry appears ip format
        if (ip.isNotEmpty() && ipv4Regex.matches(ip) || ip.isNotEmpty() && ipv6Regex.matches(ip)) {
            if (ip in ignoredAddresses ||
                address.isSiteLocalAddress ||
                address.isLoopbackAddress
            ) {
                return@mapNotNull null
            }
            // entry appears ip good format
            return@mapNotNull address
        } else {
            return@mapNotNull null
        }
    }
}
