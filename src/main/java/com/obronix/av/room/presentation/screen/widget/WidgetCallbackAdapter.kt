/*
 * Puts one of two untyped targets behind one nullable-argument callback: kind 0 passes the value
 * as a Rect to a lambda, other kinds store it as an Int.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Rect

internal class WidgetCallbackAdapter(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The kind must match both the target and the value types, or the cast throws when called;
        // for example, kind 1 with value 3 sets intValue to 3.
        when (kind) {
            0 -> (target as (Rect) -> Unit)(value as Rect)
            else -> (target as MutableIntState).intValue = value as Int
        }
    }
}
