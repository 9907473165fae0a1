package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then fills the whole area with [color] on top. */
class ColorFillDrawer(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Drawn after drawContent, so the fill covers the content. An opaque color hides it
        // completely.
        scope.drawRect(color = color)
    }
}
