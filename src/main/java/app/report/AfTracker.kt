/*
 * Sends two APM events through ApmStatReporter. Both carry the milliseconds elapsed since the
 * caller's startTime, and runCatching swallows any failure.
 */
package app.report

import app.apm.ApmStatReporter
import com.synomex.util.GsonUtils

object AfTracker {
    fun reportAfInfo(afMap: Map<String, Any>?, deeplink: String, startTime: Long, afMapType: ReportState) {
        kotlin.runCatching {
            // Any?.toString gives the text null, so a missing afMap or key is sent as "null". type
            // is the ReportState level, 1 for StartupState or 0 for IdleState, and json_info holds
            // the whole map as JSON. Example: a startTime 1000 ms before the call gives a duration
            // of "1000".
            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "af_info_monitor",
                mapOf(
                    "campaign" to afMap?.get("campaign").toString(),
                    "media_source" to afMap?.get("media_source").toString(),
                    "af_status" to afMap?.get("af_status").toString(),
                    "deeplink" to deeplink,
                    "type" to afMapType.level.toString(),
                    "json_info" to GsonUtils.gson.toJson(afMap),
                    "duration" to (System.currentTimeMillis() - startTime).toString()
                )
            )
        }
    }

    fun reportDeeplinkDelay(startTime: Long, link: String) {
        kotlin.runCatching {
            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "fb_delay_dp_link",
                mapOf(
                    "deeplink" to link,
                    "duration" to (System.currentTimeMillis() - startTime).toString()
                )
            )
        }
    }
}
