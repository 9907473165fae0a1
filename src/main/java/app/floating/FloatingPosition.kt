/*
 * Mutable drag-position state for a floating view, plus its right-edge calculation.
 */
package app.floating

import android.graphics.Rect
import com.lzf.easyfloat.widget.activityfloat.AbstractDragFloatingView

internal class FloatingPosition {
    var originX = 0
    var marginX = 0
    var originY = 0
    var marginY = 0
    var lastX = 0
    var lastY = 0
    var initialBounds: Rect? = null
    var lastBounds: Rect? = null


    /**
     * For example, marginX 20, width 100 and translationX 30 give 150.
     */
    fun computeRightEdge(floatingView: AbstractDragFloatingView): Float {
        return marginX + floatingView.width + floatingView.translationX
    }

}
