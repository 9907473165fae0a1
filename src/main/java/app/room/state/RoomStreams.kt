/*
 * Room streams: mutable shared flows for commands, notices, alerts and requests, and mutable state
 * flows for visibility, selection, progress and mode.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface RoomStreams {
    val commandFlow: MutableSharedFlow<*>

    val noticeFlow: MutableSharedFlow<*>

    val visibilityFlow: MutableStateFlow<*>

    val alertFlow: MutableSharedFlow<*>

    val requestFlow: MutableSharedFlow<*>

    val selectionFlow: MutableStateFlow<*>

    val progressFlow: MutableStateFlow<*>

    val modeFlow: MutableStateFlow<*>
}
