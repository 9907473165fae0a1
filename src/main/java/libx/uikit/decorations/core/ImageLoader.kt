/*
 * Declares a composable that draws an image from a path, with an accessibility description and a
 * scaling mode; EmptyImageLoader implements it as a no-op.
 */
package libx.uikit.decorations.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

interface ImageLoader {
    @Composable
    fun loadImage(
        modifier: Modifier,
        path: String,
        contentDescription: String,
        contentScale: ContentScale
    )
}
