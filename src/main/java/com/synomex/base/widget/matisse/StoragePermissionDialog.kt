/*
 * Shows a prompt that sends the user to this app's system settings page while
 * READ_EXTERNAL_STORAGE is not granted. launch builds the dialog, wires its buttons and dismiss
 * callback and shows it on the activity behind the given context. onResume closes the dialog once
 * the permission is found granted, such as after the user returns from settings.
 */
package com.synomex.base.widget.matisse

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.zalrimex.utils.AppContext
import com.synomex.base.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import app.log.LogHub
import app.user.util.ActivityUtils

/**
 * 这里需要用到读取储存权限
 */
class StoragePermissionDialog : NormalDialog() {

    override fun onResume() {
        super.onResume()

        // Checked on each resume, so coming back from settings with the permission granted closes
        // the dialog without a tap.
        if (ContextCompat.checkSelfPermission(
                AppContext.get(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dismiss()
        }
    }

    companion object {

        fun launch(context: Context, onDismiss: () -> Unit) {
            // Returns without showing anything and without calling onDismiss on Android 13 or
            // later when the app targets API 33 or higher; the same happens when the permission is
            // already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppContext.get().applicationInfo.targetSdkVersion >= 33) return
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val dialog = StoragePermissionDialog()
                val builder = NormalDialog.Builder(
                    content = context.getString(R.string.lang_storage_permission),
                    rightBtnString = context.getString(R.string.lang_storage_permission_go_setting),
                    leftBtnString = context.getString(R.string.lang_cancel),
                )
                val leftBtnFunction: (NormalDialog) -> Unit = {

                }
                val rightBtnFunction: (NormalDialog) -> Unit = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
                // The Builder reaches the dialog as a Parcelable argument under the key info.
                val bundle = Bundle()
                bundle.putParcelable("info", builder)
                dialog.arguments = bundle
                dialog.setOnDismissListener { onDismiss() }
                dialog.leftBtnFunction = leftBtnFunction
                dialog.rightBtnFunction = rightBtnFunction
                dialog.setCancelable(builder.cancelable)
                val activity = ActivityUtils.findActivity(context)
                // A finishing or destroyed activity cannot host the dialog, so this case is only
                // logged and onDismiss never runs.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.show(activity)
                } else {
                    LogHub.getMainLog().i("NormalDialog : toActivity show 的 activity 失败 .$activity ")
                }
            }
        }

    }
}
