package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (SwitchLanguageDialog): the light card a compose dialog's content sits on, with
 * [horizontalPadding] and [verticalPadding] (dp) inside it.
 */
@Composable
fun DialogContainer(horizontalPadding: Float, verticalPadding: Float, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
