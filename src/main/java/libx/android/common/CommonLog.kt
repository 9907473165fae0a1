/*
 * The common module's logger, writing its lines under the LibxCommonLog tag.
 */
package libx.android.common

import libx.android.common.log.LibxBasicLog

object CommonLog : LibxBasicLog("LibxCommonLog")
