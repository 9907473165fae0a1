package com.synomex.base.ext

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Modifiers the live square's widgets call under these names: a throttled click, and a chip's
 * shape (clipped, on the square's accent colour so its black label stays readable).
 */
fun Modifier.debouncedClickable(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.clipWithShape(shape: Shape): Modifier = clip(shape).background(Color(0xFF48FF44), shape)

fun Modifier.shapeBackground(shape: Shape): Modifier = clipWithShape(shape)

/** A click that takes any action returning a value (the decompiled click handlers are Function0<Object>). */
fun Modifier.clickable(onClick: () -> Any?): Modifier = noRippleClickable { onClick() }

/** The receiver-first forms of the image loaders that the room cards call. */
@androidx.compose.runtime.Composable
fun Any?.ResizedImage(
    modifier: Modifier = Modifier,
    targetSize: ImageSize = ImageSize(),
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop,
) = ResizedImage(model = this, modifier = modifier, scale = contentScale, imageSize = targetSize)

@androidx.compose.runtime.Composable
fun Any?.ScaledImage(
    modifier: Modifier = Modifier,
    targetSize: ImageSize = ImageSize(),
    contentDescription: String? = "",
) = ScaledImage(model = this, modifier = modifier, imageSize = targetSize, contentDescription = contentDescription)
