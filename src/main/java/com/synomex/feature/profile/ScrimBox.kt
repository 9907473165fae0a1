/*
 * Draws a full-screen scrim in the ColorTokens color and anchors the animated date wheel dialog to
 * its bottom center. The date flow and dismiss callback are passed straight through.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import java.time.LocalDate
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.synomex.base.widget.compose.ColorTokens
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ScrimBox(dateFlow: MutableStateFlow<LocalDate?>, onDismiss: () -> Unit) {
    // contentAlignment only positions the dialog, while the box itself covers the whole screen.
    Box(
        modifier = Modifier
            .background(ColorTokens.color, RectangleShape)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        AnimatedDateWheelDialog(dateFlow, true, onDismiss)
    }
}
