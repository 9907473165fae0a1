/*
 * Composable that emits a zero-sized Box, so a subcomposition slot can still yield one measurable
 * when its part draws nothing.
 */
package app.richtext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EmptyPlaceholder {

    val emptyPlaceholder: @Composable () -> Unit = {
        Box(modifier = Modifier.size(0.dp))
    }
}
