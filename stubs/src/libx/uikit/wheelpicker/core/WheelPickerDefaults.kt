/*
 * Stand-in for the maker's UI kit wheel picker (libx.uikit.wheelpicker, not served): the picker's
 * selector look (the band behind the chosen row).
 */
package libx.uikit.wheelpicker.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class SelectorProperties(val shape: Shape, val color: Color)

object WheelPickerDefaults {
    fun selectorProperties(shape: Shape, color: Color): SelectorProperties = SelectorProperties(shape, color)
}
