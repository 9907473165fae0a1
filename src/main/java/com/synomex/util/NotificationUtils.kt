package com.synomex.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** The system's notification settings, written from its caller (the notification prompts' button). */
object NotificationUtils {
    /** Opens this app's notification settings page. */
    fun openNotificationSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
