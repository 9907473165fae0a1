/*
 * Configures the foundation marquee to run a single pass immediately, with 1200 ms delays and the
 * caller's spacing and speed.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.oneShotMarquee(
    spacing: MarqueeSpacing,
    velocity: Dp
) = basicMarquee(1, MarqueeAnimationMode.Immediately, 1200, 1200, spacing, velocity)
