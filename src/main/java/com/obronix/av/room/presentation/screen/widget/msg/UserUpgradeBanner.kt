/*
 * Renders a room broadcast announcing that a user reached a new level, taking the nickname and
 * level from the upgrade notification binding. A rounded row with a gold gradient background and a
 * translucent border holds a decorative icon, a small gap and a message template from a string
 * resource. The nickname and the level label inside that template are each given their own
 * highlight style.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.R
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding
import libx.uikit.text.HighlightText

/**
 * User Upgrade Banner
 * 用户升级横幅 - 显示用户等级提升的消息样式
 * 使用渐变背景和半透明边框，包含用户昵称和等级信息
 * 
 * ShowUserUpgrade 函数：用于显示用户等级提升通知的横幅组件
 * @param binding 用户升级信息绑定数据
 */
@Composable
fun ShowUserUpgrade(binding: UserUpgradeInRoomNtyBinding) {
    // The border below draws this colour at 70% alpha, so the gradient partly shows through the
    // outline.
    val borderColor = Color(0xFFF5C2A1)
    // No offsets or stops are given, so the five colours are spread evenly along the default
    // diagonal from the top-left to the bottom-right corner.
    val goldGradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFF412100),
            Color(0xFF391F05),
            Color(0xFF7F4107),
            Color(0xFF502803),
            Color(0xFF562900)
        ),
    )
    // Background and border come before padding, so they cover the whole row while the content
    // sits 8 dp inside; putting padding first would shrink the painted area.
    Row(
        modifier = Modifier
            .background(brush = goldGradient, shape = RoundedCornerShape(8.dp))
            .border(0.5.dp, borderColor.copy(alpha = 0.7f), RoundedCornerShape(8.dp)).padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.room_live_channel_up_tips),
            contentDescription = null,
        )
        Spacer(Modifier.width(4.dp))
        // The level label is built as "LV." followed by the level, so level 12 gives "LV.12". The
        // base style sets only the 14 sp size and leaves the colour unspecified.
        HighlightText(
            text = R.string.room_user_upgrade_message,
            highlights = listOf(
                binding.nickname to TextStyle(Color(0xFFFF50C4), fontWeight = FontWeight.Bold, fontSize = 14.sp),
                "LV.${binding.level}" to TextStyle(Color(0xFFFFBF00), fontWeight = FontWeight.Medium, fontSize = 14.sp),
            ),
            style = TextStyle(Color.Unspecified, fontSize = 14.sp)
        )
    }
}
