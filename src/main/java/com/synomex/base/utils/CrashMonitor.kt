package com.synomex.base.utils

import com.synomex.base.db.mkv.DeviceInfoCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CrashMonitor {
    /**
     * Scope is never cancelled; each call launches an independent background check and returns
     * immediately.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun checkCrashAndUpload(handlerFunction: () -> Any?) {
        scope.launch {
            checkCrashAndUploadBlock(handlerFunction)
        }
    }

    /**
     * CrashHandler marks the crash (DeviceInfoCache.keyCrashed) as the process dies; on the next
     * start the mark is cleared and the handler (the log upload) runs once.
     */
    private fun checkCrashAndUploadBlock(handlerFunction: () -> Any?) {
        if (!DeviceInfoCache.keyCrashed) return
        DeviceInfoCache.keyCrashed = false
        handlerFunction.invoke()
    }
}
