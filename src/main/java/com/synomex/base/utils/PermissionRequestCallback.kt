/*
 * Turns permission outcomes into two callbacks. A request result with neverAskAgain set calls
 * onSettingsRedirect, and any other result calls onResult(false). A denial is logged and passes
 * neverAskAgain on to onResult.
 */
package com.synomex.base.utils

import app.log.LogHub
import permissions.PermissionCallback

class PermissionRequestCallback(
    val onSettingsRedirect: () -> Unit,
    val onResult: (Boolean) -> Unit
) : PermissionCallback {
    override fun onRequestResult(deniedPermissions: ArrayList<String?>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            onSettingsRedirect()
        } else {
            onResult(false)
        }
    }

    override fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean) {
        LogHub.getMainLog().i("requestNotificationPermission: onDenied: $permissions doNotAskAgain:$neverAskAgain")
        onResult(neverAskAgain)
    }
}
