package com.synomex.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppUtils {
    /** Opens the system settings page of this app, where the user can grant its permissions. */
    fun openAppPermissionSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
