/*
 * The key-value store module's internal logger, tagged LibxKvdbLog.
 */
package libx.android.kvdb

import libx.android.common.log.LibxBasicLog

internal object KvdbLog : LibxBasicLog("LibxKvdbLog")
