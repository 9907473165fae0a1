/*
 * Shows a number as "x<n>" in stroked text and steps through a list of numbers, pulsing the text's
 * scale on each step. When the list is done, it calls back. A launched effect drives the sequence
 * by writing the shown text and the scale animatable, and the row reads both on recomposition.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.obronix.gift.R
import libx.uikit.text.StrokeText
import kotlinx.coroutines.delay

@Composable
fun GiftAnimNum(
    modifier: Modifier,
    nums: List<Int>,
    duration: Long,
    anim: TextUnit,
    color: Color,
    onAnimFinish: () -> Unit,
) {
    val displayText = remember { mutableStateOf("") }

    val scale = remember {
        Animatable(initialValue = 1f)
    }
    val index = remember { mutableStateOf<Int?>(null) }
    // The pulse lasts 200 ms: the scale rises to 1.5 at 66 ms and is back at 1 by 132 ms.
    val delays = remember {
        keyframes<Float> {
            durationMillis = 200
            1f at 0 // 比例起始
            1.5f at 66 // 放大端
            1f at 132 // 回弹
        }
    }
    // With an empty list no effect starts, the text stays "x" and onAnimFinish is never called.
    if (nums.isNotEmpty()) {
        // Keyed on the list, so a new list restarts the sequence from its first number.
        LaunchedEffect(nums) {
            // Step through the numbers over the whole duration, pulsing the scale on each one
            val stepDelay = duration / nums.size
            nums.forEachIndexed { i, num ->
                index.value = i
                displayText.value = num.toString()
                scale.animateTo(1f, delays)
                // animateTo suspends for the whole pulse before this wait, so each step takes
                // about 200 ms plus stepDelay; with duration 3000 and four numbers that is about
                // 950 ms per step.
                delay(stepDelay)
            }
            onAnimFinish()
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        StrokeText(
            text = "x${displayText.value}",
            style = TextStyle(
                color = color,
                fontSize = anim,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal
            ),
            strokeColor = colorResource(R.color.black),
            strokeWidth = 2.dp,
            modifier = Modifier
                .scale(scale.value),
        )
    }
}
