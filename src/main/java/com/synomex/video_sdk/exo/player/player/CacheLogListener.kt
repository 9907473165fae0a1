/*
 * Only logs cache data source events: the reason when the cache is ignored and the byte count when
 * cached data is read, with no callback.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import app.log.LogHub

@UnstableApi
class CacheLogListener : CacheDataSource.EventListener {
    override fun onCacheIgnored(reason: Int) {
        LogHub.mainLog.d("222缓存未命中，原因：$reason")
    }

    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
        LogHub.mainLog.d("222命中缓存：$cachedBytesRead bytes")
    }
}
