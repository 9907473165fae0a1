/*
 * Creates a TextToolbarManager kept across recompositions and tied to one remembered PopupState.
 * The offsets are set again on each recomposition. Whenever visibility changes and the popup is
 * hidden, pendingUser and copyText are cleared, so a later action cannot use data from an earlier
 * message.
 */
package com.obronix.av.room.presentation.screen.widget.msg.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.popup.PopupState

@Composable
fun rememberTextToolbarManager(
    viewModels: CylaRaViewModels
): TextToolbarManager {
    val state = remember(emptyList<Any>()) {
        PopupState(emptyList()) // 空初始值
    }

    // 设置偏移量
    state.offsetX.intValue = ResourceUtils2.dpToPx(1)
    state.offsetY.intValue = ResourceUtils2.dpToPx(1)

    val manager = remember(viewModels) {
        TextToolbarManager(state, viewModels)
    }

    // ✅ 关闭时清理状态
    val show = state.isVisible()
    // The effect restarts on each change of show, and the check inside also runs on first
    // composition.
    LaunchedEffect(show) {
        if (!state.isVisible()) {
            manager.pendingUser = null
            manager.copyText = null
        }
    }

    return manager
}
