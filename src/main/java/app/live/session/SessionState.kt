/*
 * Exposes a mutable state flow of unchecked element type, plus stop and release calls.
 */
package app.live.session

import kotlinx.coroutines.flow.MutableStateFlow

interface SessionState {
    val state: MutableStateFlow<*>

    fun stop()

    fun release()
}
