/*
 * The Firebase module's internal logger, tagged LibxFirebaseLog.
 */
package libx.stat.firebase

import libx.android.common.log.LibxBasicLog

internal object LibxFirebaseLog : LibxBasicLog("LibxFirebaseLog")
