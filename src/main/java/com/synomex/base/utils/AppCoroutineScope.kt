package com.synomex.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

object AppCoroutineScope {
    val mainScope: CoroutineScope by lazy { MainScope() }

    // 用于 IO 操作
    val ioScope: CoroutineScope by lazy {
        // Plain Job, not SupervisorJob: one child's uncaught failure cancels this whole scope.
        CoroutineScope(Dispatchers.IO)
    }

    // 用于任务执行
    val taskScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }

}
