package com.lanvalix.libx.dns

import network.route.RouteCost

/**
 * DNS 解析统一接口
 *
 * 定义 DNS 请求的入口方法，用于在 Chain of Responsibility 模式中处理 DNS 请求。
 *
 * Resolver 通过 [DnsSession] 获取当前解析上下文,并决定是否返回结果或继续链式流转。
 *
 * 返回值说明：
 * - 有效 DnsResult：表示解析成功，调用方可使用结果
 * - 空结果 [DnsResult.EMPTY]：表示解析失败，调用方可进入 Chain 下一环节
 */
interface ChainResolver {

    /**
     * 执行 DNS 解析。
     *
     * 解析成功时返回有效 DnsResult，失败时返回 [DnsResult.EMPTY]。
     *
     * @param session 当前 DNS 解析会话
     * @return 最终 DNS 解析结果
     */
    suspend fun resolve(session: DnsSession): DnsResult

    // 当前 Resolver 的链路类型
    val type: RouteCost
}
