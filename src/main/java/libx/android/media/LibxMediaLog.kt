package libx.android.media

import libx.android.common.log.LibxBasicLog

/** The libx media module's log, as CommonLog is the common module's. */
object LibxMediaLog : LibxBasicLog("LibxMediaLog")
