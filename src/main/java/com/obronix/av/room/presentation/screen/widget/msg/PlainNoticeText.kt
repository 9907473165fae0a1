/*
 * Shows a caller-supplied notice string in bubble styling. Its green comes from a colour literal
 * rather than a resource, so resource qualifiers cannot change it.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Plain Notice Text
 * 普通Notice文本 - 显示传入的通知文本
 * 
 * ShowNotice 函数：用于显示通知消息文本
 */
@Composable
fun ShowNotice(notice: String) {
        // Normal weight sets it apart from the accent, themed and string-resource notices, which
        // all use medium weight.
        Text(
            modifier = BubbleStyle.BubbleModifier,
            text = notice,
            color = Color(0xFF58EE70),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
}
