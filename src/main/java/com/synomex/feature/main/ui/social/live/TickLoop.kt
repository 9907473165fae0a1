/*
 * Runs onTick every three minutes until the calling scope is cancelled.
 */
package com.synomex.feature.main.ui.social.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.tickLoop(onTick: () -> Unit) {
    // 3 minutes
    val interval = 60 * 3 * 1000L
    while (isActive) {
        // The delay comes first, so the first tick arrives 180000 ms after the loop starts.
        delay(interval)
        onTick()
    }
}
