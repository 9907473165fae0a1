/*
 * Records the largest keyboard inset seen so far. The state only grows: insets 0, 840, 300 leave
 * it at 840.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class ChatKeyboardRememberKeyboardHeight21 (
    private val keyboardInsets: Int,
    private val maxKeyBoardHeight: MutableIntState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {

        maxKeyBoardHeight.intValue = kotlin.math.max(maxKeyBoardHeight.intValue, keyboardInsets)
    }
}
