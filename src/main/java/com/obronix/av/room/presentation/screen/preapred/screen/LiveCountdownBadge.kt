/*
 * Draws a round 120dp badge with a cropped background image and the countdown number in bold white
 * at its centre. The number's font size is animated. LiveCountDownEffect receives the weight and
 * duration states, and animateFloatAsState moves the size linearly toward weight over
 * animaDuration milliseconds. The badge is centred in the enclosing Box.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BoxScope.LiveCountdownBadge(type: Int) {
    // Target font size, starting at 0, so the number starts at 0sp until the effect changes it.
    val weight = remember {
        mutableFloatStateOf(0f)
    }
    // Animation length in milliseconds, 200 unless the effect changes it. It is read on every
    // recomposition, so a new value affects the next animation.
    val animaDuration = remember {
        mutableIntStateOf(200)
    }
    // Keying on type discards and recreates the effect whenever the shown number changes. For
    // example, going from 3 to 2 starts it over with the current weight.
    key(type) {
        LiveCountDownEffect(weight.floatValue, animaDuration, weight)
    }
    // The animated value is used directly as sp. With weight 60 and 200 ms, the text grows
    // linearly from its current size to 60sp in 200 ms.
    val animFloat by animateFloatAsState(
        targetValue = weight.value,
        animationSpec = tween(
            durationMillis = animaDuration.intValue,
            easing = LinearEasing
        ),
        label = "anima width"
    )
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(4.dp)
            .clip(CircleShape)
            .size(120.dp)
            .paint(
                painterResource(id = R.drawable.bg_live_countdown),
                contentScale = ContentScale.Crop
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Shows the raw type value, so the text is whatever integer the caller passes.
        Text(
            text = type.toString(),
            style = TextStyle(
                color = Color.White,
                fontSize = animFloat.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        )
    }
}
