/*
 * Shows an empty transparent box while isVisible is true and records its laid-out height. A
 * LaunchedEffect keyed on isVisible reveals the box, waits until that height is non-zero and snaps
 * animatedOffsetY to it. It then starts a timer set for 15 repeats 300 ms apart, whose ticks
 * animate the offset and whose completion calls onDismissRequest.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import com.synomex.base.utils.timer.Timer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun LiveMicHostGuideTipPop(
    content: String,
    isVisible: Boolean,
    innerModifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    // Set true by the effect and never reset here, so after the first showing the box's presence
    // depends only on isVisible.
    var isShow by remember { mutableStateOf(false) }
    var measuredHeight by remember { mutableStateOf(0) }
    val animatedOffsetY = remember { Animatable(0f) }
    var gameTipsAnimTimer: Timer? by remember { mutableStateOf<Timer?>(null) }
    val mainScope = rememberCoroutineScope()
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            isShow = true
            // isShow must be set before this wait: the box that reports measuredHeight is composed
            // only when isShow is true, so otherwise the wait would never end.
            snapshotFlow { measuredHeight }.first { it > 0 }
            animatedOffsetY.snapTo(measuredHeight.toFloat())
            gameTipsAnimTimer = Timer(this).apply {
                setRepeatTimes(15)
                setInterval(300L)
                // Each tick bounces the tip between its height and 5px above it
                onTick = { _ ->
                    mainScope.launch {
                        // After the snap the value equals the height, so the first tick moves to
                        // height minus 5; for example, height 40 gives 35, 40, 35, 40 on
                        // successive ticks.
                        if (animatedOffsetY.value < measuredHeight.toFloat()) {
                            animatedOffsetY.animateTo(
                                measuredHeight.toFloat(),
                                tween(durationMillis = 300)
                            )
                        } else {
                            animatedOffsetY.animateTo(
                                measuredHeight - 5f,
                                tween(durationMillis = 300)
                            )
                        }
                    }
                }
                onCompleted = {
                    onDismissRequest()
                }
            }
            gameTipsAnimTimer?.start(true)
        }
    }
    if (isVisible && isShow) {
        Box(
            modifier = innerModifier.background(Color.Transparent)
                .onGloballyPositioned {
                    measuredHeight = it.size.height
                }
        ) {
        }
    }
}
