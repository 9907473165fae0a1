/*
 * Handles a runtime permission result. A full grant runs the MicCallback, and a denial the user
 * can still answer asks again through the PageEventHandler with the same permissions array. A
 * permanent denial shows a dialog that leads to this app's system settings page.
 */
package com.obronix.im.im.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.obronix.av.room.presentation.screen.liveMultiMic.MicCallback
import com.obronix.im.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import app.tracking.PageEventHandler
import permission.PermissionResultCallback

internal class PermissionCallback(
    private val onGranted: MicCallback,
    private val requestPermissions: PageEventHandler,
    private val permissions: Array<String>,
    private val context: Context
) : PermissionResultCallback {
    override fun onPermissionDenied(denied: ArrayList<String>, neverAsk: Boolean) {
        // When neverAsk is true, the only route offered is the settings page; otherwise the same
        // permissions array is requested again.
        if (neverAsk) {
            val title = context.getString(R.string.diplomat_permission_enable_x_setting)
            // Confirming opens this app's details settings; FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work when context is not an Activity.
            NormalDialog.show(
                context,
                NormalDialog.Builder(0, title),
                onConfirm = {
                    // 跳转到应用设置页
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            )
        } else {
            requestPermissions.invoke(permissions)
        }
    }

    /**
     * allGranted is not read; only the isAllGranted flag decides between running onGranted and
     * asking again.
     */
    override fun onPermissionResult(allGranted: ArrayList<String>, isAllGranted: Boolean) {
        if (isAllGranted) {
            onGranted.invoke()
        } else {
            requestPermissions.invoke(permissions)
        }
    }
}
