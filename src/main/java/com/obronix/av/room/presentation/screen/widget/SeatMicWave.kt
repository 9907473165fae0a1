/*
 * Animates three concentric rings that grow from seatSize to ringMaxSize, fade as they grow, then
 * restart. A coroutine replaces each ring's RingItem every 150 ms, and the Canvas redraws all
 * three on each change.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

val RingColor = Color(0xFFCAFB5C)

@Composable
fun SeatMicWave(
    modifier: Modifier,
    ringMaxSize: Float, // 波纹最大尺寸
    seatSize: Float     // 座位固定尺寸
) {
    // 波纹线宽 + 波纹间距
    val strokeWidth = 1.2f

    // 3 个独立波纹：半径 + 透明度
    val ring1 = remember { mutableStateOf(RingItem(seatSize, 1f)) }
    // The rings start a third and two thirds of the way out, with matching alphas, so they stay
    // evenly spaced. For example, with seatSize 40 and ringMaxSize 70, ring2 starts near 49.9.
    val ring2 = remember { mutableStateOf(RingItem(seatSize + (ringMaxSize - seatSize) * 0.33f, 0.66f)) }
    val ring3 = remember { mutableStateOf(RingItem(seatSize + (ringMaxSize - seatSize) * 0.66f, 0.33f)) }

    // 动画驱动：周期性扩散
    LaunchedEffect(Unit) {
        // The loop never ends on its own and stops only when leaving composition cancels the
        // effect at delay.
        repeat(Int.MAX_VALUE) {
            delay(150L) // 每 150ms 更新一次

            listOf(ring1, ring2, ring3).forEach { ring ->
                val currentRadius = ring.value.radius
                // Each ring grows 1.2 dp per tick until it reaches ringMaxSize, then jumps back to
                // seatSize. Going from 40 to 70 takes about 25 ticks, roughly 3.75 s.
                val nextRadius = if (currentRadius < ringMaxSize) {
                    currentRadius + strokeWidth
                } else {
                    seatSize // 恢复
                }

                val progress = (nextRadius - seatSize) / (ringMaxSize - seatSize)
                // Alpha falls linearly. At radius 55 between 40 and 70, progress is 0.5 and alpha
                // is 0.5. Overshoot past ringMaxSize is clamped to 0.
                val alpha = (1f - progress).coerceIn(0f, 1f)

                ring.value = RingItem(radius = nextRadius, alpha = alpha)
            }
        }
    }

    Canvas(modifier = modifier) {
        // 内部绘制波纹
        fun drawRing(state: MutableState<RingItem>) {
            drawCircle(
                color = RingColor.copy(alpha = state.value.alpha),
                radius = (state.value.radius - strokeWidth).dp.toPx(),
                style = Stroke(width = strokeWidth.dp.toPx())
            )
        }

        drawRing(ring1)
        drawRing(ring2)
        drawRing(ring3)
    }
}
