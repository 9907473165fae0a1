package com.synomex.base.widget.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A fill that grows from the start to the full width over [durationMillis], written from its caller
 * (the For You auto-enter pill, whose last 3 s it shows).
 */
@Composable
fun ProgressBar(modifier: Modifier, color: Color, durationMillis: Int = 3000) {
    val target = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) { target.floatValue = 1f }
    val fraction by animateFloatAsState(target.floatValue, tween(durationMillis, easing = LinearEasing), label = "progress")
    Box(modifier) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(fraction).background(color))
    }
}
