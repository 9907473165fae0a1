/*
 * Provides the shared loading placeholder for SubcomposeAsyncImage: a lambda that fills the image
 * area with a solid rectangle of one fixed color while Coil loads.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object AsyncImageSlots {

    private object SubcomposeImageContent {
        /**
         * Created once on first access to the private holder, so every image, including the tiles
         * in BeautyItemComposables, gets the same lambda instance.
         */
        val instance: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(4279835169), RectangleShape),
            )
        }
    }

    val subcomposeContent: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
        SubcomposeImageContent.instance
}
