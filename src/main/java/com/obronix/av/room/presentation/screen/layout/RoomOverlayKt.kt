/*
 * Builds the non-live room screen in three layers: a background image, the room layout when access
 * allows, and a bottom input field whose sends reach chat through MentionSendAction. The profile,
 * lock-password state and privacy flag come from session flows, so any change to them recomposes
 * the overlay.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.CylaRaLayout
import com.obronix.av.room.presentation.screen.widget.UserInputField
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.PainterImage
import com.synomex.base.perf.withPerfTag

@Composable
fun RoomOverlay(
    viewModels: CylaRaViewModels,
    hasRoomAuth: Boolean
) {
    val viewModel = viewModels.activity.getAVRoomSession()
    val binding by viewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val lockPasswordInfo by viewModel.enterRoomLockPwdFlow.collectAsStateWithLifecycle()
    val isPrivate by viewModel.roomPrivateFlow.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        RoomBackground(binding)
        //有房间权限、无密码弹窗且非私密时再加载房间布局
        if (hasRoomAuth && !lockPasswordInfo.show && !isPrivate) {
            CylaRaLayout(viewModels = viewModels)
        }
        // 底部输入框
        UserInputField(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter),
            viewModels = viewModels,
            sendAction = MentionSendAction(viewModels)
        )
    }
}

@Composable
fun RoomBackground(binding: RoomProfileBinding) {
    // 默认房间背景图资源
    val defaultBg = 2131231831
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withPerfTag("RoomBackground")
    ) {
        PainterImage(
            imageModel = binding.background.takeIf { it.isNotBlank() } ?: defaultBg,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = defaultBg),
            contentScale = ContentScale.Crop
        )
        // Only custom backgrounds get the 40% black dimming layer. The default image is left
        // undimmed.
        if (binding.background.isNotBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
            )
        }
    }
}
