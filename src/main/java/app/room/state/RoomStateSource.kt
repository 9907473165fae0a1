/*
 * Mixes one read-only shared flow, one mutable state flow and two plain flows.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface RoomStateSource {
    val incomingFlow: SharedFlow<*>

    val itemState: MutableStateFlow<*>

    val viewFlow: Flow<*>

    val valueFlow: Flow<*>
}
