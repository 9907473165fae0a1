/*
 * Shows a modal dialog with an avatar overlapping the top of a dark card that holds a prompt, a
 * confirm button and a cancel button. FollowAndExitDialog hosts the content in a Dialog and maps
 * the follow-and-exit callback to confirm and the exit callback to cancel. Back presses or outside
 * taps go to onDismissRequest.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.synomex.base.ext.AvatarImage
import com.synomex.base.widget.compose.PrimaryButton
import com.synomex.base.widget.compose.SecondaryButton

@Composable
fun FollowAndExitDialog(
    avatar: String,
    onFollowAndExit: () -> Unit,
    onExit: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The Dialog only receives onDismissRequest, so onFollowAndExit and onExit are reached only
    // through the two buttons.
    Dialog(onDismissRequest = onDismissRequest) {
        FollowAndExitContent(avatar, onFollowAndExit, onExit)
    }
}
/**
 * Compose：弹窗主体内容
 *   - 顶部居中的头像（80dp，叠在卡片上方）
 *   - 深色圆角卡片：提示文案 + 确认按钮 + 取消按钮
 */
@Composable
private fun FollowAndExitContent(
    avatar: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // zIndex 1 draws the avatar above the card column declared after it, which would otherwise
        // paint over the avatar.
        AvatarImage(
            modifier = Modifier.zIndex(1f).align(Alignment.TopCenter),
            url = avatar,
            size = 80.dp,
            borderWidth = 1.dp,
            borderColor = colorResource(2131100132)
        )

        // The 40dp top padding comes before the background, and it is half of the 80dp avatar, so
        // the card starts at the avatar's middle and the lower 40dp of the avatar overlaps it.
        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth()
                .background(color = Color(0xFF181B26), shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The 32dp inner padding plus this 24dp spacer puts the text 56dp below the card top,
            // which is 16dp below the avatar's 40dp overhang.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.confirm_entry_room_content),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))
            PrimaryButton(
                text = stringResource(id = R.string.common_confirm),
                height = 40.dp,
                onClick = onConfirm
            )

            Spacer(modifier = Modifier.height(16.dp))
            SecondaryButton(
                text = stringResource(R.string.common_cancel),
                textColor = Color.White.copy(alpha = 0.5f),
                height = 40.dp,
                borderColor = Color.White.copy(alpha = 0.3f),
                fontWeight = FontWeight.SemiBold,
                onClick = onCancel
            )
        }
    }
}
