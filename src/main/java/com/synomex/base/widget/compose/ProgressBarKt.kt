/*
 * Runs a progress animation on a remembered Animatable starting at 0 and draws it on a Canvas. The
 * drawing is done by an AnimatedCanvasDraw built from that Animatable, the layout direction and
 * the color.
 */
package com.synomex.base.widget.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection

@Composable
fun ProgressBarAnimation(modifier: Modifier, defaultColor: Long) {
    val progress = remember { Animatable(0f) }
    val layoutDirection = LocalLayoutDirection.current

    // Keyed on Unit, so the animation starts once on first composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        animateProgress(progress, 3000)
    }

    // Rebuilt only when the Animatable, layout direction or color changes, which keeps the draw
    // lambda stable across recompositions.
    val animatedCanvasDraw = remember(progress, layoutDirection, defaultColor) {
        AnimatedCanvasDraw(
            layoutDirection = layoutDirection,
            progressAnimation = progress,
            color = Color(defaultColor)
        )
    }
    Canvas(modifier = modifier, onDraw = animatedCanvasDraw)
}
