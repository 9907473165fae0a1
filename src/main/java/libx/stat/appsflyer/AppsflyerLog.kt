/*
 * The AppsFlyer module's internal logger, tagged AppsflyerLog.
 */
package libx.stat.appsflyer

import libx.android.common.log.LibxBasicLog

internal object AppsflyerLog : LibxBasicLog("AppsflyerLog")
