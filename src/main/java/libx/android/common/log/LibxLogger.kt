/*
 * Formats log entries and hands them to LibxLogFile on one background thread. printLog records the
 * time and caller thread name at once, then queues the formatting and caching on a single-thread
 * executor. Entries are therefore cached in submission order, and the shared date format is only
 * used by that thread.
 */
package libx.android.common.log

import android.util.Log
import libx.android.common.time.deviceTimeZoneCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

internal object LibxLogger {
    private val logHeaderFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
    private val logExecutor = Executors.newSingleThreadExecutor()
    /**
     * Replaceable at any time; logAttachedOutput is read when a queued task runs, not when it is
     * submitted.
     */
    internal var libxLogConfig = LibxLogConfig.Builder().builder()

    fun init() {
        LibxLogFile.initFilePath()
    }

    fun printLog(type: Int, tag: String, info: String, extPath: String?, stacksOutputTags: List<String>? = null) {
        val threadName = if (libxLogConfig.isShowThreadInfo()) {
            Thread.currentThread().name
        } else {
            null
        }
        val logTime = System.currentTimeMillis()
        logExecutor.submit {
            libxLogConfig.logAttachedOutput()?.apply {
                printLog(type, tag, info)
            }
            val logSB = StringBuilder()
            logSB.append("[${logHeaderFormat.format(Date(logTime))}]")
            logSB.append("[${deviceTimeZoneCode()}]")
            logSB.append("[")
            // INFO maps to lowercase i, and any other type gives empty brackets.
            val logTypeText = when (type) {
                Log.VERBOSE -> "V"
                Log.DEBUG -> "D"
                Log.INFO -> "i"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                Log.ASSERT -> "A"
                else -> ""
            }
            logSB.append(logTypeText)
            logSB.append("]")
            logSB.append("[$tag]")
            if (threadName != null) {
                // The vararg append adds no space, so thread main gives [ Threadmain].
                logSB.append("[ Thread", threadName, "]")
            }
            stacksOutputTags?.forEach {
                logSB.append("[$it]")
            }
            // Each entry starts with a newline, then the header, then info on its own line.
            val logText = "\n$logSB\n$info"
            LibxLogFile.writeLogToCache(extPath, logText)
        }
    }
}
