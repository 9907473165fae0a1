package app.room.state

import kotlinx.coroutines.flow.l0_2

interface RoomEventFlow {
    val eventFlow: l0_2
}
