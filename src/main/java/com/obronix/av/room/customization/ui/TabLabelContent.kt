/*
 * Holds the tab label template: the tab name is drawn at 14sp, in bold white when selected and in
 * half-opacity white, normal weight, otherwise.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Tab标签UI模板
 */
object TabLabelContent {
    val tabLabelContent: @Composable (String, Int, Boolean) -> Unit =
        { tabName, _, isSelected ->
            Text(
                text = tabName,
                color = if (isSelected) Color.White else Color.White.copy(
                    alpha = 0.5f
                ),
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        }
}
