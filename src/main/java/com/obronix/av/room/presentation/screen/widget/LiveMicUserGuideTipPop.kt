/*
 * Shows a bottom-centred popup while isVisible is true, holding GameTipsPop with the given
 * content, vertically offset by animatedOffsetY. The wrapping box reports its height into
 * measuredHeight. A LaunchedEffect keyed on isVisible waits for that height, snaps the offset to
 * it, and starts a timer configured for 15 repeats 300 ms apart, whose ticks animate the offset.
 * The timer's completion, the back button and GameTipsPop's onDismiss all lead to
 * onDismissRequest.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.synomex.base.utils.timer.Timer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun LiveMicUserGuideTipPop(
    content: String,
    isVisible: Boolean,
    innerModifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    var isShow by remember { mutableStateOf(false) }
    var measuredHeight by remember { mutableStateOf(0) }
    val animatedOffsetY = remember { Animatable(0f) }
    var gameTipsAnimTimer: Timer? by remember { mutableStateOf<Timer?>(null) }
    // Tick animations are launched in this composition-bound scope rather than in the effect's
    // scope that is passed to Timer.
    val mainScope = rememberCoroutineScope()
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            isShow = true
            // Suspends until the popup's box has been measured; this works only because isShow was
            // set just above, which lets the popup compose.
            snapshotFlow { measuredHeight }.first { it > 0 }
            animatedOffsetY.snapTo(measuredHeight.toFloat())
            gameTipsAnimTimer = Timer(this).apply {
                setRepeatTimes(15)
                setInterval(300L)
                // Each tick bounces the tip between its height and 5px above it
                onTick = { _ ->
                    mainScope.launch {
                        // Starting from the snapped height, ticks alternate targets: with a
                        // measured height of 60 the offset goes 55, 60, 55, and so on, each move
                        // taking 300 ms.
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
        // Back press dismisses through onDismissRequest, while touches outside leave the popup
        // open.
        Popup(
            alignment = Alignment.BottomCenter,
            properties = PopupProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
            ),
            onDismissRequest = onDismissRequest
        ) {
            Box(
                modifier = innerModifier.background(Color.Transparent)
                    .onGloballyPositioned {
                        // The stored height is awaited by the effect and used as the bounce
                        // target on every tick.
                        measuredHeight = it.size.height
                    }
            ) {
                GameTipsPop(
                    modifier = Modifier.offset(y = animatedOffsetY.value.dp),
                    content = content,
                    onDismiss = onDismissRequest
                )
            }
        }
    }
}
