/*
 * Shows a caller-supplied notice string as chat-bubble text, using the shared bubble modifier and
 * the room_bar_item colour resource.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obronix.av.R

/**
 * Accent Notice Text
 * 强调色Notice文本 - 以强调色显示传入的通知文本
 * 
 * ShowAccentNotice 函数：用于显示强调色的通知消息文本
 */
@Composable
fun ShowAccentNotice(notice:String) {
    // Medium weight at 14 sp matches the themed and string-resource notices; only the plain notice
    // uses normal weight.
    Text(
        modifier = BubbleStyle.BubbleModifier,
        text = notice,
        color = colorResource(id = R.color.room_bar_item),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
