/*
 * Wraps ApplyConnectingContent in a full-width, rounded, centered box and supplies its two
 * callbacks. Confirm is a CountDownCompleteCallback over the mic view model with 0. Dismiss is a
 * RoomActionCallback3 over the gift, room and mic view models.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.RoomActionCallback3
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel

/**
 * 多人连麦：申请连接中弹窗的内容容器。
 */
@Composable
fun MultiMicSlotContent(
    userName: String,
    avatarUrl: String,
    micViewModel: LiveMultiMicViewModel,
    giftViewModel: GiftPanelViewModel,
    roomViewModels: CylaRaViewModels,
) {
    // Background is applied before navigationBarsPadding, so the rounded fill also covers the
    // inset area while the content sits above the navigation bar.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.reels_bar), RoundedCornerShape(16.dp))
                .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // remember is keyed on the view models, so the callback objects are rebuilt only when one
        // of them changes and otherwise keep their identity across recompositions.
        val onConfirm = remember(micViewModel) { CountDownCompleteCallback(micViewModel, 0) }
        val onCancel = remember(giftViewModel, roomViewModels, micViewModel) {
            RoomActionCallback3(giftViewModel, roomViewModels, micViewModel)
        }
        // The cancel callback is passed as onDismiss, which the dialog's gradient button calls.
        ApplyConnectingContent(
            userName = userName,
            avatarUrl = avatarUrl,
            onConfirm = onConfirm,
            onDismiss = onCancel,
        )
    }
}
