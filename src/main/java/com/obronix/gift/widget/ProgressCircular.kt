/*
 * Draws a 24 dp white circular indicator whose fill eases to each new progress value over 300 ms.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ProgressCircular(progress: Float) {
    val progressAnimatable = remember { Animatable(0f) }
    // Each change of progress restarts the animation from the value currently shown, not from
    // zero. The first run starts from 0.
    LaunchedEffect(progress) {
        progressAnimatable.animateTo(progress, animationSpec = tween(300))
    }
    CircularProgressIndicator(progress = progressAnimatable.value, modifier = Modifier.size(24.dp), color = Color.White)
}
