package app.cache.keys

import coil.request.Options

/**
 * Creates a cache key for [data] using [options].
 */
interface Keyer<T> {
    /**
     * Null is allowed as a return; the keyers shown always return a key.
     */
    fun key(data: T, options: Options): String?
}
