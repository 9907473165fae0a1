/*
 * Builds a modifier that fades the edges of a lazy list. The composable invoke animates a top and
 * a bottom fade length, then chains an offscreen graphics layer and an EdgeFadeDrawer onto the
 * given modifier. The animation State objects go to the drawer without being read here, so only
 * drawing reads their values.
 */
package com.synomex.base.widget.compose

import android.os.Build

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class EdgeFadeModifier(
    private val listState: LazyListState,
    private val topFadeEnabled: Boolean,
    private val topFadeSize: Float,
    private val bottomFadeEnabled: Boolean,
    private val bottomFadeSize: Float
) {
    /**
     * Composable because animateDpAsState keeps its animation in composition. A new EdgeFadeDrawer
     * is built on every call.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // The target is topFadeSize dp when the list can scroll back or the fade is forced on,
        // else 0dp, animated over 360 ms. At the first item with topFadeEnabled false, the top
        // fade shrinks to 0 and the drawer stops painting it.
        val topFadeAnim = animateDpAsState(
            targetValue = (if (listState.canScrollBackward || topFadeEnabled) Dp(topFadeSize) else 0.dp),
            animationSpec = tween(360),
            label = "TopFadeDpAnimation"
        )
        // Same rule for the bottom edge, keyed on canScrollForward and bottomFadeEnabled.
        val bottomFadeAnim = animateDpAsState(
            targetValue = (if (listState.canScrollForward || bottomFadeEnabled) Dp(bottomFadeSize) else 0.dp),
            animationSpec = tween(360),
            label = "BottomFadeDpAnimation"
        )
        // Both draw the fades' gradients (EdgeFadeDrawer) over an offscreen layer, so DstOut erases only this
        // content, not what lies beneath.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            modifier.then(
                Modifier
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent(
                        EdgeFadeDrawer(
                            topFadeSize,
                            bottomFadeSize,
                            topFadeAnim, bottomFadeAnim,
                        )
                    )
            )
        } else {
            modifier.then(
                Modifier
                    .graphicsLayer(
                        compositingStrategy = CompositingStrategy.Offscreen
                    )
                    .drawWithContent(
                        EdgeFadeDrawer(
                            topFadeSize,
                            bottomFadeSize,
                            topFadeAnim, bottomFadeAnim,
                        )
                    )
            )
        }
    }
}
