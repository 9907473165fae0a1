/*
 * Shows the room's notice in a dialog card. RoomNoticeDialog reads the current room profile from
 * the view model's flow and passes it to DialogScreen, which lays out a bold title, the notice
 * text or a fallback, and a confirm button. Both the button and the base dialog's own dismissal
 * call the same onDismiss, so the caller decides when to close.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.ActionButton

@Composable
fun RoomNoticeDialog(roomVM: RoomViewModel, onDismiss: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new profile recomposes the dialog, so an edited notice shows while the dialog is open.
    val roomInfo = roomVM.roomProfileFlow.collectAsStateWithLifecycle().value

    BaseComposeDialog(onDismiss = onDismiss) {
        DialogScreen(roomInfo, onDismiss)
    }
}


@Composable
private fun DialogScreen(roomInfo: RoomProfileBinding, onDismiss: () -> Unit) {
    // The first horizontal padding acts as an outer margin before clipping, so the rounded card
    // sits 32dp in from each edge; the vertical padding after background is space inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(getDialogColor())
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResIds.roomNoticeTitle),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
        Spacer(modifier = Modifier.height(8.dp))

        // 房间公告
        val notice = roomInfo.notice.takeIf { it.isNotEmpty() } ?: ResourceUtils.getString(StringResIds.roomNoticeEmpty)
        Text(
            notice,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = TextStyle(
                color = Color.White.copy(0.5f),
                fontSize = 14.sp,
            ),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Confirm only dismisses; nothing on the view model changes here.
        ActionButton(text = stringResource(id = StringResIds.confirm), horizontalSpace = 32.dp) {
            onDismiss()
        }
    }
}

@Composable
@Preview
private fun PreviewUI() {
    // The preview shows the base dialog with an empty body, because DialogScreen needs a
    // RoomProfileBinding and RoomNoticeDialog needs a RoomViewModel.
    BaseComposeDialog(onDismiss = {}) {
    }
}
