/*
 * Supplies a tab label lambda that draws bold white text when selected and half-transparent,
 * normal-weight white text otherwise.
 */
package com.obronix.av.room.customization

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Int argument between the name and the selection flag is ignored by this label.
 */
val tabLabelComposable: @Composable ((String, Int, Boolean) -> Unit) = { tabName, _, isSelected ->
    Text(
        text = tabName,
        color = if (isSelected) Color.White else Color.White.copy(alpha = 0.5f),
        fontSize = 14.sp,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        lineHeight = 16.sp
    )
}
