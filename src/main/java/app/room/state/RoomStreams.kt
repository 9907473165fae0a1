package app.room.state

import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.m0_2

interface RoomStreams {
    val commandFlow: l0_2

    val noticeFlow: l0_2

    val visibilityFlow: m0_2

    val alertFlow: l0_2

    val requestFlow: l0_2

    val selectionFlow: m0_2

    val progressFlow: m0_2

    val modeFlow: m0_2
}
