/*
 * Handles picking a room mode. It stores the choice in the UI state, sends a stat event and logs
 * the current liveModel. It then asks for camera and mic permission, passing a CustomizationTask
 * built from the view model and the chosen mode along with a PermissionCallback.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import app.analytics.dsl.StatEventsKt
import android.content.Context
import androidx.compose.runtime.MutableState
import app.PermissionCallback
import app.tracking.StateLambda
import codes.ButtonType
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.customization.ui.CustomizationTask
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import app.log.LogHub
class RoomModeSelectHandler(
    val context: Context,
    val uiState: MutableState<RoomMode?>,
    val viewModel: PrepareLiveViewModel
) : (RoomMode) -> Unit {
    override fun invoke(p1: RoomMode) {
        // Set before the permission request, so the chosen mode is shown whatever the permission
        // outcome.
        uiState.value = p1
        StatEventsKt.sendEvent(StateLambda(ButtonType.SwitchThree, 1))
        LogHub.getRoomLog().d("PrepareLiveViewModel#showLiveRuleDialog(show=true):" + viewModel.liveModel)
        RoomPermissions.requestCameraAndMicPermission(
            context,
            null,
            CustomizationTask(2, viewModel, p1),
            PermissionCallback(3)
        )
    }
}
