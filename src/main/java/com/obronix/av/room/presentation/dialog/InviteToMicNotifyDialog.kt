/*
 * Shows an invitation to take a mic seat as a dialog. The caller passes the invite notification,
 * whose sender's nickname fills the message, and a SeatViewModel. The public composable wraps a
 * private layout in BaseComposeDialog. It supplies accept and deny handlers that report the choice
 * to the view model as DealInviteToSeatAction.AGREE or DENY and then invoke onDismiss. The
 * layout's buttons call those handlers and then invoke onDismiss again.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.obronix.av.room.model.DealInviteToSeatAction
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.StrokeButton

/**
 * Dialog that lets the user accept or deny an invitation to take a mic seat.
 */
@Composable
fun DealInviteToMicDialog(
    seatViewModel: SeatViewModel,
    msg: AudioInviteCallNtyBinding,
    onDismiss: () -> Unit = {}
) {
    BaseComposeDialog(onDismiss, false, false) {
        DialogScreen(
            msg, onDismiss, {
                // The choice reaches the view model before onDismiss runs, so the answer is handed
                // off before any dismissal work starts.
                seatViewModel.dealInviteToSeat(DealInviteToSeatAction.AGREE)
                onDismiss.invoke()
            }, {
                seatViewModel.dealInviteToSeat(DealInviteToSeatAction.DENY)
                onDismiss.invoke()
            }
        )
    }
}

@Composable
private fun DialogScreen(
    msg: AudioInviteCallNtyBinding,
    onDismiss: () -> Unit = {},
    onAccept: () -> Unit = {},
    onDeny: () -> Unit = {}
) {
    // TopCenter alignment centres the header image at the top of the box. zIndex 1f draws it above
    // the Column, which is declared later and would otherwise be drawn over it.
    Box(contentAlignment = Alignment.TopCenter) {
        Image(
            painter = painterResource(DrawableRes2.dialog_top_image),
            contentDescription = "",
            modifier = Modifier.zIndex(1f)
        )
        // The 40dp top padding comes before clip and background, so it stays outside the rounded
        // card and leaves a band above it for the header image. The later 36dp padding sits inside
        // the card and pushes the text down.
        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(getDialogColor())
                .padding(top = 36.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If userInfo or its nickname is null, the name becomes an empty string, so the
            // message is still formatted without a null argument.
            val name = msg.userInfo?.nickname.orEmpty()
            // text
            Text(
                text = stringResource(StringResIds.invite_to_mic_message, name),
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier.padding(24.dp).wrapContentHeight()
            )

            // button
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            ) {
                // Both buttons use weight 1f, so they split the row width that remains after the
                // fixed 16dp spacer equally. For example, if 216dp remains, each button gets
                // 100dp.
                StrokeButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResIds.invite_to_mic_deny),
                    height = 40.dp,
                    strokeColor = Color.White.copy(alpha = 0.3f),
                    onClick = { onDeny.invoke(); onDismiss.invoke() }
                )
                Spacer(Modifier.width(16.dp))
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResIds.invite_to_mic_accept),
                    height = 40.dp,
                    onClick = {
                        onAccept.invoke()
                        onDismiss.invoke()
                    }
                )
            }
        }
    }
}


@Preview
@Composable
private fun PreviewUI() {
    BaseComposeDialog(onDismiss = {}) {

    }
}
