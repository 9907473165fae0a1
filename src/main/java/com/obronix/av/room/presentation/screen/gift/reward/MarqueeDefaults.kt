/*
 * The default marquee gap is one third of the container's width.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.foundation.MarqueeSpacing

object MarqueeDefaults {

    val Spacing = MarqueeSpacing.fractionOfContainer(1f / 3f)
}
