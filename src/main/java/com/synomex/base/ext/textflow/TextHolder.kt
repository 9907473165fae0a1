/*
 * Each holder's Render invokes its placeholder's content inside the flow row; plain text becomes a
 * placeholder that draws a vertically centred Text.
 */
package com.synomex.base.ext.textflow

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

sealed class TextHolder(private val placeable: TextPlaceholder) {

    @Composable
    fun Render(scope: FlowRowScope) {
        placeable.content().invoke(scope)
    }

    class TextPlaceable(placeable: TextPlaceholder) : TextHolder(placeable)

    /**
     * Modifier.align comes from the flow row scope the content is invoked with.
     */
    class TextPlace(val text: String, val style: TextStyle) : TextHolder(
        placeable = TextPlaceholder {
            Text(
                text = text, modifier = Modifier.align(Alignment.CenterVertically), style = style
            )
        })
}
