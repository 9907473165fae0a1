package com.synomex.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.synomex.base.widget.compose.ColorTokens
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ScrimBox(state: MutableStateFlow<Any?>, onDismiss: () -> Unit) {
    // The rectangular scrim uses ColorTokens.color and hosts the date wheel dialog. The same state
    // and onDismiss are passed through to it.
    Box(
        modifier = Modifier
            .background(ColorTokens.color, RectangleShape)
            .b(),
        contentAlignment = Alignment.b
    ) {
        AnimatedDateWheelDialog(state, true, onDismiss)
    }
}
