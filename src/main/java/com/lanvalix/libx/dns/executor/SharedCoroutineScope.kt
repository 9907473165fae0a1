/*
 * Holds two process-wide coroutine scopes on Dispatchers.IO. Each scope has a SupervisorJob, so
 * one failing child does not cancel its siblings, and a shared handler that logs uncaught
 * exceptions. scope runs network work on several threads at once, while lightScope runs its tasks
 * one at a time.
 */
package com.lanvalix.libx.dns.executor

import app.log.LogHub
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 共享的协程作用域
 * 使用Supervisor模式，单个任务失败不影响其他任务
 */
object SharedCoroutineScope {
    // Exception handler to log coroutine errors without crashing
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogHub.getOrCreateLogger("app", "DnsNameResolver").e(exception, "SharedCoroutineScope caught exception: ${exception.message}")
    }

    /**
     * IO密集型任务使用更多线程（适合网络请求）
     */
    val scope: CoroutineScope = run {
        // 计算合适的线程数（核心数 * 2，但不超过8）
        val processors = Runtime.getRuntime().availableProcessors()
        // Example: 4 cores give 8 threads, 2 give 4, and 16 are clamped to 8. The bound 2 keeps at
        // least two threads.
        val threads = (processors.coerceAtLeast(1) * 2).coerceIn(2, 8)
        // A limited view of Dispatchers.IO that shares IO's threads rather than creating its own
        // pool.
        val threadContext = Dispatchers.IO.limitedParallelism(threads, null)

        CoroutineScope(
            threadContext + SupervisorJob() + exceptionHandler
        )
    }

    /**
     * 轻量级任务使用单独scope（单线程）
     */
    val lightScope: CoroutineScope = run {
        // Parallelism 1 means tasks launched on lightScope never run concurrently with each other.
        val threadContext = Dispatchers.IO.limitedParallelism(1, null)
        CoroutineScope(
            threadContext + SupervisorJob() + exceptionHandler
        )
    }
}
