/*
 * Shows a fixed tip loaded from the room_gift_upgrade_tips string resource. It takes no
 * parameters, so every call renders the same message for the current locale.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * String Resource Notice
 * 字符串资源Notice文本 - 显示来自字符串资源的消息文本
 * 
 * ShowStringNotice 函数：用于显示基于字符串资源的消息文本
 */
@Composable
fun ShowStringNotice(){
    // stringResource resolves the text through the composition's configuration, so a locale change
    // recomposes it with the matching translation; the yellow is a fixed literal.
    Text(
        modifier = BubbleStyle.BubbleModifier,
        text = stringResource(id = com.obronix.av.R.string.room_gift_upgrade_tips),
        color = Color(0xFFFFF388),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
