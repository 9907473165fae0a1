/*
 * Provides two layout-direction helpers: a wrapper that forces left-to-right layout on its
 * content, and a modifier that mirrors drawing horizontally in right-to-left layouts.
 */
package libx.uikit.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun FixedLtrLayout(
    vararg values: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(*values, LocalLayoutDirection provides LayoutDirection.Ltr) {
        content()
    }
}

fun Modifier.autoMirror(): Modifier = composed {
    // composed reads the direction where the modifier is used, so scaleX -1 flips content only
    // under Rtl and 1 leaves Ltr drawing unchanged.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    this.then(Modifier.graphicsLayer(scaleX = if (isRtl) -1f else 1f))
}
