package com.lanvalix.cake.core.retry

/**
 * 退避策略密封类
 */
sealed class BackoffStrategy {
    
    /**
     * 计算延迟时间
     * 
     * @param attempt 重试次数（从1开始）
     * @return 延迟时间（毫秒）
     */
    abstract fun calculateDelay(attempt: Int): Long
}
