/*
 * Computes the wait before each retry as a delay that grows by multiplier per attempt, is capped
 * at maxDelayMillis, and is then raised by random jitter; the constructor rejects bad settings, so
 * calculateDelay only has to guard the attempt number and numeric overflow.
 */
package com.lanvalix.cake.core.retry

import kotlin.math.min

/**
 * 指数退避策略
 *
 * 延迟时间随重试次数指数增长，可设置初始延迟、倍数、最大延迟和抖动因子。
 * 防止过多重试时的延迟时间计算溢出，并支持随机抖动。
 * 
 * 边界保护：
 * - initialDelayMillis: 必须为正数且不超过 10000 毫秒
 * - multiplier: 必须在 1.0 到 5.0 之间
 * - maxDelayMillis: 最大延迟时间，必须 >= initialDelayMillis 且强制不超过 10000 毫秒
 * - jitterFactor: 抖动因子，必须在 0.0 到 1.0 之间
 * - attempt: 必须为正数
 */
data class ExponentialBackoff(
    private val initialDelayMillis: Long = 500L,
    private val multiplier: Double = 2.0,
    private val maxDelayMillis: Long = 1000L,
    private val jitterFactor: Double = 0.1
) : BackoffStrategy() {
    
    /**
     * These checks run once at construction, so an invalid backoff fails when the policy is built
     * rather than at the first retry.
     */
    init {
        require(initialDelayMillis > 0) { "initialDelayMillis必须为正数" }
        require(initialDelayMillis <= Companion.MAX_DELAY_MILLIS) { 
            "initialDelayMillis不能超过 ${Companion.MAX_DELAY_MILLIS} 毫秒" 
        }
        require(multiplier >= 1.0) { "multiplier必须>= 1.0" }
        require(multiplier <= Companion.MAX_MULTIPLIER) { 
            "multiplier不能超过 ${Companion.MAX_MULTIPLIER}" 
        }
        require(maxDelayMillis >= initialDelayMillis) { "maxDelayMillis必须>= initialDelayMillis" }
        require(maxDelayMillis <= Companion.MAX_DELAY_MILLIS) { 
            "maxDelayMillis不能超过 ${Companion.MAX_DELAY_MILLIS} 毫秒" 
        }
        require(jitterFactor in 0.0..1.0) { "jitterFactor必须在0.0和1.0之间" }
    }
    
    override fun calculateDelay(attempt: Int): Long {
        require(attempt > 0) { "attempt必须为正数" }
        
        // 使用 try-catch 防止溢出和异常值（INFINITY, NaN）
        val delay = try {
            // Attempt 1 gives initialDelayMillis itself; with the defaults of 500 ms and 2.0,
            // attempt 2 gives 1000 and attempt 3 gives 2000 before the cap applies.
            val calculated = initialDelayMillis * Math.pow(multiplier, (attempt - 1).toDouble())
            when {
                // A very large attempt count can make the power infinite, and such values fall
                // back to the cap instead of being converted to Long.
                calculated.isInfinite() || calculated.isNaN() -> maxDelayMillis
                calculated > Long.MAX_VALUE -> maxDelayMillis
                else -> calculated.toLong()
            }
        } catch (e: ArithmeticException) {
            maxDelayMillis
        }
        
        val cappedDelay = min(delay, maxDelayMillis)
        
        // 添加随机抖动
        return if (jitterFactor > 0.0) {
            // Jitter only adds, so the result can exceed maxDelayMillis: with a cap of 1000 and a
            // factor of 0.1, Math.random() below 1 and truncation by toLong put the result between
            // 1000 and 1099.
            val jitter = (cappedDelay * jitterFactor * Math.random()).toLong()
            cappedDelay + jitter
        } else {
            cappedDelay
        }
    }
    
    companion object {
        /**
         * 最大允许延迟时间（毫秒）
         * 
         * initialDelayMillis 和 maxDelayMillis 超过此值时抛出异常
         */
        const val MAX_DELAY_MILLIS = 10000L // 10秒
        
        /**
         * 最大允许乘数
         */
        const val MAX_MULTIPLIER = 5.0
    }
}
