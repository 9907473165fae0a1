/*
 * Text-change callback that stores new text only if it fits maxLength. Longer input is dropped,
 * not truncated.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableState

class MaxLengthSetter(
    val state: MutableState<String>,
    val maxLength: Int
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (newValue.length <= maxLength) {
            state.value = newValue
        }
    }
}
