package com.lanvalix.cake.core.retry

/**
 * 重试策略配置
 * 
 * 用于配置请求重试的行为，包括重试次数、退避策略、重试条件等。
 * 
 * **数据类说明：**
 * 此类使用 Kotlin data class 自动生成以下方法：
 * - `toString()`: 返回格式为 `RetryPolicy(maxAttempts=3, backoffStrategy=..., retryPredicate=..., enableLogging=false)`
 * - `equals()` / `hashCode()`: 基于所有属性进行比较和哈希计算
 */
data class RetryPolicy(
    /**
     * 最大重试次数（不包括首次请求）
     */
    val maxAttempts: Int = 3,
    
    /**
     * 退避策略
     */
    val backoffStrategy: BackoffStrategy = FixedDelay(delayMillis = 1000L),
    
    /**
     * 重试条件判断器
     */
    val retryPredicate: RetryPredicate = DefaultRetryPredicate(),
    
    /**
     * 是否启用重试日志
     */
    val enableLogging: Boolean = false
) {
    /**
     * Requiring at least one retry makes RetryInterceptor's loop run two or more times, so its
     * lastResult is always set before being read.
     */
    init {
        require(maxAttempts > 0) { "maxAttempts必须大于0" }
    }
    
    /**
     * 重试策略构建器
     */
    class RetryPolicyBuilder {
        lateinit var retryPredicate: RetryPredicate    }

}
