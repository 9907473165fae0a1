package com.lanvalix.cake.core.retry

/**
 * 重试条件判断接口
 *
 * 自定义重试判断逻辑。
 */
interface RetryPredicate {
    
    /**
     * 判断是否应该重试
     * 
     * @param error 请求异常
     * @return 是否应该重试
     */
    suspend fun shouldRetry(error: Throwable): Boolean
}
