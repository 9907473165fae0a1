/*
 * Process-wide LRU of at most 16 soft-referenced nine-patch drawables, keyed by path.
 */
package libx.uikit.ninepatch

import android.graphics.drawable.Drawable
import androidx.collection.LruCache
import java.lang.ref.SoftReference

object NinePatchCache {
    val cache = LruCache<String, SoftReference<Drawable>>(16)
}
