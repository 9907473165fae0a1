package com.obronix.av.room

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.obronix.av.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import permissions.PermissionCallback

/**
 * The outcome of RoomPermissions' camera and mic request: granted goes to onPermissionGranted; a
 * denial goes to onPermissionDenied, or, when every permission is set to never ask and
 * toSettings is set, to the dialog that opens the app settings (as the mic request does).
 */
class PermissionResultHandler(
    private val onPermissionGranted: () -> Unit,
    private val permissions: Array<String>,
    private val onPermissionDenied: (permissions: Array<String>) -> Unit,
    private val toSettings: Boolean,
    private val context: Context
) : PermissionCallback {
    override fun onRequestResult(deniedPermissions: ArrayList<String?>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            onPermissionGranted()
        } else {
            onPermissionDenied(permissions)
        }
    }

    override fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean) {
        if (!(neverAskAgain && toSettings)) {
            onPermissionDenied(this.permissions)
            return
        }
        val existingDialog = RoomManager.exitDialog
        if (existingDialog == null || existingDialog.isShowing != true) {
            RoomManager.exitDialog = NormalDialog.NormalDialogLauncher.show(
                context,
                NormalDialog.Builder(content = context.getString(R.string.live_mic_open_tips)),
                rightBtnFunction = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            )
        }
    }
}
