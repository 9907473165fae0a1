package com.synomex.base.widget.compose.popup

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

/**
 * A text toolbar's state (PopupHost draws it, PopupPositioner places it): its actions, whether it shows, the
 * anchor it points at (window px) inside the bounds it keeps to, and the size and arrow the positioner finds.
 */
@Stable
class PopupState(items: List<PopupAction>) {
    val items = mutableStateOf(items)
    val visible = mutableStateOf(false)
    var anchor: Rect = Rect.Zero
        private set
    val rect = mutableStateOf(Rect.Zero)
    val offsetX = mutableIntStateOf(0)
    val offsetY = mutableIntStateOf(0)
    val popupWidth = mutableIntStateOf(0)
    val popupHeight = mutableIntStateOf(0)
    val spacing = offsetY
    val gap = offsetY
    val above = mutableStateOf(true)
    val arrowOffset = mutableFloatStateOf(0f)

    fun visible(): Boolean = visible.value

    fun isVisible(): Boolean = visible.value

    /** Shows [actions] pointing at [anchor], kept inside [bounds]. */
    fun show(actions: List<PopupAction>, anchor: Rect, bounds: Rect) {
        items.value = actions
        this.anchor = anchor
        rect.value = bounds
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }
}
