package app.room.state

import kotlinx.coroutines.flow.l0_2

interface RoomMessageFlow {
    val messageFlow: l0_2
}
