/*
 * Adapts one callback to two Compose measurement hooks, chosen by type: 0 forwards an IntSize
 * height, any other value forwards root-relative bounds.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.IntSize

class CoordinateCallbackAdapter(
    private val callback: (Any?) -> Unit,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> { // 高度测量回调
                // The argument must match type, otherwise the cast throws ClassCastException.
                val intSize = p1 as IntSize
                callback(intSize.height)
            }
            else -> { // 坐标测量回调
                val layoutCoordinates = p1 as LayoutCoordinates
                val value = layoutCoordinates.boundsInRoot()
                callback(value)
            }
        }
    }
}
