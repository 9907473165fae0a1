package com.synomex.feature.main.ui.setting

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * The notification row's tap: the system's notification settings of this app, where the user
 * turns them on or off ([enabled] is the state the row showed).
 */
class NotificationSwitchAction(private val enabled: Boolean, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
