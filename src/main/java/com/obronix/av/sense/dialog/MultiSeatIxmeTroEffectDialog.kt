/*
 * Shows a full-screen dialog holding the current user's seat card while showMultiSeatEffectDialog
 * is true. The flag comes from the live multi-mic view model and the seat from the seat view
 * model's layout, and dismissing the dialog clears the flag again.
 */
package com.obronix.av.sense.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import app.user.util.UserInfoUtils

@Composable
fun MultiSeatIxmeTroEffectDialog(viewModels: CylaRaViewModels) {
    val isShow by viewModels.liveMultiMicViewModel.showMultiSeatEffectDialog.collectAsStateWithLifecycle()

    if (isShow) {
        // Because it is keyed on Unit, this effect starts once each time the flag turns true and
        // is cancelled when the flag turns false.
        LaunchedEffect(Unit) {
            MultiSeatSenceMeEffectDialogEffect(viewModels)
        }

        // 获取当前位置
        val block = viewModels.seatViewModel.layoutInfo.state.value.blocks.firstOrNull {
            // Picks the first block whose seated user is the current user. An empty seat yields
            // null, which the == true check counts as no match.
            it.seatUser?.seatUserInfo?.userInfo?.let { userInfo -> UserInfoUtils.isSelf(userInfo) } == true
        }

        // If the user holds no seat, no dialog is drawn even though the flag stays true.
        if (block != null) {
            LaunchedEffect(Unit) {
                MultiSeatSenceMeEffectBlockEffect(block, viewModels)
            }

            DialogFullScreen(
                onDismiss = {
                    viewModels.liveMultiMicViewModel.showMultiSeatEffectDialog.value = false
                },
                maskConfig = DialogConfig()
            ) {
                SeatCardContent(viewModels, block)
            }
        }
    }
}
