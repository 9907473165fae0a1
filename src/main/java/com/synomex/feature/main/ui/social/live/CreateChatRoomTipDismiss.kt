/*
 * Suspends for dismissTimeMills milliseconds, then calls onDismiss once.
 */
package com.synomex.feature.main.ui.social.live

import kotlinx.coroutines.delay

/**
 * 自动消失功能
 */
suspend fun dismissAfterDelay(
    dismissTimeMills: Long,
    onDismiss: () -> Unit) {
    // A cancellation during the wait throws here, so onDismiss is skipped.
    delay(dismissTimeMills)
    onDismiss()
}
