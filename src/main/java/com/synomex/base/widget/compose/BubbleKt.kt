/*
 * Places composable bubble content relative to an anchor rectangle. Two remembered float states,
 * bubbleWidth and bubbleHeight, are shared by a remeasure handler and the offset provider, which
 * also gets the anchor's centre, alignment, layout direction, density, view and extra offsets.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obronix.av.sense.dialog.SizeOrValueChangeHandler

@Composable
fun Bubble(
    anchorRect : Rect,
    modifier : Modifier = Modifier,
    alignment: BubbleAlignment = BubbleAlignment.TopCenter,
    offsetX : Dp = 0.dp,
    offsetY : Dp = 0.dp,
    bubble:  @Composable () -> Unit,
) {
    // Remembered without keys, so the same state objects survive recomposition and stay stable
    // inside the provider built below.
    val bubbleWidth = remember { mutableFloatStateOf(0f) }
    val bubbleHeight = remember { mutableFloatStateOf(0f) }

    val ld = LocalLayoutDirection.current
    val density = LocalDensity.current
    val view = LocalView.current
    // Anchor centre in the rect's own units; for example, left 100 and right 300 give centerX 200.
    val centerX = (anchorRect.left + anchorRect.right)/2
    val centerY = (anchorRect.top + anchorRect.bottom)/2

    Box(modifier = modifier
        .onRemeasured(remember { SizeOrValueChangeHandler(1,bubbleWidth,bubbleHeight) })
        .offset(
            remember(alignment, ld, centerX, anchorRect, centerY, density, offsetY, view, offsetX) {
                // Rebuilt only when a listed key changes; offsetX and offsetY pass their raw dp
                // numbers via .value, with no pixel conversion here.
                BubbleOffsetProvider(
                    ld,
                    alignment,
                    centerX,
                    anchorRect,
                    centerY,
                    density, view,
                    bubbleWidth,
                    bubbleHeight,
                    offsetX.value,
                    offsetY.value
                )
            },

            ),
        ){
        bubble()

    }
}
