package app.log

import com.lanvalix.corelib.mlog.Log

/**
 * Logs [msg] at info level with [Log.LogInstance.methodOffset] raised by 3 for this call only.
 */
fun Log.LogInstance.logInfo(msg: String) {
    val original = methodOffset
    methodOffset = original + 3
    i(msg)
    // Restored after logging, so later calls on this shared instance use the original offset.
    methodOffset = original
}
