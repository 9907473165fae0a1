/*
 * Mutable shared pixel offsets, converted from dp when the object first initializes, plus a zero
 * offset and an initial index of 0.
 */
package app.popup

import androidx.compose.ui.geometry.Offset
import com.synomex.base.utils.ResourceUtils2

object FloatingOffsets {
    var startOffset: Offset = Offset(ResourceUtils2.dpToPx(168).toFloat(), ResourceUtils2.dpToPx(480).toFloat())
    var endOffset = Offset(ResourceUtils2.dpToPx(168).toFloat(), ResourceUtils2.dpToPx(400).toFloat())
    var zeroOffset = Offset(0f, 0f)
    const val initialIndex = 0
}
