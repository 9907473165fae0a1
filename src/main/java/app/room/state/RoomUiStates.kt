/*
 * Mutable state flows for edit, animation, keyboard, quality and overall UI state, plus one
 * mutable shared flow for the screen.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface RoomUiStates {
    val editFlow: MutableStateFlow<*>

    val screenFlow: MutableSharedFlow<*>

    val uiFlow: MutableStateFlow<*>

    val animationFlow: MutableStateFlow<*>

    val keyboardFlow: MutableStateFlow<*>

    val qualityFlow: MutableStateFlow<*>
}
