/*
 * Text-change callback that keeps input that is empty, unchecked because pattern is null, or a
 * full match. It truncates that input to maxLength, then reports the stored value; rejected input
 * changes nothing.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableState

class RegexLengthFilter(
    val pattern: Regex?,
    val maxLength: Int,
    val state: MutableState<String>,
    val onChange: ((String) -> Unit)?,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (newValue.isEmpty() || pattern == null || pattern.matches(newValue)) {
            state.value = if (newValue.length <= maxLength) newValue else {
                newValue.substring(0, maxLength)
            }
            onChange?.invoke(state.value)
        }
    }
}
