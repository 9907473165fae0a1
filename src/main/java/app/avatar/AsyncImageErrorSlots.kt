/*
 * Supplies a reusable Compose slot that fills its whole area with a solid rectangle of one fixed
 * color, typed as a slot for Coil's SubcomposeAsyncImage that receives the Loading state.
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

object AsyncImageErrorSlots {

    private object SubcomposeImageErrorContent {
        /**
         * Created once when the private holder object is first accessed, so every reader shares
         * this one lambda.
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
        SubcomposeImageErrorContent.instance
}
