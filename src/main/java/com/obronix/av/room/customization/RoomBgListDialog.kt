/*
 * Shows a dialog listing room backgrounds and, while the view model holds a selected background,
 * draws a preview of it over the list. The selected background is the only state the list and
 * preview share: a non-null value opens the preview, and passing null to selectBackground closes
 * it.
 */
package com.obronix.av.room.customization

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.BottomDialogLayer
import com.synomex.base.widget.compose.commonToolBar

/**
 * Unless a view model is passed in, viewModel() supplies one scoped to the caller's
 * ViewModelStoreOwner; onDismiss does nothing by default.
 */
@Composable
fun RoomBgListDialog(
    show: Boolean,
    viewModel: CustomizationViewModel = viewModel(),
    onDismiss: () -> Unit = {}
) {
    BottomDialogLayer(show = show, onDismiss = onDismiss) {
        DialogUI(viewModel, onDismiss)
    }
}


// 房间背景选择列表
@Composable
private fun DialogUI(
    viewModel: CustomizationViewModel,
    onDismiss: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED; a null value means no preview is
    // composed.
    val selectedBackground by viewModel.selectedBackgroundFlow.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier
            .fillMaxSize()) {

        // The panel has a fixed 568 dp height and is pinned to the bottom of the full-size Box;
        // clipping before the background rounds only the top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(568.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(getDialogColor())
                .padding(top = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = stringResource(StringResIds.roomBgListTitle)
            commonToolBar(
                onBack = onDismiss,
                title = title
            )

            Spacer(modifier = Modifier.height(16.dp))

            RoomBgTabUI(viewModel)
        }
        // 预览
        selectedBackground?.let {
            // Exists only while a preview is shown, so a back press clears the selection and
            // returns to the list.
            BackHandler(enabled = true) {
                viewModel.selectBackground(null)
            }
            // Closing the preview only clears the selection; onDismiss is not called, so the list
            // stays open.
            RoomBgPreviewUI(it) {
                viewModel.selectBackground(null)
            }
        }
    }
}

@Composable
private fun RoomBgPreviewUI(roomBgInfo: BackgroundInfoBinding, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PreviewRoomBgScreen(
            roomBgInfo = roomBgInfo,
            onClose = onDismiss
        )
    }
}
