/*
 * Draws an offline label over a video seat. The badge emits nothing unless the stream is offline.
 * Otherwise it fills its parent and puts the label at the top centre, with text chosen by the
 * stream's status code.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.LayoutInfo

@Composable
fun drawStatusBadge(
    modifier: Modifier,
    isOffline: Boolean,
    videoStreamStatus: LayoutInfo.VideoStreamStatus,
    dip: Int,
    bottomMargin: Dp = 259.dp
) {
    // When isOffline is false no composable is emitted, so the badge takes no space at all.
    if (isOffline) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The caller's modifier is chained after the top-centre alignment, so it adds to that
            // placement.
            drawStatusLabel(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .then(modifier),
                videoStreamStatus = videoStreamStatus,
                bottomMargin = bottomMargin
            )
        }
    }
}

@Composable
fun drawStatusLabel(
    modifier: Modifier,
    videoStreamStatus: LayoutInfo.VideoStreamStatus,
    bottomMargin: Dp
) {
    // The label sits bottomMargin below the top (259.dp by default) and is inset 59.dp on each
    // side.
    Row(
        modifier = modifier
            .padding(horizontal = 59.dp)
            .padding(top = bottomMargin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For codeDesc "204", the text is the offline-status string, a space, then "204". For
        // "500", it is the offline string followed by " 500".
        val labelText = when (videoStreamStatus.codeDesc) {
            "203" -> stringResource(R.string.seat_block_stream_offline_status) + " " + videoStreamStatus.codeDesc
            "204" -> stringResource(R.string.seat_block_stream_offline_status) + " " + videoStreamStatus.codeDesc
            else -> stringResource(R.string.seat_block_stream_offline) + " " + videoStreamStatus.codeDesc
        }

        // Long text is cut with an ellipsis. The text is bold, centred, 14sp and white at 90%
        // opacity.
        Text(
            text = labelText,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
        )
    }
}
