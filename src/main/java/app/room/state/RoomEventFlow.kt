/*
 * Exposes one mutable, star-projected shared flow for room events.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableSharedFlow

interface RoomEventFlow {
    val eventFlow: MutableSharedFlow<*>
}
