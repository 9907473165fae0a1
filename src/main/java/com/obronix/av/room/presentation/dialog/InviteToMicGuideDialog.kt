/*
 * Shows a guide dialog for a user, driven by the dialogState flow of the guide view model.
 * InviteToMicGuideDialog collects that flow once and keeps the last Show payload and a visibility
 * flag in remembered state, which AnimatedDialogLayer reads to render. inviteToMicGuideItem draws
 * the card: an avatar overlapping a gradient panel, the nickname with a host or sub-host badge, a
 * title, a confirm button routed to applyTalk and a cancel text routed to hideDialog.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.AvatarWidget
import com.synomex.base.widget.compose.ButtonComposables
import app.viewmodels.RoomViewModels
import kotlinx.coroutines.flow.collectLatest

@Composable
fun InviteToMicGuideDialog(viewModels: RoomViewModels){
    // Hide does not clear this, so the layer still has content after isVisible turns false; a
    // later Show overwrites it.
    val showDataState = remember { mutableStateOf<SeatDialogState.Show?>(null) }
    val isVisibleState = remember { mutableStateOf(false) }

    // Keyed on Unit, collection starts once when this composable enters composition and is
    // cancelled when it leaves; collectLatest drops handling of an item when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModels.guideViewModel.dialogState.collectLatest {
            when (it) {
                is SeatDialogState.Show -> {
                    // The payload is stored before visibility is set, so the dialog never becomes
                    // visible without data.
                    showDataState.value = it
                    isVisibleState.value = true
                }

                is SeatDialogState.Hide -> {
                    isVisibleState.value = false
                }
            }
        }
    }

    // Back press and outside taps are disabled, so closing relies on the cancel text or a Hide
    // from the flow; onDismissRequest still routes to hideDialog if the layer calls it.
    AnimatedDialogLayer(
        isVisible = isVisibleState.value,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        onDismissRequest = { viewModels.guideViewModel.hideDialog() }
    ) {
        // Nothing is drawn until a first Show arrives.
        showDataState.value?.let {
            inviteToMicGuideItem(it.user, it.isHost,
                onConfirm = { viewModels.guideViewModel.applyTalk() }
            ) {
                viewModels.guideViewModel.hideDialog()
            }
        }
    }
}

@Composable
fun inviteToMicGuideItem(user: AudioUserInfoBinding, isHost: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit){
    // TopCenter stacks the 72dp avatar on the panel: the panel's 36dp top padding puts its top
    // edge at the avatar's midline, and the inner 56dp top padding clears the avatar's lower 36dp
    // with 20dp spare.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ){
        // zIndex 1 keeps the avatar above the panel, which is declared later and would otherwise
        // draw over it.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .size(72.dp)
                .border(2.dp, Color(0xFFDDFE91), CircleShape),
            contentAlignment = Alignment.TopCenter
        ) {
            AvatarWidget(
                user = user,
                radius = 72f,
            )
        }

        val backgroundBrush = Brush.verticalGradient(
            colors = listOf(
                Color(0xFFDDFF91),
                Color(0xFFE9F6EB)
            ),
        )
        // Modifier order matters: the first padding sits outside the background so the gradient
        // starts 36dp down, while the second padding and safeDrawingPadding sit inside it, so the
        // gradient also fills the inset area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .background(backgroundBrush, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .padding(start = 16.dp, end = 16.dp, top = 56.dp, bottom =  16.dp )
                .safeDrawingPadding()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Capped at 230dp and one line with an ellipsis, so a long nickname cannot push
                // the badge out of the row.
                Text(
                    text = user.nickname,
                    modifier = Modifier.widthIn(max = 230.dp),
                    color = Color(0xFF0A0B13),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(
                    modifier = Modifier.width(4.dp)
                )
                // isHost picks the badge; false shows the sub-host icon.
                Image(
                    painter = painterResource(if (isHost) R.drawable.icon_host else R.drawable.icon_sub_host),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp, 14.dp)
                )
            }
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            Text(
                text = stringResource(R.string.invite_assistant_on_mic_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                ,
                color = Color(0x880A0B13),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            ButtonComposables.GradientTag(
                onClick = onConfirm,
                text = stringResource(R.string.invite_assistant_on_mic_btn)
            )

            Spacer(
                modifier = Modifier.height(16.dp)
            )

            // fillMaxWidth stretches the tap area of the cancel text across the panel's inner
            // width.
            Text(
                text = stringResource(R.string.invite_assistant_on_mic_cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .click(onDismiss)
            ,
                color = colorResource(R.color.dark_a5),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }
}
