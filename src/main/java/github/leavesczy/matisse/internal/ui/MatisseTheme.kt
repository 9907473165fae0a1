/*
 * Wraps content in MaterialTheme using a fixed light color scheme.
 */
package github.leavesczy.matisse.internal.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Created once at top level and reused on every call; no dark scheme is ever chosen.
 */
internal val colorScheme: ColorScheme = lightColorScheme()

@Composable
internal fun MatisseTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
