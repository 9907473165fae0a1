/*
 * Draws the room's dialogs from view-model state. The two visibility flags from the guide view
 * model are each false until their flow emits, and they decide whether the user info dialog and
 * the dismissable quit tip are shown. Each dismiss callback is built by remember keyed on
 * viewModels, so recompositions pass the same object until viewModels changes.
 * showInviteToMicGuideDialog runs last and receives the whole viewModels.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.customization.CustomizationActions
import com.obronix.av.room.presentation.dialog.RoomUserInfoDialog
import com.obronix.av.room.presentation.dialog.ShowDismissableDialog
import com.obronix.av.room.presentation.dialog.showInviteToMicGuideDialog
import app.viewmodels.RoomViewModels

@Composable
internal fun RoomDialogs(viewModels: RoomViewModels) {
    val roomInfo = viewModels.roomViewModel.roomProfile.collectAsStateWithLifecycle().value
    val stageUserInfo = viewModels.roomViewModel.userInfo.collectAsStateWithLifecycle().value
    val isUserDialogVisible = viewModels.guideViewModel.userDialogVisible.collectAsStateWithLifecycle(false).value
    val isQuitTipDialogVisible = viewModels.guideViewModel.quitTipDialogVisible.collectAsStateWithLifecycle(false).value

    RoomUserInfoDialog(
        isVisible = isUserDialogVisible,
        roomInfo = roomInfo,
        userViewModel = viewModels.userViewModel,
        stageUserInfo = stageUserInfo,
        onDismiss = remember(viewModels) { RoomDialogActions(viewModels, 0) }
    )

    ShowDismissableDialog(
        isVisible = isQuitTipDialogVisible,
        onDismiss = remember(viewModels) { CustomizationActions(viewModels, 2) }
    )

    showInviteToMicGuideDialog(viewModels)
}
