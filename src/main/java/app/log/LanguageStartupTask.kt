/*
 * Runs one startup step picked by the index given at construction and returns its result: a logger
 * for 0, an event send for 4, a language tag for 5, and false for any index above 7 or below 0;
 * indices 1 to 3, 6 and 7 do nothing.
 */
package app.log

import app.analytics.dsl.sendEvent
import app.apm.ApmStatReporter
import app.tracking.MultiStatInvoker
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.synomex.base.utils.LanguageUtils

class LanguageStartupTask(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> LogHub.getOrCreateLogger("app", "deepLink")
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> {
            sendEvent(
                MultiStatInvoker(
                    UserNotificationPermissionsShowSource.ChatPage,
                    3
                )
            )
            Unit
        }
        // Traditional Chinese tags collapse to "zh": "zh-TW" and "zh-Hant-CN" both give "zh",
        // while "zh-CN" and "en-US" pass through unchanged.
        5 -> LanguageUtils.getCurrentLocale().toLanguageTag().let { tag ->
            if (tag == "zh-TW" || tag == "zh-HK" || tag == "zh-MO" || tag.contains("Hant")) "zh" else tag
        }
        6 -> Unit
        7 -> Unit
        else -> {
            // Read only so that ApmStatReporter is initialized first
            ApmStatReporter.enabledProvider
            false
        }
    }
}
