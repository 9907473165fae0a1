package libx.android.billing.base.log

import android.util.Log

/** Where the billing library writes its log lines; the app hands its own in JustPayOptions. */
interface Logger {
    fun log(level: Int, tag: String, msg: String)
}

/** Writes to logcat. */
class ConsoleLogger : Logger {
    override fun log(level: Int, tag: String, msg: String) {
        Log.println(level, tag, msg)
    }
}

/** The logger of the whole library, set by JustPay.setup. */
var logger: Logger = ConsoleLogger()
    private set

fun setGlobalLogger(l: Logger) {
    logger = l
}
