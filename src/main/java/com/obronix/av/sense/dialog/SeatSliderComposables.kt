/*
 * Supplies slider pieces as composable lambdas that a caller plugs into a Material3 slider: a
 * thumb drawn at the centre of its box, a two-layer track, and an empty slot for a tab row.
 */
package com.obronix.av.sense.dialog

import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.synomex.base.widget.compose.progress

object SeatSliderComposables {
    /**
     * Draws nothing, so a caller gets an empty slot.
     */
    val stateTabRow: @Composable BoxScope.() -> Unit = {
    }

    /**
     * targetValue is not read, so the thumb looks the same at every value.
     */
    val customSlider: @Composable (BoxScope.(Int) -> Unit) = { targetValue ->
        // 滑块
        Spacer(
            modifier = Modifier
                .align(Alignment.Center)
                .size(20.dp)
                .background(Color.Black, CircleShape)
        )
    }

    /**
     * The outer box is the unfilled track, clipped to fully rounded ends by the 50 percent corner
     * shape before its colour is painted; the inner box's size comes from the progress modifier,
     * which receives sliderState, 2f and the same rounded shape.
     */
    val sliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
        // 底部未选中部分
        Box(
            modifier = Modifier
                .fillMaxWidth() // 宽度填满
                .height(2.dp) // 高度固定
                .clip(shape = RoundedCornerShape(50)) // 圆角
                .background(
                    shape = RectangleShape,
                    color = colorResource(R.color.color_FF82DDDC)
                )
        ) {
            // 已选中
            Box(
                modifier = Modifier
                    .progress(sliderState, 2f, RoundedCornerShape(50))
                    .background(
                        shape = RectangleShape,
                        color = Color(0xFFB1FB5C)
                    )
            )
        }
    }
}
