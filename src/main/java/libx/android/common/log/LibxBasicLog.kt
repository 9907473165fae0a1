package libx.android.common.log

import android.util.Log

/**
 * A named libx logger: its lines go to the libx log files (under [prefix] when given) and to the
 * attached output. debug lines only go to the console, and only while console output is on.
 */
open class LibxBasicLog(val tag: String, val prefix: String? = null) {

    fun d(info: String) {
        logD(tag, info, prefix)
    }

    fun i(info: String) {
        logI(tag, info, prefix)
    }

    fun w(info: String) {
        logW(tag, info, prefix)
    }

    fun e(info: String, throwable: Throwable? = null) {
        logE(tag, info, throwable, prefix)
    }

    fun e(throwable: Throwable) {
        logE(tag, "", throwable, prefix)
    }

    fun debug(info: String) {
        if (LibxLogger.libxLogConfig.isConsole()) {
            Log.d(tag, info)
        }
    }
}
