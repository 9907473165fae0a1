package app.room.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.flow.p0_2

interface RoomStateSource {
    val incomingFlow: p0_2

    val itemState: MutableStateFlow<*>

    val viewFlow: b_2

    val valueFlow: b_2
}
