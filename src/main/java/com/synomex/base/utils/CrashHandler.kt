package com.synomex.base.utils

import android.os.Looper
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.DeviceInfoCache
import app.log.LogHub
class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
): Thread.UncaughtExceptionHandler {

    override fun uncaughtException(
        t: Thread,
        e: Throwable
    ) {
        // The crash flag is set before any logging, so it is recorded even if logging throws.
        DeviceInfoCache.keyCrashed = true
        LogHub.getMainLog().e("线程: $t, 崩溃 fatal ${ActivityStack.getInstance().getAvailableActivity()}")
        LogHub.getMainLog().e(e.message)
        LogHub.getMainLog().e(e)
        LogHub.getMainLog().e(e.stackTrace.joinToString(separator = "\n"))
        // Crashes off the main thread whose message contains one of these markers are swallowed.
        // The default handler is skipped, so it does not end the process.
        if (t !== Looper.getMainLooper().thread && ((e.message ?: "").contains("OffsetMapping.originalToTransformed") ||
            (e.message ?: "").contains("OffsetMapping.transformedToOriginal") ||
            (e.message ?: "").contains("key_ixmetro_effect_config"))) {
            LogHub.getMainLog().e("CrashMonitor ignore")
            return
        }
       // A null default handler means nothing further happens after logging.
       defaultHandler?.uncaughtException(t, e)
    }

}
