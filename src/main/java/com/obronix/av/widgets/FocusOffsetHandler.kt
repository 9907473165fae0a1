/*
 * One function object plays two roles, chosen by mode at construction: an offset lambda or a
 * focus-change callback. The caller must pair each mode with a state of the matching type.
 */
package com.obronix.av.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

// mode 为 0 时把面板偏移的纵向分量转换为 IntOffset，其它值时把焦点状态写入 state
class FocusOffsetHandler(
    private val state: MutableState<*>,
    private val mode: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        return when (mode) {
            0 -> {
                // arg is ignored here, including the Density receiver passed in offset use. x
                // stays 0 and y is rounded, so 12.5f becomes 13.
                IntOffset(
                    x = 0,
                    y = getPanelOffsetValue(state as MutableState<Offset>).y.roundToInt()
                )
            }
            else -> {
                // A non-FocusState arg throws ClassCastException.
                val focusState = arg as FocusState
                (state as MutableState<Boolean>).value = focusState.isFocused
                // Unit fills the Any return type required by the callback role.
                Unit
            }
        }
    }
}
