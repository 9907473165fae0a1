/*
 * Logs each cache miss reason and each cached read reported by the cache data source, and calls
 * the supplied callback on every cached read.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.datasource.cache.CacheDataSource
import app.log.LogHub

class CacheCallbackListener(private val onCacheHit: () -> Unit) : CacheDataSource.EventListener {
    override fun onCacheIgnored(reason: Int) {
        LogHub.mainLog.d("333缓存未命中，原因：$reason")
    }

    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
        LogHub.mainLog.d("333命中缓存：$cachedBytesRead bytes")
        onCacheHit() // 缓存命中时回调
    }
}
