/*
 * Acts as a text-change callback: an over-long value is discarded whole, not truncated, so the
 * previous text stays.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.runtime.MutableState

class MaxLengthInputListener(
    private val state: MutableState<String>,
    private val maxLength: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // 仅当输入文本长度 ≤ 上限时，更新状态
        if (value.length <= maxLength) {
            state.value = value
        }
    }
}
