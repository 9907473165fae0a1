package app.room.state

import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.m0_2

interface RoomUiStates {
    val editFlow: m0_2

    val screenFlow: l0_2

    val uiFlow: m0_2

    val animationFlow: m0_2

    val keyboardFlow: m0_2

    val qualityFlow: m0_2
}
