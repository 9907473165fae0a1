/*
 * Loads images through Coil, either into an ImageView or as a suspended Drawable result.
 * loadBitmap builds a shared loader on first use, with animated-image decoding and a bounded
 * memory cache, and installs it as Coil's singleton. loadIntoViewWithOptions fetches that
 * singleton, so view loads use the custom loader only after loadBitmap has run once. Both paths
 * key the memory cache by the value's toString().
 */
package com.welrira.picture_select.pictureselector.Engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.ImageRequest

object ImageLoader {
    /**
     * Created lazily by createImageLoader and reused for every later loadBitmap call.
     */
    private var cachedLoader: coil.ImageLoader? = null
    fun loadIntoViewWithOptions(
        imageView: ImageView,
        value: Any?,
        placeHolder: Drawable?,
        @DrawableRes placeRes: Int,
        @DrawableRes errRes: Int
    ) {
        // Null or blank-string input shows placeRes directly, without starting a request.
        if (value == null || (value is String && value.isBlank())) {
            imageView.setImageResource(placeRes)
            return
        }

        val imageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context).data(value).target(imageView)
        // A non-zero errRes wins as the error image; otherwise the placeholder drawable, if given,
        // doubles as the error image.
        if (errRes != 0) builder.error(errRes) else placeHolder?.let {
            builder.error(it)
        }
        // The drawable placeholder wins; placeRes is used only when no drawable is given and
        // placeRes is non-zero.
        placeHolder?.let { builder.placeholder(it) } ?: run {
            if (placeRes != 0) builder.placeholder(placeRes)
        }
        builder.memoryCacheKey(value.toString())
        imageLoader.enqueue(builder.build())
    }

    fun loadIntoView(imageView: ImageView, value: Any?, @DrawableRes placeRes: Int) {
        this.loadIntoViewWithOptions(imageView, value, null, placeRes, placeRes)
    }

    suspend fun loadBitmap(
        context: Context,
        value: Any?,
        size: Int,
        @DrawableRes placeRes: Int
    ): Drawable? {
        val builder = ImageRequest.Builder(context)
        if (size > 0) builder.size(size)
        if (placeRes != 0) {
            builder.placeholder(placeRes)
            builder.error(placeRes)
        }
        builder.memoryCacheKey(value.toString())
        builder.data(value)
        return createImageLoader(context).execute(
            builder.build()
        ).drawable
    }


    private fun createImageLoader(context: Context): coil.ImageLoader {
        if (cachedLoader == null) {
            cachedLoader = coil.ImageLoader.Builder(context)
                .components {
                    // API 28 and later decode animated images with ImageDecoder; older versions
                    // fall back to the GIF decoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        add(ImageDecoderDecoder.Factory())
                    else add(GifDecoder.Factory())
                }.memoryCache {
                    MemoryCache.Builder(context)
                        .maxSizePercent(0.25)
                        .build()
                }
                .build()
                .also {
                    Coil.setImageLoader(it)
                }
        }
        return cachedLoader!!
    }
}
