/*
 * Adapts the permission library's callback to two plain lambdas. On a denial it can first show a
 * dialog whose right button opens the app's permission settings page, and it then reports the
 * denial. When the result arrives, the doNotAskAgain flag alone decides which lambda runs.
 */
package com.synomex.base.utils

import android.content.Context
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import app.log.LogHub
import permissions.PermissionCallback

class CameraPermissionCallback(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val showSettingsDialog: Boolean,
    private val context: Context,
    private val message: String
) : PermissionCallback {

    override fun onDenied(permissions: ArrayList<String?>, doNotAskAgain: Boolean) {
        LogHub.main.i("requestCameraPermission: onDenied: $permissions doNotAskAgain:$doNotAskAgain")
        if (showSettingsDialog) {
            NormalDialog.NormalDialogLauncher.show(
                context = context,
                build = NormalDialog.Builder(
                    content = message
                ),
                rightBtnFunction = {
                    AppUtils.openAppPermissionSettings(context)
                },
            )
        }
        // Runs right after the dialog is shown, not after the user taps a button, so the caller's
        // denial handling does not wait for the dialog.
        onDenied.invoke()

    }

    override fun onRequestResult(permissions: ArrayList<String?>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            onGranted.invoke()
        } else {
            onDenied.invoke()
        }
    }
}
