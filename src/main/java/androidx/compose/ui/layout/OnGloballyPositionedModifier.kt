package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * Modifier element that is notified with the [LayoutCoordinates] of its layout
 * once that layout has been globally positioned.
 */
interface OnGloballyPositionedModifier : Modifier.Element {
    /**
     * Callback invoked with the [LayoutCoordinates] of the positioned layout.
     */
    fun onGloballyPositioned(coordinates: LayoutCoordinates)
}
