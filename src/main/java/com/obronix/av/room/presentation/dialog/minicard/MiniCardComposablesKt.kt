/*
 * Draws the mini card's action row: three 48dp round buttons for mention, follow and chat, then a
 * wide pill for sending a gift that fills the remaining width. The caller supplies the follow
 * status and every click handler; the composable keeps no state of its own, so the follow icon
 * changes only when the caller passes a new followStatus. A tap on the gift pill calls onGiftClick
 * and then onGiftSent, in that order.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.ext.myClickable

/**
 * 操作区域：@、关注、私聊、送礼按钮
 */
@Composable
fun MiniCardActions(
    modifier: Modifier,
    followStatus: Int,
    onFollowClick: () -> Unit,
    onAtClick: () -> Unit,
    onChatClick: () -> Unit,
    onGiftClick: () -> Unit,
    onGiftSent: () -> Unit,
) {
    // Padding comes after fillMaxWidth, so the 16dp insets sit inside the full row width rather
    // than adding to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 图标区域
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(colorResource(id = R.color.conversion_container), CircleShape)
                .myClickable(onClick = {
                    onAtClick()
                }),
            contentAlignment = Alignment.Center
        ) {
            // The click handler sits on the surrounding Box, so the whole 48dp circle triggers the
            // mention action, not just the 24dp icon.
            Image(
                painter = painterResource(R.drawable.icon_at),
                contentDescription = "@ icon",
                modifier = Modifier.size(24.dp),
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Unlike the other circles this Box has no click handler; only the unfollowed icon inside
        // it reacts to taps.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(colorResource(id = R.color.conversion_container), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Both FFS_Follow and FFS_FollowFans count as already followed and show a
            // non-clickable icon; any other value, including unknown ones, shows the clickable
            // follow icon.
            if (followStatus == FollowFanStatusBinding.FFS_Follow.value || followStatus == FollowFanStatusBinding.FFS_FollowFans.value) {
                Image(
                    painter = painterResource(R.drawable.icon_followed),
                    contentDescription = "followed icon",
                    modifier = Modifier.size(24.dp),
                )
            } else {
                // Here the click target is only the 24dp icon, so taps on the rest of the circle
                // do nothing.
                Image(
                    painter = painterResource(R.drawable.icon_follow),
                    contentDescription = "follow icon",
                    modifier = Modifier
                        .size(24.dp)
                        .myClickable(onClick = {
                            onFollowClick()
                        }),
                )
            }

        }

        Spacer(modifier = Modifier.width(12.dp))

        Box(
            modifier = Modifier
                .size(48.dp)
                .background(colorResource(id = R.color.conversion_container), CircleShape)
                .myClickable(onClick = {
                    onChatClick()
                }),
            contentAlignment = Alignment.Center
        ) {
            // The chat icon is drawn at 30dp with FillBounds, so the image is stretched to fill
            // that square whatever its own aspect ratio.
            Image(
                painter = painterResource(R.drawable.icon_chat),
                contentDescription = "icon to chat",
                modifier = Modifier.size(30.dp),
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f, true) gives the pill all width left after the circles and spacers and forces
        // it to fill that width; when the handlers are run from the shared click, onGiftSent
        // always follows onGiftClick.
        Box(
            modifier = Modifier
                .background(Color(0x0FFFFFFF), RoundedCornerShape(24.dp))
                .weight(1f,true)
                .height(48.dp)
                .myClickable(onClick = { onGiftClick(); onGiftSent() }),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_send_gift),
                    contentDescription = "icon send gift",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The label is centred together with the icon in the pill because the inner Row
                // wraps its content and the Box centres it.
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.send_gift_simplify),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = colorResource(id = R.color.white)
                )
            }
        }
    }
}
