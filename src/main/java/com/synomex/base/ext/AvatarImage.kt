package com.synomex.base.ext

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * A round avatar, written from its call (the user search's result row): the image at [url], its
 * request sized to [imageSize], cropped into a circle.
 */
@Composable
fun AvatarImage(url: String?, modifier: Modifier = Modifier, imageSize: () -> Dp) {
    val size = imageSize()
    ResizedImage(
        model = url,
        modifier = modifier.clip(CircleShape),
        scale = ContentScale.Crop,
        imageSize = ImageSize(size, size),
        size = size,
    )
}
