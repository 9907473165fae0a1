/*
 * Shows a caller-supplied notice string in bubble styling. It is coloured with the room_theme
 * colour resource, so the colour follows resource qualifiers such as night mode.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obronix.av.R

/**
 * Themed Notice Text
 * 主题色Notice文本 - 以主题色显示传入的通知文本
 * 
 * ShowThemedNotice 函数：用于显示主题色的通知消息文本
 */
@Composable
fun ShowThemedNotice(notice:String){
    // Apart from the colour resource, this matches the accent notice: the same modifier, 14 sp
    // size and medium weight.
    Text(
        modifier = BubbleStyle.BubbleModifier,
        text = notice,
        color = colorResource(id = R.color.room_theme),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
