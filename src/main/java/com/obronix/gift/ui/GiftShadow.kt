/*
 * Draws a full-width, 40dp-tall strip that fades vertically from transparent at the top to opaque
 * dark at the bottom.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun GiftShadow(modifier: Modifier) {
    Spacer(
        modifier.fillMaxWidth().height(40.dp)
            .background(Brush.verticalGradient(listOf(Color(0x000A0B13), Color(0xFF0A0B13))))
    )
}
