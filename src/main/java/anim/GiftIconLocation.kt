package anim

import androidx.compose.ui.geometry.Rect

/** Where the room bar's gift icon lies in the room (BottomActionBar's GiftIcon reports it as it is placed). */
object GiftIconLocation {
    var rect: Rect = Rect.Zero
        private set

    fun update(rect: Rect) {
        this.rect = rect
    }
}
