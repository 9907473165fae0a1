/*
 * Draws the body of the exit dialog as a full-size Box. A close button is laid across the top, and
 * a centred column below it holds an image, a message and an outlined continue button. Both the
 * close button and the continue button call the same onDismiss callback, so this content never
 * decides anything beyond closing. The caller owns what dismissal actually does.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.click
import app.ui.animation.ActionButton

/**
* 退出弹窗
* */
@Composable
fun RetireDialogContent(onDismiss: () -> Unit) {
    // Filling the whole size lets the top close row and the centred column share one area, with
    // the column aligned independently of the button.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 44dp row sits 4dp below the top and spans the full width. Its text is empty, so only
        // the close icon from PlayerBindAction.iconContent shows, with 16dp horizontal padding.
        ActionButton(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(44.dp)
                .fillMaxWidth(),
            onClick = { onDismiss() },
            iconRes = R.drawable.biz_video_dialog_close,
            text = "",
            textColor = Color.Unspecified,
            fontSize = 20.sp,
            horizontalPadding = 16.dp,
            verticalPadding = 0.dp,
            icon = PlayerBindAction.iconContent
        )

        // Aligned to the centre of the parent Box, this column stays in the middle regardless of
        // the close row above it.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.biz_player_cry),
                contentDescription = "icon",
                modifier = Modifier.size(40.dp)
            )

            // The message is capped at 263dp wide and centred, so long translations wrap instead
            // of spreading edge to edge. Its colour 0x80FFFFFF is white at about half opacity.
            Text(
                text = stringResource(R.string.topic_watch_retire),
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .widthIn(max = 263.dp),
                color = Color(0x80FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // A 20dp corner radius on a 40dp-high box gives fully rounded ends, which makes this a
            // pill outlined with a 1dp border. Clicking it only dismisses.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(40.dp)
                    .border(1.dp, Color(0xFFCAFB5C), RoundedCornerShape(20.dp))
                    .click { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                // The 16dp side padding sets the pill's width, since the box itself has no width
                // modifier.
                Text(
                    text = stringResource(R.string.str_go_on),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = Color(0xFFCAFB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
