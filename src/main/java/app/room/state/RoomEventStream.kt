/*
 * Exposes room events as one read-only, star-projected shared flow.
 */
package app.room.state

import kotlinx.coroutines.flow.SharedFlow

interface RoomEventStream {
    val eventStream: SharedFlow<*>
}
