package app.room.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.m0_2

interface RoomStateFlows {
    val statusFlow: m0_2

    val detailFlow: m0_2

    val summaryFlow: m0_2

    val configFlow: m0_2

    val mutableState: MutableStateFlow<*>
}
