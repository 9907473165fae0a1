/*
 * Invoking an instance composes a Spacer that fills all the space its parent allows and paints it
 * with the held brush.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class SpacerBrushLambda(val brush: Brush) {
    @Composable
    operator fun invoke() {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
        )
    }
}
