package com.synomex.base.utils

import com.synomex.StartupCoroutineAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CrashMonitor {
    /**
     * Scope is never cancelled; each call launches an independent background check and returns
     * immediately.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun checkCrashAndUpload(handlerFunction: StartupCoroutineAction) {
        scope.launch {
            checkCrashAndUploadBlock(handlerFunction)
        }
    }
}
