/*
 * Wraps a single UiEvent, starting at InitEvent until a copy sets another.
 */
package square.ui

data class SquareUiEvent(
    val uiEvent: UiEvent = UiEvent.InitEvent
)
