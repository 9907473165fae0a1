/*
 * Holds a lazy-list item lambda that draws a light-gray 24 sp header text. Because it is a
 * property of an object, it is built once and shared by every list that uses it.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object VideoQualityComposables {
    val videoQualityHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "视频质量",
            color = Color.LightGray,
            fontSize = 24.sp
        )
    }
}
