package app.log

import com.lanvalix.corelib.mlog.Log
import libx.android.common.log.LibxLogAttachedOutput

/**
 * Routes libx log output to the app's loggers, chosen by tag.
 */
class LibxLogBridge : LibxLogAttachedOutput {

    override fun printLog(level: Int, tag: String, info: String) {
        // Any tag not listed, including "OkHttpLog", goes to okHttpLog, whose cast allows null.
        val logInstance: Log.LogInstance? = when (tag) {
            "AlphaMp4Log", "libxEffect", "LibxWebviewLog" -> LogHub.getMainLog()
            "H5Log" -> LogHub.getH5Log()
            "OkHttpLog" -> {
                LogHub.okHttpLog.value as Log.LogInstance?
            }
            else -> LogHub.okHttpLog.value as Log.LogInstance?
        }
        val fullMessage = "$tag: $info"
        // Levels below 3, such as VERBOSE (2), and unknown levels are dropped.
        when (level) {
            // Log.DEBUG (3) and Log.INFO (4)
            3, 4 -> logInstance?.i(fullMessage)
            // Log.WARN (5)
            5 -> logInstance?.w(fullMessage)
            // Log.ERROR (6) and Log.ASSERT (7)
            6, 7 -> logInstance?.e(fullMessage)
        }
    }
}
