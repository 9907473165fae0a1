/*
 * A single shared mutable map from integer keys to Compose Rect values.
 */
package app.cache2

import androidx.compose.ui.geometry.Rect

object RectCache {
    val rects = HashMap<Int,Rect>()

}
