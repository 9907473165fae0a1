/*
 * Holds fixed colors for the gift panel: one accent color and four gradient lists of two or three
 * stops each, grouped as base, mid, high and top tiers.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color

@StabilityInferred(parameters = 0)
object GiftPanelColors {
    val AccentColor = Color(0xFF0A0B13)
    val LevelColorsBase = listOf(Color(0xF7393939), Color(0x7A252525))
    val LevelColorsMid = listOf(Color(0xFF5DA419), Color(0xFF5DA419), Color(0x519435))
    val LevelColorsHigh = listOf(Color(0xFF3A8EF0), Color(0xCC1F62E3), Color(0x4134D6))
    val LevelColorsTop = listOf(Color(0xFFE407F7), Color(0xCCC707F7), Color(0xC707F7))
}
