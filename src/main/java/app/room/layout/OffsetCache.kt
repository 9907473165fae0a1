/*
 * Shared mutable store of thirty offsets and one selected offset, all starting at zero.
 */
package app.room.layout

import androidx.compose.ui.geometry.Offset

object OffsetCache {
    val ZERO = Offset(0f, 0f)
    val offsets: Array<Offset> = Array(30) { ZERO }
    var selectedOffset: Offset = ZERO
}
