/*
 * Holds one lazily built Coil loader and offers helpers that load images through it.
 * getImageLoader builds the loader on its first call and registers it as Coil's global loader. The
 * loader gets an animated-image decoder chosen by API level and a memory cache capped at a quarter
 * of available memory. The two suspend loadBitmap overloads build a request with size,
 * placeholder, scale, cache key and shape transformation, then return the drawable. loadImage
 * enqueues a request that writes straight into an ImageView.
 */
package com.synomex.base.picture.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ComponentRegistry
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.ImageLoader as CoilImageLoader

object ImageLoader {

    /**
     * Null until the first getImageLoader call; after that, every call returns this same instance.
     */
    private var imageLoader: CoilImageLoader? = null

    /**
     * Chooses the transformation in loadBitmap. ROUNDEDCORNER applies only with a non-zero radius,
     * and CIRCLE ignores the radius.
     */
    enum class ImageShape(val shape: Int) {
        ROUNDEDCORNER(0),
        CIRCLE(1)
    }

    fun getImageLoader(context: Context): CoilImageLoader {
        if (imageLoader == null) {
            val loader = CoilImageLoader.Builder(context).apply {
                components(ComponentRegistry.Builder().apply {
                    // API 28 and up decode animated images through ImageDecoder; older versions
                    // fall back to Coil's GIF decoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build())
                // maxSizePercent(0.25) caps the memory cache at a quarter of the memory Coil
                // considers available to the app.
                memoryCache { MemoryCache.Builder(context).maxSizePercent(0.25).build() }
            }.build()
            imageLoader = loader
            // Shares the same loader with Coil's global instance.
            Coil.setImageLoader(loader)
        }
        return imageLoader!!
    }

    // Loads [data] through the shared ImageLoader and returns the resulting drawable.
    suspend fun loadBitmap(
        context: Context,
        data: Any?,
        minSize: Int,
        @DrawableRes placeholder: Int,
        cornerRadius: Int,
        shape: ImageShape,
    ): Drawable? {
        // A minSize of 0 or less means no explicit size, and a placeholder of 0 means no
        // placeholder. A placeholder that is set also serves as the error image.
        val request = ImageRequest.Builder(context)
            .apply {
                if (minSize > 0) {
                    size(minSize, minSize)
                }
                if (placeholder != 0) {
                    placeholder(placeholder)
                    error(placeholder)
                }
                scale(Scale.FILL)
                // The key joins every input that changes the output, for example
                // "a.png|100|CIRCLE|0". The same data loaded at another size or shape therefore
                // gets its own cache entry.
                memoryCacheKey("$data|$minSize|$shape|$cornerRadius")
            }.apply {
                // A rounded shape with radius 0 gets no transformation. CIRCLE ignores
                // cornerRadius, although the radius still appears in the cache key.
                if (shape == ImageShape.ROUNDEDCORNER && cornerRadius != 0) {
                    val floatRadius = cornerRadius.toFloat()
                    transformations(RoundedCornersTransformation(floatRadius, floatRadius, floatRadius, floatRadius))
                } else if (shape == ImageShape.CIRCLE) {
                    transformations(CircleCropTransformation())
                }
            }
            .data(data)
            .build()

        val imageLoader = getImageLoader(context)
        // execute suspends until the request finishes. drawable is the loaded image or, on
        // failure, the error placeholder when one was set.
        return imageLoader.execute(request).drawable
    }

    suspend fun loadBitmap(
        context: Context,
        data: String?,
        width: Int,
        height: Int,
        @DrawableRes placeholder: Int,
        cornerRadius: Int = 0,
        shape: ImageShape = ImageShape.ROUNDEDCORNER,
    ): Drawable? {
        val request = ImageRequest.Builder(context)
            .apply {
                // Unlike the first overload, width and height are always applied, and the key
                // records both, for example "a.png|200x100|ROUNDEDCORNER|8".
                size(width, height)
                if (placeholder != 0) {
                    placeholder(placeholder)
                    error(placeholder)
                }
                scale(Scale.FILL)
                memoryCacheKey("$data|${width}x$height|$shape|$cornerRadius")
            }.apply {
                if (shape == ImageShape.ROUNDEDCORNER && cornerRadius != 0) {
                    val floatRadius = cornerRadius.toFloat()
                    transformations(RoundedCornersTransformation(floatRadius, floatRadius, floatRadius, floatRadius))
                } else if (shape == ImageShape.CIRCLE) {
                    transformations(CircleCropTransformation())
                }
            }
            .data(data)
            .build()

        val imageLoader = getImageLoader(context)
        return imageLoader.execute(request).drawable
    }

    fun loadImage(
        imageView: ImageView,
        data: Comparable<*>?,
        @DrawableRes holderRes: Int,
    ) {
        // Null data or a blank string shows the holder directly, without starting a request.
        if (data == null || data is String && data.isBlank()) {
            imageView.setImageResource(holderRes)
            return
        }
        // Uses Coil's global loader. This is the loader built above only after getImageLoader has
        // run at least once.
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context).apply {
            data(data)
            target(imageView)
            if (holderRes != 0) {
                error(holderRes)
                placeholder(holderRes)
            }
            // The key is the data alone, with no size or shape, so different views showing the
            // same data share one cache entry.
            memoryCacheKey(data.toString())
        }.build()
        // enqueue returns at once, and the result is written into imageView when the request
        // completes.
        imageLoader.enqueue(request)
    }
}
