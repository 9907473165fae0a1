/*
 * Callback that writes a layout value into state: kind 0 stores the TextLayoutResult as is, and
 * any other kind stores c() of the LayoutCoordinates. The wrong argument type throws
 * ClassCastException.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c
import androidx.compose.ui.text.TextLayoutResult

class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> state.value = it as TextLayoutResult
            else -> state.value = (it as LayoutCoordinates).c()
        }
    }
}
