/*
 * Rejects every error, so a policy using it never retries.
 */
package com.lanvalix.cake.core.retry

/**
 * 默认重试条件实现
 * 对任何异常都不进行重试
 */
class DefaultRetryPredicate : RetryPredicate {
    
    override suspend fun shouldRetry(error: Throwable): Boolean {
        return false
    }
}
