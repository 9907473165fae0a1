/*
 * Turns the tallest observed inset into a keyboard height by subtracting the navigation bar. It
 * then persists the height and publishes it on keyBoardHeightFlow, whose collector in
 * ChatKeyboardRememberKeyboardHeight11 writes it back into state.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

import com.synomex.base.db.mkv.DeviceInfoCache

internal class ChatKeyboardRememberKeyboardHeight31 (
    private val rememberKeyBoardHeight: MutableIntState,
    private val navigationBarHeight: Int,
    private val maxKeyBoardHeight: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        // Zero means no keyboard has been seen yet. The check compares the raw maximum with the
        // reduced value, so max 900 with bar 48 stores 852, and a later call stores 852 again.
        if (maxKeyBoardHeight.intValue > 0 && maxKeyBoardHeight.intValue != rememberKeyBoardHeight.intValue) {
            rememberKeyBoardHeight.intValue =
                maxKeyBoardHeight.intValue - navigationBarHeight
            // 持久化键盘高度并通知观察者
            val height = rememberKeyBoardHeight.intValue
            DeviceInfoCache.keyBoardHeight = height
            DeviceInfoCache.keyBoardHeightFlow.value = height

        }
    }
}
