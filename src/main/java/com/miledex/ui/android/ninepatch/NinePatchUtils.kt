/*
 * Loads nine-patch drawables from a URL through Coil or from a local file through BitmapFactory,
 * turns the bitmap into a drawable with NinePatchChunk, and builds ImageViews from nine-patch
 * resources. When caching is requested, loaded drawables go into a small LRU cache of soft
 * references keyed by path. Each returned drawable is a fresh instance from the constantState, so
 * callers do not share bounds or state with the cached one.
 */
package com.miledex.ui.android.ninepatch

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.collection.LruCache
import coil.Coil
import coil.request.ImageRequest
import com.synomex.base.widget.ninepatch.NinePatchChunk
import java.lang.ref.SoftReference
import app.log.LogHub

object NinePatchUtils {
    /**
     * Holds up to 8 paths; soft references let the garbage collector drop a drawable under memory
     * pressure, after which the next request reloads it.
     */
    private val drawableCache =
        LruCache<String, SoftReference<Drawable>>(8)

    suspend fun ninePatchDrawable(
        context: Context,
        path: String?,
        useCache: Boolean,
    ): Drawable? {
        LogHub.mainLog.d("Backpack load .9:${path}")
        // A null or empty path returns null, after the log line.
        if (path.isNullOrEmpty()) return null
        var drawable: Drawable? = null
        // Without the cache, the drawable is neither read from nor stored in drawableCache.
        if (!useCache) {
            // Any path beginning with http, https included, goes through Coil; everything else is
            // read as a file path.
            if (path.startsWith("http")) {
                drawable = loadAndCreate(context, path)
            } else {
                val bitmap = BitmapFactory.decodeFile(path)
                drawable = NinePatchChunk.create9PatchDrawable(context, bitmap, path)
            }
            return drawable?.constantState?.newDrawable()
        }
        val softReference = drawableCache[path]
        val cachedDrawable = softReference?.get()
        if (cachedDrawable != null) {
            LogHub.mainLog.i("createNinePatchDrawable cache")
            return cachedDrawable.constantState?.newDrawable()
        }

        if (path.startsWith("http")) {
            drawable = loadAndCreate(context, path)
        } else {
            val bitmap = BitmapFactory.decodeFile(path)
            drawable = NinePatchChunk.create9PatchDrawable(context, bitmap, path)
        }
        drawable?.let {
            drawableCache.put(path, SoftReference(it))
        }
        return drawable?.constantState?.newDrawable()
    }

    /**
     * An ImageView showing a nine-patch drawable resource (compiled .9.png resources stretch as
     * nine-patches by themselves); alpha and a layer paint apply when given.
     */
    fun createNinePatchImageView(
        context: Context,
        resourceId: Int,
        paint: Paint?,
        alpha: Int?,
    ): ImageView = ImageView(context).apply {
        setImageResource(resourceId)
        alpha?.let { imageAlpha = it }
        paint?.let { setLayerType(View.LAYER_TYPE_HARDWARE, it) }
    }

    private suspend fun loadAndCreate(context: Context, path: String): NinePatchDrawable? {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(path)
            .build()
        // A result that is not a BitmapDrawable, including no drawable at all, returns null.
        val result = imageLoader.execute(request).drawable as? BitmapDrawable
        val bitmap = result?.bitmap ?: return null
        // The file name part of the URL is used as the chunk name
        val lastSlashIndex = path.lastIndexOf("/")
        val chunkName = path.substring(lastSlashIndex + 1)
        return NinePatchChunk.create9PatchDrawable(context, bitmap, chunkName)
    }
}
