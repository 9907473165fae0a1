/*
 * Runs the rest of the interceptor chain again and again until a call succeeds, the retry
 * predicate declines, or maxAttempts retries after the first call are used up. Before each retry
 * it suspends for the backoff strategy's delay. It records the attempt index, start time and
 * summed delay in the shared context's retryInfo, and it returns the final Result, success or
 * failure, instead of throwing it.
 */
package com.lanvalix.cake.core.retry

import com.lanvalix.cake.core.CakeClient
import com.lanvalix.cake.core.interceptors.ContextAwareInterceptor
import com.lanvalix.cake.core.interceptors.InterceptorChain
import com.lanvalix.cake.core.interceptors.RequestContext
import kotlinx.coroutines.delay

/**
 * 重试拦截器
 * 
 * 在请求失败时根据重试策略进行重试，处理重试延迟和日志记录。
 * 
 * 设计原则：
 * - 退避策略和重试判断委托给专门的类处理
 */
class RetryInterceptor(
    private val retryPolicy: RetryPolicy
) : ContextAwareInterceptor() {
    
    private fun logRetryAttempt(
        cakeClient: CakeClient,
        context: RequestContext,
        attempt: Int,
        delay: Long
    ) {
        if (retryPolicy.enableLogging) {
        }
    }
    
    private fun logRetryFailure(
        cakeClient: CakeClient,
        context: RequestContext,
        error: Throwable?
    ) {
        if (retryPolicy.enableLogging) {
        }
    }
    
    private fun logRetryResult(
        cakeClient: CakeClient,
        context: RequestContext,
        attempt: Int,
        result: Result<Any?>
    ) {
        if (retryPolicy.enableLogging) {
        }
    }
    
    /**
     * 判断是否应该重试
     */
    private suspend fun shouldRetry(
        error: Throwable?,
        attempt: Int
    ): Boolean {
        // A missing error leaves nothing for the predicate to judge, so it counts as not
        // retryable.
        if (error == null) {
            return false
        }
        
        // 检查重试次数限制
        if (attempt > retryPolicy.maxAttempts) {
            return false
        }
        
        // 委托给重试条件判定
        return retryPolicy.retryPredicate.shouldRetry(error)
    }
    
    override suspend fun intercept(chain: InterceptorChain): Result<Any?> {
        // 必须使用 chain.context()，不要自己创建新的 context
        // 否则会破坏 context 在拦截器链中的传递
        val context = chain.context()
        val request = context.request
        
        // 初始化重试信息
        val retryInfo = context.retryInfo
        // These are written before the loop so they are already set when the chain runs the first
        // attempt.
        retryInfo.maxAttempts = retryPolicy.maxAttempts
        retryInfo.retryStartTime = System.currentTimeMillis()
        
        var lastResult: Result<Any?>? = null
        
        // 执行请求，如果失败则重试
        repeat(retryPolicy.maxAttempts + 1) { attempt ->
            retryInfo.currentAttempt = attempt
            
            // 如果不是第一次尝试，需要等待退避延迟
            if (attempt > 0) {
                // 计算并应用退避延迟
                val delay = retryPolicy.backoffStrategy.calculateDelay(attempt)
                
                // 更新重试信息
                retryInfo.totalRetryDelay += delay
                
                // 记录重试日志
                logRetryAttempt(chain.cake(), context, attempt, delay)
                
                // Suspends the coroutine without blocking the thread; cancelling the coroutine
                // here ends the retries with a CancellationException.
                delay(delay)
            }
            
            // 执行请求 - 必须使用 chain.proceed(request)，不要直接调用 next()
            // 这样可以确保 context 在拦截器链中正确传递
            val result = chain.proceed(request)
            lastResult = result
            
            // 如果成功，直接返回
            if (result.isSuccess) {
                logRetryResult(chain.cake(), context, attempt, result)
                // Because repeat is inline, this return leaves intercept itself; attempt 0 is the
                // first call and attempts from 1 onward are retries.
                return result
            }
            
            // 判断是否应该重试
            val error = result.exceptionOrNull()
            // If the predicate still approves a failure on the last pass, the loop simply ends and
            // that failure is handled by the code below.
            if (!shouldRetry(error, attempt)) {
                logRetryResult(chain.cake(), context, attempt, result)
                return result
            }
        }
        
        // 所有重试都失败，记录并返回最后一次结果
        logRetryFailure(chain.cake(), context, lastResult?.exceptionOrNull())
        
        // Never null here: RetryPolicy requires maxAttempts above 0, so the loop ran at least
        // twice and stored a result each time.
        return lastResult!!
    }
}
