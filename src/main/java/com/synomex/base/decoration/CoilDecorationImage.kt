/*
 * Implements the libx decoration ImageLoader with Coil. Each loadImage call builds a Coil request
 * for the given path and renders it with AsyncImage, using the caller's modifier, description and
 * scaling.
 */
package com.synomex.base.decoration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.Transition
import libx.uikit.decorations.core.ImageLoader

class CoilDecorationImage:ImageLoader {

    @Composable
    override fun loadImage(
        modifier: Modifier,
        path: String,
        contentDescription: String,
        contentScale: ContentScale
    ) {
        // ImageRequest.Builder needs an Android context, so it is taken from LocalContext during
        // composition.
        val context = LocalContext.current
        // 1. 创建 ImageRequest
        val imageRequest = ImageRequest.Builder(context)
            .data(path)
            .transitionFactory(Transition.Factory.NONE)
            .build()

        // Because the request uses Transition.Factory.NONE, the image appears at once when loaded,
        // with no crossfade.
        AsyncImage(
            model = imageRequest,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
    }


}
