package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The room's guides (follow, invite to mic, swipe); the room screen holds it beside its other view
 * models.
 */
class GuideViewModel : BaseChatRoomViewModel() {
    private val quitTipState = MutableStateFlow(false)

    /** The quit tip that a back press shows once before the room is left (RoomDialogs). */
    val quitTipDialogVisible = quitTipState.asStateFlow()

    private var quitTipShown = false

    fun hasGuide(): Boolean = !quitTipShown

    fun showGuide(show: Boolean) {
        if (show) quitTipShown = true
        quitTipState.value = show
    }
}
