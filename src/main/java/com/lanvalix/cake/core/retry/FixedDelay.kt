/*
 * Returns one constant delay for every retry, checked at construction to lie between 0 and
 * MAX_DELAY_MILLIS inclusive.
 */
package com.lanvalix.cake.core.retry

/**
 * 固定延迟策略
 * 
 * 每次重试都使用相同的延迟时间
 * delayMillis 参数必须为非负数且不超过 10000 毫秒
 * attempt 参数必须为正数
 */
data class FixedDelay(
    private val delayMillis: Long
) : BackoffStrategy() {
    
    init {
        require(delayMillis >= 0) { "delayMillis必须为非负数" }
        require(delayMillis <= Companion.MAX_DELAY_MILLIS) { 
            "delayMillis不能超过 ${Companion.MAX_DELAY_MILLIS} 毫秒" 
        }
    }
    
    /**
     * The attempt number only has to be positive; it never changes the returned delay.
     */
    override fun calculateDelay(attempt: Int): Long {
        require(attempt > 0) { "attempt必须为正数" }
        return delayMillis
    }
    
    companion object {
        /**
         * 最大允许延迟时间（毫秒）
         * 
         * 防止过大的延迟时间，超过此值时抛出异常
         */
        const val MAX_DELAY_MILLIS = 10000L // 10秒
    }
}
