package com.synomex.base.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * An image from the network (a CDN url, or any model Coil takes), cropped to its box and asked for at
 * [imageSize] (0 leaves a side to the image): ResizedImage with the callers' parameter names.
 */
@Composable
fun NetworkImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    imageSize: ImageSize = ImageSize(),
) {
    val described = if (contentDescription == null) modifier else modifier.semantics {
        this.contentDescription = contentDescription
        role = Role.Image
    }
    ResizedImage(model = model, modifier = described, scale = contentScale, imageSize = imageSize)
}

/** The same, as a member of CoilImages for the callers that name it so. */
@Composable
fun CoilImages.NetworkImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    imageSize: ImageSize = ImageSize(),
) = com.synomex.base.ext.NetworkImage(model, modifier, contentDescription, contentScale, imageSize)
