/*
 * Extends Android's LruCache so that entry removals are reported to an optional listener, which
 * can be set directly or built from a lambda.
 */
package com.synomex.video_sdk.exo.player.player

import android.util.LruCache

class EvictionLruCache<K: Any, V>(maxSize: Int) : LruCache<K, V>(maxSize) {
    var evictionListener: EvictionListener<K, V>? = null

    fun setOnEntryEvictedListener(listener: (K, V) -> Unit) {
        evictionListener = object : EvictionListener<K, V> {
            override fun onEntryEvicted(key: K, value: V) = listener(key, value)
        }
    }

    override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
        // Fires for every removal LruCache reports, not only evictions, since the evicted flag is
        // not checked: put replacements and remove calls notify too.
        evictionListener?.onEntryEvicted(key, oldValue)
        super.entryRemoved(evicted, key, oldValue, newValue)
    }
}
