package com.synomex.base.utils

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands bitmaps (the page's screenshot, "screen_shot", and its marked copy, "screen_shot_mask") from
 * the screen that takes them to the share sheet that shows and shares them, by key, in memory.
 */
object ScreenshotStore {
    private val bitmaps = ConcurrentHashMap<String, Bitmap>()

    fun put(key: String, bitmap: Bitmap) {
        bitmaps[key] = bitmap
    }

    fun load(key: String): Bitmap? = bitmaps[key]

    fun remove(key: String) {
        bitmaps.remove(key)
    }
}
