/*
 * Suspends three seconds, then calls onDismiss; cancellation skips the callback.
 */
package com.obronix.gift.widget

import kotlinx.coroutines.delay

// 连击引导气泡延迟消失
suspend fun dismissAfterDelay(onDismiss: () -> Unit) {
    delay(3000)
    onDismiss()
}
