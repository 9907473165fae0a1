package logsetup

import android.content.Context
import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper

/**
 * Gives the app facts written into the head of each log file (the "application" entry).
 */
class LogAppInfoProvider(val index: Int) : CoreLibWrapper.LogSetupOptions.AppInfoProvider {
    override fun getAppInfo(context: Context): Map<String, Any> = mapOf(
        "applicationId" to LogHub.applicationId,
        "versionName" to LogHub.versionName,
        "versionCode" to LogHub.versionCode,
    )
}
