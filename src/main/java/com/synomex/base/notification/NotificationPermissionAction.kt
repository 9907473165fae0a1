/*
 * A callable click handler that first reports the tap through onShow. It then runs the granted
 * path at once when POST_NOTIFICATIONS is already held, or otherwise asks for it through
 * PermissionRequest, whose callback leads to the granted wrapper or the denied handler.
 */
package com.synomex.base.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obronix.av.room.presentation.screen.widget.InvokeWrapper
import com.synomex.base.utils.PermissionRequestCallback
import permission.PermissionRequest
import app.tracking.RoomParamLambda

class NotificationPermissionAction(
    private val onShow: () -> Unit,
    private val context: Context,
    private val onGranted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShow.invoke()
        val denied = RoomParamLambda(context, 5)
        val granted = InvokeWrapper(onGranted, 2)
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // Checking first avoids a system request when the permission is already held.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            granted.invoke()
        } else {
            val request = PermissionRequest(context)
            request.addPermission(permission)
            request.request(PermissionRequestCallback({ granted.invoke() }, denied))
        }
    }
}
