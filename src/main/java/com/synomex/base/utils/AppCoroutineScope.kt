/*
 * Holds three lazily created, app-wide coroutine scopes: one on the main thread, one on
 * Dispatchers.IO and one on Dispatchers.Default. The object is itself a CoroutineScope that shares
 * ioScope's context, and the many aliases below return one of those same three instances rather
 * than building new scopes.
 */
package com.synomex.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppDispatchers : CoroutineScope {
    /**
     * MainScope() pairs a SupervisorJob with Dispatchers.Main; it is built on first access and
     * reused after that.
     */
    val mainScope: CoroutineScope by lazy { MainScope() }

    // 用于 IO 操作
    val ioScope: CoroutineScope by lazy {
        // SupervisorJob: one child's uncaught failure does not cancel this whole scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    // 用于任务执行
    val taskScope: CoroutineScope by lazy {
        // Used for CPU-bound work; SupervisorJob keeps one failed child from cancelling its
        // siblings.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Coroutines launched directly on AppDispatchers join ioScope's job, so cancelling ioScope
     * also cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = ioScope.coroutineContext

    // The names the callers use for the scopes above.
    @get:JvmName("appScopeValue")
    val appScope: CoroutineScope get() = ioScope
    @JvmStatic fun appScope(): CoroutineScope = ioScope
    /**
     * JvmName keeps this getter from compiling to getScope(), the name already taken by the
     * function below; appScope and main are renamed for the same reason.
     */
    @get:JvmName("scopeValue")
    val scope: CoroutineScope get() = ioScope
    @JvmStatic fun scope(): CoroutineScope = ioScope
    @JvmStatic fun getScope(): CoroutineScope = ioScope
    @JvmStatic fun getAppScope(): CoroutineScope = ioScope
    @JvmStatic fun applicationScope(): CoroutineScope = ioScope
    val globalScope: CoroutineScope get() = ioScope
    fun dispatcher(): CoroutineScope = ioScope
    /**
     * ExecScope is the only alias that returns taskScope.
     */
    val ExecScope: CoroutineScope get() = taskScope
    @JvmStatic fun mainScope(): CoroutineScope = mainScope
    @get:JvmName("mainValue")
    val main: CoroutineScope get() = mainScope
    @JvmStatic fun main(): CoroutineScope = mainScope
    @JvmStatic fun Main(): CoroutineScope = mainScope
    @JvmStatic fun getMain(): CoroutineScope = mainScope
    fun uiScope(): CoroutineScope = mainScope
    @JvmStatic fun ioScope(): CoroutineScope = ioScope
    @get:JvmName("ioValue")
    val io: CoroutineScope get() = ioScope
    @JvmStatic fun io(): CoroutineScope = ioScope
    @JvmStatic fun getIO(): CoroutineScope = ioScope
}
