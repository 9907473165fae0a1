/*
 * Five mutable state flows, all star-projected, that any holder can both read and write.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableStateFlow

interface RoomStateFlows {
    val statusFlow: MutableStateFlow<*>

    val detailFlow: MutableStateFlow<*>

    val summaryFlow: MutableStateFlow<*>

    val configFlow: MutableStateFlow<*>

    val mutableState: MutableStateFlow<*>
}
