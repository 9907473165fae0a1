/*
 * Exposes one mutable, star-projected shared flow for room messages.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableSharedFlow

interface RoomMessageFlow {
    val messageFlow: MutableSharedFlow<*>
}
