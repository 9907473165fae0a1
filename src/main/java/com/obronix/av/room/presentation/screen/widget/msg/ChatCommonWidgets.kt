/*
 * Renders a chat message header: the sender's 24dp avatar beside a column holding their nickname
 * and a row of tags. The click handler sits on the outer row, so a tap on the avatar, name or tags
 * runs the same onClick. The tags follow a fixed order. The owner badge comes first and only when
 * isRoomOwner is true. Gender and age come next. A wealth level tag comes last, only for a
 * positive level.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.widgets.avatarWidget
import com.obronix.av.widgets.genderAndAge
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.base.ext.customClickable
import com.synomex.base.widget.compose.LevelTag

@Composable
fun SenderWidget(
    sender: AudioUserInfoBinding,
    isRoomOwner: Boolean,
    onClick: () -> Unit
) {
    // Top alignment pins the avatar beside the nickname line instead of centring it against the
    // taller two-line column.
    Row(
        modifier = Modifier.customClickable(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //头像
        avatarWidget(
            sender,
            Modifier,
            24.dp
        )
        // The text column fills the remaining row width, so a long nickname is cut with an
        // ellipsis at the row's end. The nickname passes Color.Unspecified, so the style's
        // half-transparent white is the colour actually drawn.
        Spacer(modifier = Modifier.width(8.dp))
        //主体内容
        Column(
            Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            //用户名
            Text(
                text = sender.nickname,
                color = Color.Unspecified,
                style = TextStyle(
                    color = Color.White.copy(0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Companion.Bold
                ),
                maxLines = 1,
                overflow = androidx.compose.ui.text.style.TextOverflow.Companion.Ellipsis,
            )
            // Inside the tag row, spacedBy puts 4dp between tags. When a tag is left out, no empty
            // gap is left behind.
            Spacer(modifier = Modifier.height(2.dp))

            //标签行
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isRoomOwner) {
                    // Crop fills the exact 20 by 14 dp box, trimming the drawable if its aspect
                    // ratio differs. The empty description gives the badge no spoken label.
                    Image(
                        painter = painterResource(DrawableRes2.ic_room_owner),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                            .height(14.dp),
                        contentScale = ContentScale.Crop
                    )
                }

                //性别和年龄
                genderAndAge(sender)
                //财富等级
                if (sender.wealthLevel > 0) {
                    // A level of zero or below draws nothing. With no badge either, a sender's tag
                    // row holds only gender and age.
                    LevelTag(
                        sender.wealthLevel,
                        Modifier,
                        32.dp,
                        37.dp,
                        14.dp,
                        10.sp,
                        14.dp,
                        8.dp
                    )
                }
            }
        }
    }
}
