/*
 * Loads an image through Coil and returns the resulting drawable. Every call builds its own
 * request and its own ImageLoader, whose decoder handles animated images.
 */
package com.synomex.base.widget

import android.content.Context
import android.os.Build

import androidx.annotation.DrawableRes

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

suspend fun Context.loadBitmap(data: Any?, size: Int,@DrawableRes drawableRes: Int): Any? {
    val request = ImageRequest
        .Builder(this)
        .apply {
            // A non-positive size leaves the target size to Coil; e.g. 96 requests a 96x96 target.
            if (size > 0) {
                size(size, size)
            }
            // 0 means no resource, so no placeholder is set.
            if (drawableRes != 0) {
                placeholder(drawableRes)
            }
            data(data)
        }.build()

    val loader = ImageLoader.Builder(this).apply {
        components(
            ComponentRegistry
                .Builder()
                .apply {
                    // ImageDecoderDecoder needs API 28 (P); older devices fall back to GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
        )
    }.build()

    // execute suspends until the request finishes. A failed request gives an ErrorResult whose
    // drawable may be null.
    return loader.execute(request).drawable
}
