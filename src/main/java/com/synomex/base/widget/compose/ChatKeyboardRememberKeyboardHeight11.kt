/*
 * Coroutine block that mirrors the cached keyboard height into a Compose int state. It starts
 * collecting DeviceInfoCache.keyBoardHeightFlow in the given scope, and
 * ChatKeyboardRememberKeyboardHeight111 writes each emission into that state.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.synomex.base.db.mkv.DeviceInfoCache

internal class ChatKeyboardRememberKeyboardHeight11 (
    private val rememberKeyBoardHeight: MutableIntState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        // launchIn returns at once; collection runs until the passed scope is cancelled.
        DeviceInfoCache.keyBoardHeightFlow.onEach(
            ChatKeyboardRememberKeyboardHeight111(rememberKeyBoardHeight)
        ).launchIn(value)
    }
}
