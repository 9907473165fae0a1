/*
 * Checks and requests the microphone and camera runtime permissions for a room. The mic request is
 * guarded by the shared isRequestingPermission flag, which is set before the check and cleared on
 * every path that ends the request. On a runtime grant it also sets RoomManager.modeFlow to true.
 * When the mic permission is denied for good, it shows one settings dialog, kept in
 * RoomManager.exitDialog, instead of reporting the denial. The camera-and-mic request has no such
 * guard and hands its answer to PermissionResultHandler.
 */
package com.obronix.av.room

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.PermissionHelper
import com.obronix.av.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import app.log.LogHub
import permission.PermissionRequest
import permissions.PermissionCallback

object RoomPermissions {
    /**
     * While true, a new requestMicPermission call returns at once and neither of its callbacks
     * runs.
     */
    var isRequestingPermission = false

    fun requestMicPermission(
        context: Context,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: (permissions: Array<String>) -> Unit
    ) {
        // 如果已经在请求权限中，直接返回，避免重复请求
        if (isRequestingPermission) {
            return
        }

        isRequestingPermission = true
        val micPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        // When the mic permission is already held the flag is cleared before onPermissionGranted
        // runs, so that callback may start a new request.
        if (PermissionHelper.checkPermissionsGroup(context, micPermissions)) {
            isRequestingPermission = false
            onPermissionGranted()
            return
        } else {
            LogHub.getNetworkLog().i("申请麦克风权限")
            PermissionRequest(context).run {
                micPermissions.forEach { addPermission(it) }
                request(object : PermissionCallback {
                    override fun onRequestResult(permissions: ArrayList<String?>, has: Boolean) {
                        // 权限请求结束，重置标志
                        isRequestingPermission = false
                        
                        if (has) {
                            // modeFlow is set only after a runtime grant; the already-granted path
                            // above leaves it untouched.
                            RoomManager.modeFlow.value = true
                            onPermissionGranted()
                        } else {
                            onPermissionDenied(micPermissions)
                        }
                    }

                    override fun onDenied(
                        permissions: ArrayList<String?>,
                        allNeverAsk: Boolean
                    ) {
                        // 权限请求结束，重置标志
                        isRequestingPermission = false
                        
                        // In this case onPermissionDenied is not called; only the dialog reacts.
                        if (allNeverAsk) {
                            // 检查是否已经有一个 dialog 正在显示
                            val existingDialog = RoomManager.exitDialog
                            // The isShowing != true test also covers a null result, so a new
                            // dialog replaces the stored one unless it is still on screen.
                            if (existingDialog == null || existingDialog.isShowing != true) {
                                // The settings button adds FLAG_ACTIVITY_NEW_TASK so the start
                                // also works when context is not an Activity.
                                RoomManager.exitDialog = NormalDialog.NormalDialogLauncher.show(
                                    context,
                                    NormalDialog.Builder(content = context.getString(R.string.live_mic_open_tips)),
                                    rightBtnFunction = {
                                        // 打开应用设置页
                                        context.startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", context.packageName, null)
                                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        )
                                    }
                                )
                            }
                        } else {
                            onPermissionDenied(micPermissions)
                        }
                    }
                })
            }
        }
    }

    /**
     * If both permissions are already held, result is called when non-null, otherwise
     * onPermissionGranted.
     */
    fun requestCameraAndMicPermission(
        context: Context,
        result: (() -> Unit)?,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: (permissions: Array<String>) -> Unit
    ) {
        LogHub.getNetworkLog().i("申请麦克风和相机的权限权限")
        val perList = arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        if (PermissionHelper.checkPermissionsGroup(context, perList)) {
            LogHub.getNetworkLog().i("麦克风和相机权限都允许了")
            // When a request is needed, PermissionResultHandler gets onPermissionGranted, never
            // result, so result stands in for it only on the already-granted path.
            if (result == null) {
                onPermissionGranted()
                return
            }
            result()
        } else {
            PermissionRequest(context).run {
                perList.forEach { addPermission(it) }
                request(
                    PermissionResultHandler(
                        onPermissionGranted,
                        perList,
                        onPermissionDenied,
                        true,
                        context
                    )
                )
            }
        }
    }

    /**
     * The camera check only feeds the log line; the return value reflects RECORD_AUDIO alone.
     */
    fun hasAudioPermission(): Boolean {
        val quickCheckResult = PermissionHelper.checkPermissionsGroup(
            AppContext.get(),
            arrayOf(Manifest.permission.RECORD_AUDIO)
        )
        val resultCameRa = PermissionHelper.checkPermissionsGroup(
            AppContext.get(),
            arrayOf(Manifest.permission.CAMERA)
        )
        LogHub.getNetworkLog().i("hasAudioPermission: result: $quickCheckResult resultCameRa:$resultCameRa")
        return quickCheckResult
    }

    /**
     * Uses the same group check as requestCameraAndMicPermission's test for skipping its request.
     */
    fun hasAvPermission(): Boolean {
        return PermissionHelper.checkPermissionsGroup(
            AppContext.get(),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }
}
