package com.synomex.feature.main.ui.room

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Tab label: white and bold when selected, half-transparent white otherwise.
val roomSquareTabLabel: @Composable (tabName: String, index: Int, selected: Boolean) -> Unit =
    { tabName, _, selected ->
        Text(
            text = tabName,
            color = if (selected) Color.White else Color(0x80FFFFFF),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
