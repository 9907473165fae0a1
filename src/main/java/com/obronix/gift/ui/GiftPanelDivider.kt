/*
 * Provides a full-width 40dp spacer with a vertical gradient in one color, fading from fully
 * transparent at the top to opaque at the bottom. It softens the edge of the content it is drawn
 * over.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 礼物面板分隔线：渐变空间
 */
object GiftPanelDivider {
    @Composable
    fun GradientSpacer(modifier: Modifier) {
        // The caller's modifier comes first in the chain, so its alignment is applied before the
        // width, height and background set here.
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0x000A0B13),
                            Color(0xFF0A0B13)
                        )
                    )
                ))
    }
}
