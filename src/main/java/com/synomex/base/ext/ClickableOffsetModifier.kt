/*
 * Adds a click handler with no press indication to a Modifier, sending clicks to a ClickAction
 * built from index, limit and onClick plus two Long states kept in the composition.
 */
package com.synomex.base.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableOffsetModifier(
    private val index: Int,
    private val onClick: () -> Unit,
    private val limit: Int
) {
    @Composable
    fun Modifier.clickableOffset(): Modifier {
        val selectedIndex = remember { mutableStateOf(0L) }
        val pressCounter = remember { mutableStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on the three constructor values, so a new ClickAction is made when any of them
        // changes, while the two states above carry over.
        val clickAction = remember(index, limit, onClick) {
            ClickAction(index, limit, onClick, selectedIndex, pressCounter)
        }

        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickAction
        )
    }
}
