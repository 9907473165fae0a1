package com.synomex.base.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上执行 [function]，并返回其结果。
 *
 * 需在挂起函数/协程作用域中调用本函数。
 *
 * @param function 需要执行的挂起逻辑，无入参，返回结果由外部接收。
 */
suspend fun <T> io(function: suspend () -> T): T = withContext(Dispatchers.IO) {
    // Suspends the caller until function finishes; its result or exception comes back to the
    // caller.
    function()
}

/**
 * 在 Main 调度器上执行 [function]，并返回其结果。
 *
 * 需在挂起函数/协程作用域中调用本函数。
 *
 * @param function 需要执行的挂起逻辑，无入参，返回结果由外部接收。
 */
suspend fun <T> main(function: suspend () -> T): T = withContext(Dispatchers.Main) {
    // Needs a main dispatcher, which Android provides; immediate dispatch is not used here.
    function()
}
