/*
 * Builds the bottom-sheet card for the multi-seat effect dialog from four parts: a title bar, a
 * 248 dp square preview of the given seat with a close icon, the sense effect settings panel in
 * preview mode, and cancel and apply buttons that appear only for audio seats. The seat's block is
 * copied with isPinned set before it reaches the preview widget. The preview's tap callback binds
 * the current account's stream to the widget's view through AvRoomStreamService. The card keeps no
 * state of its own; its three callbacks are wired only to the close icon and the two buttons.
 */
package com.obronix.av.sense.dialog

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.R
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.seat.VideoSeatWidget
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.OutlinedActionButton

@Composable
fun SeatVideoCard(
    viewModels: CylaRaViewModels,
    block: LayoutInfo.Block,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Only the copy passed to the preview has isPinned true, so the caller's block is left
    // unchanged.
    val displayBlock = block.copy(isPinned = true)

    // Only the top corners are rounded, and navigationBarsPadding keeps the bottom buttons clear
    // of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.bg_black),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .navigationBarsPadding()
    ) {

        // Top bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(com.drama.sense_me.R.string.cd_sense_me_effect),
                color = colorResource(R.color.text_white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(8.dp))

        // Video preview
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .border(
                    width = 2.dp,
                    color = colorResource(R.color.border_command_subtitle),
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The widget gets no existing view, fixed mic-on and video-off flags, and the pinned
            // copy. The tap handler reads streamId and seatNo from the original block, which match
            // the copy because only isPinned differs. On tap, updatePlayView receives the account
            // uid, the tapped video's stream id, a ZegoSeatInfo for this room and seat marked as
            // video, and the view to render into.
            VideoSeatWidget(
                modifier = Modifier
                    .size(248.dp)
                    .clip(RoundedCornerShape(12.dp)),
                block = displayBlock,
                videoSeatWidget = null,
                isMicOn = true,
                isVideoOn = false,
                contentDescription = "VideoSeatWidgetPreview",
                onTap = { video, view ->
                    // Plays the current user's stream into the preview surface
                    AvRoomStreamService.updatePlayView(
                        AccountManager.uid,
                        video.streamId,
                        ZegoSeatInfo(
                            roomId = viewModels.activity.roomViewModel.roomId,
                            uid = AccountManager.uid,
                            isVideo = true,
                            streamId = block.streamId,
                            seatNo = block.seatNo
                        ),
                        view
                    )
                },
                onLongPress = { },
                extraContent = { }
            )

            // Close button
            Image(
                painter = painterResource(com.drama.sense_me.R.drawable.ic_close_bottom_sheet),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable(onClose)
            )
        }

        Spacer(Modifier.height(16.dp))

        // Settings panel
        IxmeTroEffectPannel(
            mutedModifier = Modifier,
            unmutedModifier = Modifier,
            ixmeTroEffectViewModelSource = viewModels.getIxmeTroEffectViewModel(),
            isPreview = true,
            isAnchor = false,
            onDismiss = { }
        )

        // Add vertical spacing between settings panel and buttons
        Spacer(Modifier.height(16.dp))

        // Bottom buttons (only for audio seats)
        if (block.seatType == SeatType.AUDIO) {
            // Both buttons take weight 1f, so after the 16 dp gap each gets half of the remaining
            // row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedActionButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    height = 40.dp,
                    onClick = onCancel
                )

                Spacer(Modifier.width(16.dp))

                // The card does no download or apply work itself; the click only calls onConfirm.
                ActionButton(
                    text = stringResource(com.obronix.av.R.string.Download_And_Apply),
                    modifier = Modifier.weight(1f),
                    height = 40.dp,
                    onClick = onConfirm
                )
            }
        }
    }
}
