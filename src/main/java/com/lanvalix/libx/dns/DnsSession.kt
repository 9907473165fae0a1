package com.lanvalix.libx.dns

/**
 * DNS Resolver 链式执行会话
 *
 * 用于在 Chain of Responsibility 模式中传递：
 * - 当前 DNS 解析上下文 [DnsContext]
 * - 继续执行后续 Resolver 的能力
 *
 * Resolver 实现类可通过 [continueChain] 显式触发
 * 下一个 DnsResolver 的 resolve 调用。
 */
interface DnsSession {

    /**
     * 当前 DNS 解析上下文
     */
    val context: DnsContext

    /**
     * 继续执行下一个 DnsResolver。
     *
     * 若当前 Resolver 无法提供有效 DNS 结果，
     * 应调用此方法把解析职责交给后续 Resolver。
     *
     * @return 最终 DNS 解析结果，或空 [DnsResult.EMPTY]
     */
    suspend fun continueChain(): DnsResult
}
