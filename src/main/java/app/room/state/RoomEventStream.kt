package app.room.state

import kotlinx.coroutines.flow.p0_2

interface RoomEventStream {
    val eventStream: p0_2
}
