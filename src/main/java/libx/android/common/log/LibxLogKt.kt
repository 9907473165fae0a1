/*
 * Public logging entry points, two overloads per level. Each echoes to Android Log when console
 * output is on, then passes the entry and its Log level constant to LibxLogger.printLog for file
 * output.
 */
package libx.android.common.log

import android.util.Log

/**
 * Forwards with no stack output tags.
 */
fun logD(tag: String, info: String, extPath: String? = null) {
    logD(tag, info, extPath, null)
}

fun logD(tag: String, info: String, extPath: String? = null, stacksOutputTags: List<String>? = null) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.d(tag, info)
    }
    LibxLogger.printLog(Log.DEBUG, tag, info, extPath, stacksOutputTags)
}

fun logI(tag: String, info: String, extPath: String? = null) {
    logI(tag, info, extPath, null)
}

fun logI(tag: String, info: String, extPath: String? = null, stacksOutputTags: List<String>? = null) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.i(tag, info)
    }
    LibxLogger.printLog(Log.INFO, tag, info, extPath, stacksOutputTags)
}

fun logW(tag: String, info: String, extPath: String? = null) {
    logW(tag, info, extPath, null)
}

fun logW(tag: String, info: String, extPath: String? = null, stacksOutputTags: List<String>? = null) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.w(tag, info)
    }
    LibxLogger.printLog(Log.WARN, tag, info, extPath, stacksOutputTags)
}

fun logE(tag: String, info: String, throwable: Throwable?, extPath: String? = null) {
    logE(tag, info, throwable, extPath, null)
}

/**
 * The console call receives the throwable itself. The file entry instead appends ':' and the full
 * stack trace text to info, so "load failed" becomes "load failed:" followed by the trace.
 */
fun logE(tag: String, info: String, throwable: Throwable?, extPath: String? = null, stacksOutputTags: List<String>? = null) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        if (throwable != null) {
            Log.e(tag, info, throwable)
        } else {
            Log.e(tag, info)
        }
    }
    LibxLogger.printLog(
        Log.ERROR, tag, if (throwable == null) {
            info
        } else {
            "${info}:${Log.getStackTraceString(throwable)}"
        },
        extPath,
        stacksOutputTags
    )
}
