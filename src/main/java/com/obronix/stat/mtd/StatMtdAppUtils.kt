/*
 * Reports an app-open event with the launch type and notification permission state. For launches
 * from a push click, it also adds the push id.
 */
package com.obronix.stat.mtd

import android.content.Intent
import com.obronix.stat.MtdTracker

object StatMtdAppUtils : MtdTracker {

    fun onAppStart(intent: Intent, notificationEnabled: Boolean) {
        // A missing extra defaults to false, so a launch without the flag counts as a normal
        // launch.
        val needReportPushClick = intent.getBooleanExtra("need_report_push_notify_click", false)
        val pushId = intent.getStringExtra("push_id")

        // Start type: "1" normal launch, "2" launched from a push notification
        val startType = if (needReportPushClick) "2" else "1"

        onMtdEvent {
            key { "user_open_app_enter" }
            addParam { "type" to startType }
            // Encoded as "1" when notifications are enabled and "0" otherwise.
            addParam { "notification_permission" to if (notificationEnabled) "1" else "0" }
            if (needReportPushClick) {
                // getStringExtra returns null when "push_id" is absent.
                addParam { "push_id" to pushId }
            }
        }
    }
}
