/*
 * Draws a bottom-sheet style panel telling the user a co-streaming connection is in progress,
 * offering two buttons whose taps go straight to the caller's callbacks. A dark rounded-top Box
 * stacks a 240dp background image under a centred Column of title, subtitle, illustration and
 * button row. The panel keeps no state of its own, so the caller decides what cancel and retry
 * actually do and when to hide the panel.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.PrileTecStateDialog
import com.synomex.base.ext.click
import com.synomex.base.ext.styled

/**
 * Stateless composable; all text comes from string resources and every user action leaves through
 * onLeftClick or onRightClick.
 */
@Composable
fun InvitePanel(
    state: PrileTecStateDialog,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    // Modifier order matters: the dark rounded background is applied before navigationBarsPadding,
    // so it also fills the navigation-bar inset, while the later clip rounds the top corners of
    // the padded content area, including the background image.
    Box(
        modifier = Modifier.fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(
                color = Color(0xFF181B26),
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            )
            .navigationBarsPadding()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ), contentAlignment = Alignment.TopCenter
    ) {
        // 背景图片区域
        Image(
            painter = painterResource(id = R.drawable.bg_panel),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .height(240.dp) // 图片区域占上面 240dp
                .styled(),
            contentScale = ContentScale.FillBounds
        )

        // 距离顶部8.dp
        Column(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The column's fixed heights add up to 268dp (8 top padding, 44 title, 35 and 35
            // spacers, 90 image, 48 buttons, 8 bottom spacer), plus the subtitle's wrapped height;
            // heightIn(min = 286.dp) keeps the panel at least 286dp tall whatever that comes to.
            Box(modifier = Modifier.height(44.dp)
                .fillMaxWidth(),
                contentAlignment = Alignment.Center){
                // 标题
                Text(
                    text = stringResource(R.string.connecting), modifier = Modifier
                    , color = colorResource(R.color.text_primary), fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // 副标题
            Text(
                text = stringResource(R.string.co_streaming_invitation), modifier = Modifier
                    .padding(horizontal = 24.dp),
                color = colorResource(R.color.text_quaternary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // Equal 35dp gaps above and below keep the illustration evenly spaced between the
            // subtitle and the buttons.
            Spacer(modifier = Modifier.height(35.dp))

            // The image is fixed at 100 by 90dp and is drawn with no content description.
            Image(
                painter = painterResource(id = R.drawable.connecting),
                contentDescription = null,
                modifier = Modifier
                    .width(100.dp)
                    .height(90.dp)
            )

            Spacer(modifier = Modifier.height(35.dp))

            // Both labels take weight 1f, so they split the width left after 24dp padding on each
            // side and the 16dp gap; on a 360dp-wide panel each gets (360 - 48 - 16) / 2 = 148dp.
            Row(modifier = Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                BorderedLabel(text = stringResource(R.string.cancel), modifier = Modifier
                    .weight(1f).height(48.dp).click{
                        // The cancel label only forwards the tap; this panel does not hide itself.
                        onLeftClick()
                    })
                Spacer(modifier = Modifier.width(16.dp))

                FilledLabel(text = stringResource(R.string.retry), modifier = Modifier
                    .weight(1f).height(48.dp).click{
                        // The retry label forwards to onRightClick, and any reconnect logic lives
                        // with the caller.
                        onRightClick()
                    })
            }

            // Keeps 8dp between the buttons and the bottom edge.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}
