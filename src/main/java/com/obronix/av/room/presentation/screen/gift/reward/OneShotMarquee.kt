package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.ui.Modifier

/**
 * Single-pass marquee; only spacing and velocity vary, and the other settings are fixed.
 */
fun Modifier.oneShotMarquee(
    spacing: MarqueeSpacing,
    velocity: Float
) = then(MarqueeModifierElement(1, 0, 1200, 1200, spacing, velocity))
