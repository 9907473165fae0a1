/*
 * Asks for the camera permission only when it is missing. Callers pass just the success action;
 * denial has no caller-side handling beyond the settings dialog the callback shows.
 */
package com.synomex.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.synomex.base.R
import permission.PermissionRequest

object CameraPermissionHelper {

    fun requestCameraPermission(
        context: Context,
        onPermissionGranted: () -> Unit,
    ) {
        val msg = context.getString(R.string.permission_not_open_camera_title)
        // A no-op, so a denial does nothing in the caller; the settings dialog is the only
        // feedback.
        val onPermissionDenied = { }

        // When the permission is already held, the success action runs at once on the calling
        // thread and no request or dialog happens.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted.invoke()
        } else {
            // The true flag makes a denial show the settings dialog with the camera message read
            // above.
            PermissionRequest(context).permission(Manifest.permission.CAMERA)
                .request(CameraPermissionCallback(onPermissionGranted, onPermissionDenied, true, context, msg))
        }
    }
}
