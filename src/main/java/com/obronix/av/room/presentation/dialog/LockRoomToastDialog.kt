/*
 * Waits 1.5 seconds, then calls the given dismiss callback.
 */
package com.obronix.av.room.presentation.dialog

import kotlinx.coroutines.delay

private suspend fun dismissAfterDelay(dismiss: () -> Unit) {
    delay(1500)
    dismiss()
}
