package com.lanvalix.libx.dns

import app.log.LogHub
import net.zalrorix.DnsPerfStats
import network.route.RouteCost
import java.net.InetAddress

/**
 * Same tag as IpAvailabilityCache, so both log under one name.
 */
private const val TAG = "DnsNameResolver"

/**
 * 校验地址并生成 [DnsResult]，地址为空时返回 [DnsResult.EMPTY]。
 * [validateWithResolverType] 与 [validateOrFallback] 使用其中一个入口即可。
 *
 * @receiver 当前 Resolver，用于获取 default type
 * @param context DNS 解析上下文
 * @param addresses 原始解析地址列表
 * @param costMs 耗时（ms）
 * @param resolver 链路类型，默认使用当前 Resolver 的 type
 * @param perfCostMs 性能统计耗时（ms）
 */
internal fun ChainResolver.validateAndProceed(
    context: DnsContext,
    addresses: List<InetAddress>,
    costMs: Long,
    resolver: RouteCost = type,
    perfCostMs: Long = 0L
): DnsResult {
    // Empty input returns EMPTY straight away, which tells the caller to move on in the chain.
    if (addresses.isEmpty()) {
        LogHub.getOrCreateLogger("app", TAG).d( "validateAndProceed: resolver: ${resolver.name}, host: ${context.host}, costMs: $perfCostMs, addresses is empty, continue chain")
        return DnsResult.EMPTY
    }

    // VPN mode picks which availability cache entries apply to this host.
    val vpnMode = context.networkState.isVpn

    // 过滤非法地址
    val cleanedList = addresses.filterUsableAddresses()
    // This is logged only when the usable-address filter removed at least one entry.
    if (cleanedList.size != addresses.size) {
        LogHub.getOrCreateLogger("app", TAG).i( "validateAndProceed: resolver: ${resolver.name}, host: ${context.host}, invalid addresses: ${addresses - cleanedList.toSet()}")
    }

    // 过滤不可用 IP
    val filteredAddresses = if (this is CacheAwareResolver) {
        IpAvailabilityCache.filterAvailableIps(context.host, cleanedList, vpnMode)
    } else {
        cleanedList
    }

    // Filtering can turn a non-empty list into an empty one, and that also counts as failure.
    if (filteredAddresses.isEmpty()) {
        LogHub.getOrCreateLogger("app", TAG).i( "validateAndProceed: resolver: ${resolver.name}, host: ${context.host}, filteredAddresses is empty")
        return DnsResult.EMPTY
    }

    // True when the result is tagged with a route other than this resolver's own type.
    val isParallel = resolver != type
    // perf holds a single route, so its total equals perfCostMs; costMs is kept separately.
    return DnsResult(
        host = context.host,
        addresses = filteredAddresses,
        dnsType = resolver,
        isParallel = isParallel,
        costMs = costMs,
        perf = DnsPerfStats(resolverTimings = mapOf(resolver to perfCostMs), totalTimeMs = perfCostMs)
    )
}

/**
 * 校验地址并生成结果，校验后结果为空时自动尝试链式后续流程。
 * [validateWithResolverType] 与 [validateOrFallback] 使用其中一个入口即可。
 *
 * @receiver 当前 Resolver
 * @param session DNS 解析会话
 * @param addresses 待校验的地址列表
 * @param costMs 耗时
 * @param resolverType 链路类型
 * @return 若校验成功返回 DnsResult；若校验后地址为空则执行后续流程
 */
internal suspend fun ChainResolver.validateOrFallback(
    session: DnsSession,
    addresses: List<InetAddress>,
    costMs: Long,
    resolverType: RouteCost
): DnsResult {
    // perfCostMs is left at 0 here, so these results report zero total time in perf and toString.
    val dnsResult = validateAndProceed(session.context, addresses, costMs, resolverType)
    // EMPTY has no addresses, so this passes the chain on for both empty input and fully filtered
    // input.
    return if (dnsResult.addresses.isEmpty()) {
        session.continueChain()
    } else {
        dnsResult
    }
}

/**
 * Calls validateOrFallback with this resolver's own type, so isParallel is always false.
 */
internal suspend fun ChainResolver.validateWithResolverType(
    session: DnsSession,
    addresses: List<InetAddress>,
    costMs: Long,
): DnsResult {
    return validateOrFallback(
        session = session,
        addresses = addresses,
        costMs = costMs,
        resolverType = type
    )
}
