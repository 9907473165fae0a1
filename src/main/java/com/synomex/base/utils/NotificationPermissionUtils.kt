/*
 * Asks for the notification-posting permission on behalf of an activity. If the permission is
 * already granted, the wrapped onPermissionGranted runs at once. Otherwise a PermissionRequest2
 * asks for it, and a PermissionRequestCallback passes the outcome on.
 */
package com.synomex.base.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obronix.av.room.presentation.dialog.InvokeDelegateFunction0
import com.obronix.av.room.presentation.screen.widget.ActivityCallbackLambda
import permissions.PermissionRequest2

fun requestPostNotificationPermission(
    activity: Activity,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: (Boolean) -> Unit
) {
    val onSettingsRedirectCallback = ActivityCallbackLambda(1, activity, onPermissionDenied)
    val onResultCallback = InvokeDelegateFunction0(onPermissionGranted, 4)
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        onResultCallback()
    } else {
        val permissionRequest = PermissionRequest2(activity)
        permissionRequest.addPermission(Manifest.permission.POST_NOTIFICATIONS)
        // PermissionRequestCallback takes its no-argument callback first and its Boolean callback
        // second, which matches the order of these two wrappers.
        permissionRequest.request(PermissionRequestCallback(onResultCallback, onSettingsRedirectCallback))
    }
}
