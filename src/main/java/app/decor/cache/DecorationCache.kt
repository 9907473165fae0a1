/*
 * Holds two app-wide string-keyed LRU caches, each keeping at most ten entries.
 */
package app.decor.cache

import android.util.LruCache
import libx.uikit.decorations.bubble.ChatBubbleCfg
import libx.uikit.decorations.entrance.EntranceModel

object DecorationCache {

    val bubbleCache = LruCache<String, ChatBubbleCfg>(10)

    val entranceCache = LruCache<String, EntranceModel>(10)
}
