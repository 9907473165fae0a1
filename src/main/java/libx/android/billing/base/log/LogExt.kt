/*
 * Extension functions on Logger that pass each message to log with an Android priority level and a
 * tag prefixed with "Billing.v2.". The plain-message variants also add a "file:line" call-site
 * prefix taken from the current thread's stack trace. The Throwable overloads skip that prefix and
 * append the exception's stack-trace text instead.
 */
package libx.android.billing.base.log

import android.util.Log

public fun Logger.d(tag: String, msg: String): Unit = log(Log.DEBUG, fullTag(tag), wrapMessage(msg))

public fun Logger.e(tag: String, msg: String): Unit = log(Log.ERROR, fullTag(tag), wrapMessage(msg))

private fun Logger.fullTag(tag: String): String = "Billing.v2.$tag"

public fun Logger.i(tag: String, msg: String): Unit = log(Log.INFO, fullTag(tag), wrapMessage(msg))

public fun Logger.v(tag: String, msg: String): Unit = log(Log.VERBOSE, fullTag(tag), wrapMessage(msg))

public fun Logger.w(tag: String, msg: String): Unit = log(Log.WARN, fullTag(tag), wrapMessage(msg))

// Prefixes the message with the file name and line number of the logging call site.
private fun Logger.wrapMessage(message: String): String {
    var text = message
    val stack = Thread.currentThread().stackTrace
    // Short stacks leave the message unchanged. The fixed index 4 assumes this helper is called
    // directly by one of the level functions, so adding another wrapper layer would report the
    // wrong frame.
    if (stack.size >= 5) {
        val element = stack[4]
        text = element.fileName + ":" + element.lineNumber + "    " + text
    }
    return text
}

public fun Logger.e(tag: String, msg: String, tr: Throwable) {
    log(Log.ERROR, fullTag(tag), "$msg\n${Log.getStackTraceString(tr)}")
}

public fun Logger.w(tag: String, msg: String, tr: Throwable) {
    log(Log.WARN, fullTag(tag), "$msg\n${Log.getStackTraceString(tr)}")
}

public fun Logger.e(tag: String, tr: Throwable) {
    log(Log.ERROR, fullTag(tag), Log.getStackTraceString(tr))
}

public fun Logger.w(tag: String, tr: Throwable) {
    log(Log.WARN, fullTag(tag), Log.getStackTraceString(tr))
}
