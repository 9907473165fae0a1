package com.synomex.feature.web

import android.app.Activity
import permissions.PermissionCallback

/**
 * The answer to the storage-permission prompt of a page's download (below Android Q): granted
 * starts the download, denied tells the page.
 */
internal class WritePermissionCallback(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    val permissions: Array<String>,
    val activity: Activity,
) : PermissionCallback {
    override fun onRequestResult(deniedPermissions: ArrayList<String?>, neverAskAgain: Boolean) = onGranted()

    override fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean) = onDenied()
}
