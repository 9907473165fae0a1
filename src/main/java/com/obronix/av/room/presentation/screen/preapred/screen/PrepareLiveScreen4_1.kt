/*
 * Requests camera and microphone permission and, by outcome, hides or shows the missing-permission
 * notice and turns the camera on after a short pause.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import app.log.LogHub.getMainLog
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun prepareLiveScreen4_1(
    context: Context,
    model: PrepareLiveViewModel,
    scope: CoroutineScope,
) {
    RoomPermissions.requestCameraAndMicPermission(
        context,
        { // 权限已获。
            getMainLog().i("PrepareLiveScreen: LaunchedEffect isOnPermissionGranted")
            model.showLeakPermission(false)

            // The 500 ms wait runs in the caller's scope, so cancelling that scope before it ends
            // leaves the camera off.
            scope.launch {
                delay(500)
                model.enableCamera(true)
            }
        },
        { // 授权成功。
            getMainLog().i("PrepareLiveScreen: LaunchedEffect onPermissionGranted")
            model.showLeakPermission(false)
            // On a fresh grant the camera is switched off first and back on 500 ms later,
            // restarting it rather than only enabling it.
            scope.launch {
                model.enableCamera(false)
                delay(500)
                model.enableCamera(true)
            }
        },
        { list -> // 授权失败。
            list.forEach {
                getMainLog().i("PrepareLiveScreen: LaunchedEffect onPermissionDenied$it")
            }
            // Shown even when the denied list is empty.
            model.showLeakPermission(true)
        }
    )
}
