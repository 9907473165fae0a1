/*
 * Draws a bottom-sheet card for a settled PK: a background picture, a title and description, the
 * host avatar and the opponent avatar on either side of a VS image, and an OK button that calls
 * onClose. From the state it reads only host.avatar, target.avatar and target.nickname. The host's
 * label is a fixed string resource, not a name from the state. All layout is stacked inside one
 * Box, so the background Image sits beneath the Column that holds the content.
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
import androidx.compose.foundation.layout.size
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

import com.obronix.av.R
import com.obronix.av.room.model.PkState
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable

/**
 * Takes the settled PK state only for its avatars and the opponent's nickname; onClose is the
 * card's only output.
 */
@Composable
fun PkStateBanner(
    showPrileTecState: PkState.PkSettleState,
    onClose: () -> Unit
) {
    // Background is applied before navigationBarsPadding, so the dark fill also covers the
    // navigation-bar inset, while the clip after the padding trims the content to the padded area;
    // only the top two corners are rounded, by 16dp, and the card is at least 286dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 286.dp)
            .background(
                Color(0xFF181B26),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
            .navigationBarsPadding()
            .clip(
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // As the first Box child, this image is drawn underneath the Column; FillBounds stretches
        // it to the full width and 240dp height without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.msg_voicechatroom_pk_bf),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .autoMirror(),
            contentScale = ContentScale.FillBounds
        )
        // The 8dp top padding is the only thing that pushes the title down from the card's top
        // edge.
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The title uses a fixed string resource, so it does not change with the PK state.
                Text(
                    text = stringResource(R.string.string_live_pk_state_title),
                    modifier = Modifier,
                    color = colorResource(id = R.color.color_24212D),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // 描述文字
            Text(
                text = stringResource(R.string.string_live_pk_banner_state_description),
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                color = colorResource(id = R.color.color_6C6780),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            // Fixed 31dp gap between the description and the avatar row; another 31dp gap sits
            // below the row.
            Spacer(modifier = Modifier.height(31.dp))

            // 当前PK态信息
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row uses Arrangement.Start, so this weighted spacer and its pair at the end
                // split the leftover width evenly, which centers the host, VS and opponent group.
                Spacer(modifier = Modifier.weight(1f))
                // 当前房间主持人信息
                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = showPrileTecState.host.avatar,
                    name = stringResource(id = R.string.This_room)
                )

                // The 24dp gaps on both sides of the 56dp VS image keep the two avatar columns the
                // same distance from it.
                Spacer(modifier = Modifier.width(24.dp))
                Image(
                    painter = painterResource(id = R.drawable.msg_voicechatroom_pk_vs),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(24.dp))

                // PK对手信息
                AvatarNameColumn(
                    modifier = Modifier,
                    avatar = showPrileTecState.target.avatar,
                    name = showPrileTecState.target.nickname
                )
                // Matches the weighted spacer at the row's start; with only one of them, the group
                // would push to one side.
                Spacer(modifier = Modifier.weight(1f))
            }

            Spacer(modifier = Modifier.height(31.dp))

            // The 24dp side padding on this row sets the button's horizontal inset.
            Row(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight 1f, the button fills the row's width minus the 48dp of padding, and
                // its click calls onClose without a ripple.
                FilledLabel(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .noRippleClickable { onClose() },
                    text = stringResource(R.string.Okay2)
                )
            }
        }
        // As a Box child, this spacer is placed at TopCenter beneath the other children, not after
        // the Column. The Box's height comes from its tallest child and the 286dp minimum.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
