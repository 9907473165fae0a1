/*
 * Shows the multi-mic apply-connecting dialog. MultiMicPanel collects audienceApplyConnectingFlow
 * and shows a DialogLayer while it is true. It hands the room's getAvatarUrl value and the
 * account's avatar to MultiMicSlotContent, which in turn renders ApplyConnectingContent. That
 * content lays out a title, a prompt, two round avatars with three animated dots between them, and
 * two buttons that call onConfirm and onDismiss. A local counter, bumped by a LaunchedEffect every
 * 500 ms, drives the dot animation, so it runs only while the dialog is composed.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.widget.compose.ButtonComposables
import com.synomex.base.widget.compose.DialogLayer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay

/**
 * 多人连麦：申请连接中的弹窗内容，两个头像之间的三个圆点循环高亮。
 */
@Composable
fun ApplyConnectingContent(
    userName: String,
    avatarUrl: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Content is a centered column inset 24 dp on each side, and the spacers set the gaps between
    // the title, prompt, avatar row and buttons.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.multi_mic_available_title),
            modifier = Modifier,
            color = colorResource(R.color.bg_solid_400),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.multi_mic_apply_confirm),
            modifier = Modifier,
            color = colorResource(R.color.text_tertiary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(30.dp))
        // Tick counter for the dot animation; only its value modulo 3 matters, and it restarts
        // from 0 whenever this content leaves and re-enters composition.
        var state by remember { mutableStateOf(0) }
        // Keyed on state, so each increment cancels this effect and launches a new one, giving a
        // self-rescheduling 500 ms tick that stops when the composable is disposed.
        LaunchedEffect(state) {
            delay(500L)
            state++
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Left avatar is loaded from avatarUrl, which MultiMicPanel fills with the signed-in
            // account's avatar.
            CoilImages.ImageWithPlaceholder(
                avatarUrl,
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape),
            )
            Spacer(Modifier.width(25.dp))
            // 三个圆点按 state % 3 依次高亮
            val contentAlpha = when (state % 3) {
                0 -> 1f
                1 -> 0.7f
                else -> 0.3f
            }
            val contentAlpha2 = when (state % 3) {
                1 -> 1f
                2 -> 0.7f
                else -> 0.3f
            }
            val contentAlpha3 = when (state % 3) {
                2 -> 1f
                0 -> 0.7f
                else -> 0.3f
            }
            // Dots are drawn with contentAlpha2, contentAlpha3, contentAlpha in that order, so the
            // full-alpha dot walks left to right with a 0.7 trail: state%3 = 1 gives 1, 0.3, 0.7;
            // 2 gives 0.7, 1, 0.3; 0 gives 0.3, 0.7, 1.
            Box(
                Modifier
                    .size(4.dp)
                    .alpha(contentAlpha2)
                    .background(Color(0xFFB1FB5C), CircleShape),
            )
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier
                    .size(4.dp)
                    .alpha(contentAlpha3)
                    .background(Color(0xFFB1FB5C), CircleShape),
            )
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier
                    .alpha(contentAlpha)
                    .size(4.dp)
                    .background(Color(0xFFB1FB5C), CircleShape),
            )

            Spacer(Modifier.width(25.dp))

            // Right avatar is loaded from userName, which MultiMicPanel fills from the room's
            // getAvatarUrl.
            CoilImages.ImageWithPlaceholder(
                userName,
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape),
            )
        }

        Spacer(Modifier.height(40.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both buttons take weight 1, so they split the row equally after the 16 dp gap; this
            // outlined one shows the confirm label and calls onConfirm.
            ButtonComposables.OutlineTag(Modifier.weight(1f),
                stringResource(R.string.multi_mic_apply_dialog_confirm),
                14.sp,
                colorResource(R.color.bg_solid_0),
                40.dp,
                colorResource(R.color.bg_solid_100),
                FontWeight.Normal,
                onClick = { onConfirm() })

            // Gradient button shows the cancel label and calls onDismiss, and the three cta colors
            // form its brush.
            ButtonComposables.GradientTag(Modifier.weight(1f),
                stringResource(R.string.multi_mic_apply_dialog_cancel),
                colorResource(R.color.bg_shallow_300),
                14.sp,
                brush = listOf(
                    colorResource(R.color.cta_linear_start),
                    colorResource(R.color.cta_linear_center),
                    colorResource(R.color.cta_linear_end),
                ),
                height = 40.dp,
                onClick = { onDismiss() })
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * 订阅申请连接状态，显示申请连接中的弹窗。
 */
@Composable
fun MultiMicPanel(roomViewModels: CylaRaViewModels) {
    val multiMicViewModel = roomViewModels.liveMultiMicViewModel
    // Collection pauses when the lifecycle drops below STARTED, so the show flag is only tracked
    // while the screen is at least started.
    val shouldShow by multiMicViewModel.audienceApplyConnectingFlow.collectAsStateWithLifecycle()
    val activity = roomViewModels.activity
    val roomViewModel = activity.roomViewModel
    val giftViewModel = activity.giftPanelViewModel
    
    // Room avatar URL, passed on as userName and used for the right-hand image.
    val userNickName = roomViewModel.requireAVRoom().getAvatarUrl()
    // Account avatar from AccountManager's user info, used for the left-hand image.
    val userAvatarUrl = AccountManager.getUserInfoMkv().userInfo.getAvatar()
    
    DialogLayer(
        isShow = shouldShow,
        onDismiss = remember(multiMicViewModel) { multiMicViewModel::onApplyDialogDismissed },
    ) {
        // The layer's content is the slot container, which adds the background and builds the
        // callbacks around ApplyConnectingContent.
        MultiMicSlotContent(
            userName = userNickName,
            avatarUrl = userAvatarUrl,
            micViewModel = multiMicViewModel,
            giftViewModel = giftViewModel,
            roomViewModels = roomViewModels,
        )

    }

}
