package com.synomex.base.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The image of a file id (a CDN path, or any other image model), asked for at the size of
 * [options], with the kit's loading and error placeholder of [placeholderSize] while it has none.
 */
@Composable
fun AsyncImageFidWithPlaceholder(
    fid: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    options: ImageLoadOptions = ImageLoadOptions(),
    placeholderSize: Dp = 120.dp,
) {
    ImageWithPlaceholder(fid, "", modifier, contentScale = contentScale, imageSize = options, size = placeholderSize)
}
