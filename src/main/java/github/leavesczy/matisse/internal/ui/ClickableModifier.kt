/*
 * Adds a click handler to a Compose Modifier without a ripple or other press indication.
 */
package github.leavesczy.matisse.internal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier {
    // remember keeps the same interaction source across recompositions instead of creating a new
    // one each time.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // then appends the clickable to the receiver, so modifiers already in the chain keep their
    // order ahead of it.
    return then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    )
}
