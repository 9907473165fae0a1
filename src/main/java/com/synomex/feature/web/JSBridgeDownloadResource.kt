/*
 * Handles a web page's request to download a resource: it reads resourceUrl from the JSON payload,
 * starts the download, then replies success on DownloadResource. Before Android Q the
 * write-storage permission is checked first. When it is missing, the top activity requests it and
 * the download runs only in the granted callback.
 */
package com.synomex.feature.web

import android.Manifest
import android.os.Build
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.PermissionHelper
import com.synomex.base.app.ActivityStack
import com.synomex.base.web.JsBridgeMethod
import com.synomex.base.web.jsresp.JsCommonResp
import com.synomex.feature.web.model.JsDownloadStateResp
import libx.android.common.JsonWrapper
import app.log.LogHub
import permission.PermissionRequest

/**
 * 处理 DownloadResource（下载资源）
 */
internal fun jsBridgeDownloadResource(bridge: JSBridge, data: String) {
    val resp = JsCommonResp().apply { success = true }
    val resourceUrl = JsonWrapper(data).getString("resourceUrl", "")
    // A payload without resourceUrl passes an empty string on to the download.
    bridge.startDownload(resourceUrl)
    // Sent as soon as startDownload returns, so the page gets success even while a permission
    // request is still pending or has been denied.
    bridge.send(JsBridgeMethod.DownloadResource, resp.toJson())
}

private fun JSBridge.startDownload(resourceUrl: String) {
    val stateResp = JsDownloadStateResp()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Android Q 以前需要申请存储权限
        val context = AppContext.get()
        if (!PermissionHelper.checkPermissionsGroup(
                context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        ) {
            // With no top activity nothing can ask for the permission, so it returns without
            // downloading and without sending a state reply.
            val activity = ActivityStack.getTopActivity() ?: return
            val onPermissionGranted: () -> Unit = { downFile(resourceUrl) }
            // On denial the page gets a second message on the same DownloadResource method,
            // carrying a freshly built JsDownloadStateResp with its default fields.
            val onPermissionDenied: () -> Unit = { send(JsBridgeMethod.DownloadResource, stateResp.toJson()) }
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Checks again, now against the activity, and downloads at once if the permission is
            // granted there.
            if (PermissionHelper.checkPermissionsGroup(activity, permissions)) {
                onPermissionGranted()
            } else {
                LogHub.getMainLog().i("申请写权限")
                val request = PermissionRequest(activity)
                permissions.forEach(request::addPermission)
                request.request(WritePermissionCallback(onPermissionGranted, onPermissionDenied, permissions, activity))
            }
            return
        }
        downFile(resourceUrl)
    } else {
        // Android Q 及以上不需要申请存储权限
        downFile(resourceUrl)
    }
}
