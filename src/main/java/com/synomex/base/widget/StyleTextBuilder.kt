/*
 * Wraps a SpannableStringBuilder seeded with the initial content. appendText appends only the text
 * and ignores textType and callback. The top-level functions load images through Coil: loadBitmap
 * builds a request and runs it on a fresh loader, and loadAndBindImage sizes the resulting
 * drawable and then notifies the caller on the main dispatcher.
 */
package com.synomex.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan

import androidx.annotation.DrawableRes

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import java.lang.ref.SoftReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleTextBuilder(private val content: String = "") {
    private val buffer: SpannableStringBuilder =
        SpannableStringBuilder(content)
    fun appendText(
        text: CharSequence, textType: PayWallType? = null,
        callback: (() -> Unit)? = null,
    ): StyleTextBuilder {
        buffer.append(text)
        return this
    }

    companion object {
        /**
         * Shared by every instance, created lazily, and soft references let the garbage collector
         * reclaim cached styles.
         */
        private val spanCacheMap by lazy { hashMapOf<String, SoftReference<CharacterStyle>>() }
    }
}

private fun createImageLoader(contex: Context) =
    ImageLoader.Builder(contex).components(ComponentRegistry.Builder().let {
        // API 28 and above decode through ImageDecoder; older versions use the GIF decoder
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            it.add(ImageDecoderDecoder.Factory())
        } else {
            it.add(GifDecoder.Factory())
        }
    }.build()).build()

suspend fun loadBitmap(
    context: Context, model: Any?, width: Int, @DrawableRes
    placeHolder: Int,
): Drawable? {
    val imageRequest =
        ImageRequest.Builder(context).apply {
            // A width of zero or less leaves the request size unset.
            if (width > 0) size(width)
            if (placeHolder != 0) placeholder(placeHolder)
        }.data(model).build()
    // execute suspends until the request finishes, and drawable is null when loading fails.
    return createImageLoader(context).execute(imageRequest).drawable
}

private suspend fun loadAndBindImage(
    context: Context,
    imageUrl: String,
    width: Int?,
    placeHolder: Int,
    height: Int?,
    onDrawableUpdate: () -> Unit,
    cacheKey: String,
    imageSpan: ImageSpan,
) {
    val drawable = loadBitmap(context, imageUrl, width ?: 0, placeHolder)
    drawable?.let {
        // A missing dimension falls back to the intrinsic size, so width 40 with no height on a
        // 64x64 image gives bounds of 40x64.
        it.setBounds(0, 0, width ?: it.intrinsicWidth, height ?: it.intrinsicHeight)
        // The callback runs on the main thread and is skipped when no drawable was loaded.
        withContext(Dispatchers.Main) {
            onDrawableUpdate()
        }
    }
}
