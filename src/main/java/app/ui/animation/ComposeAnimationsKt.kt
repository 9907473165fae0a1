/*
 * Provides two Compose wrappers for animated assets. AnimatedWebpImage hosts an ImageView and has
 * Coil load a bundled animated WebP into it through an animated WebP decoder. PlayLottieAsset
 * loads a Lottie composition from assets, plays it the given number of times and reports when it
 * completes.
 */
package app.ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import coil.ImageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.synomex.base.picture.util.animated_webp.frame.AnimatedWebpDecoder

@Composable
fun AnimatedWebpImage(
    modifier: Modifier
) {
    val context = LocalContext.current
    val webp = R.drawable.webp_happy_red_envelope
    // Remembered so that each recomposition reuses one loader instead of building a new one with
    // its own decoder setup.
    val imageLoader: ImageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(AnimatedWebpDecoder.Factory())
            }
            .respectCacheHeaders(false)
            .build()
    }
    AndroidView(
        factory = { ctx ->
            ImageView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER

                // The request is enqueued inside factory, which AndroidView runs once when the
                // view is created, so recomposition does not reload the image.
                imageLoader.enqueue(
                    ImageRequest.Builder(ctx)
                        .data(webp)
                        .target(this)
                        .build()
                )
            }
        },
        modifier = modifier
    )
}

@Composable
fun PlayLottieAsset(
    iterations: Int,
    modifier: Modifier,
    assetName: String,
    onComplete: () -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
    // This progress is used only to detect completion; LottieAnimation below keeps its own
    // playback state, started with the same iterations.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations,
    )
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        restartOnPlay = true,
        speed = 1f,
        iterations = iterations,
    )
    // Checked during composition; onComplete runs once when progress first reads as 1f.
    if (progress == 1f) {
        LaunchedEffect(Unit) { onComplete() }
    }
}
