/*
 * Collects MainLinkCache link events while the activity is at least CREATED, and on each one
 * passes any pending cached link to handleMainLink.
 */
package com.synomex.feature.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.synomex.feature.deeplink.MainLinkCache

/**
 * 监听前台分享缓存的link事件
 */
internal suspend fun MainActivity.collectLinkEvents() {
    MainLinkCache
        .linkEvents
        .flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED)
        .collect {
            // The event value only marks the reason string; the URL comes from pendingLink, and
            // nothing happens when no link is pending.
            val url = it ?: ""
            val cache = MainLinkCache.pendingLink
            if (cache != null) {
                handleMainLink(cache.url ?: "", "checkCacheLink$url", cache.source)
            }
        }
}
