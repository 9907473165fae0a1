package cache

import android.util.LruCache

/** A small least-recently-used cache of up to [maxSize] entries, shared by the image helpers. */
class SharedCache(maxSize: Int) : LruCache<Any, Any>(maxSize)
