package com.lanvalix.libx.dns

/**
 * 缓存感知解析器。
 * 其解析结果在校验时会额外经过 IP 可用性过滤。
 */
interface CacheAwareResolver : ChainResolver {
    // 缓存有效期
    val cacheTtl: Long
}
