/*
 * Keeps one composable lambda in an object field so the same instance is reused wherever a slider
 * thumb is needed. The lambda draws that thumb as a small white dot.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The 6dp start and top padding moves the 8dp dot inside its slot. clip comes before background,
 * so the white fill covers only the circle.
 */
internal object ComposableSingletonsAudioMusicControllerWidgetKt {
    // Slider thumb: small white circle
    @JvmField
    var `lambda-1`: @Composable (SliderState) -> Unit =
        {
            Box(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp)
                    .size(8.dp)
                    .clip(shape = CircleShape)
                    .background(color = Color.White)
            )
        }
}
