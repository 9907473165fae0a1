/*
 * Flow collector step that copies each emitted keyboard height into the shared MutableIntState.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableIntState

internal class ChatKeyboardRememberKeyboardHeight111 (
    private val rememberKeyBoardHeight: MutableIntState
): suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        rememberKeyBoardHeight.intValue = value
    }
}
