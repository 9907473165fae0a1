/*
 * Implements ImageLoader with a composable that emits nothing, so any path draws no image and adds
 * no content to the layout.
 */
package libx.uikit.decorations.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class EmptyImageLoader : ImageLoader {
    @Composable
    override fun loadImage(
        modifier: Modifier,
        path: String,
        contentDescription: String,
        contentScale: ContentScale
    ) {

    }
}
