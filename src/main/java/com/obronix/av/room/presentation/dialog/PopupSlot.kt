/*
 * Wraps the same confirm content in ScaledContent by building a fresh DialogSlot from its own text
 * and callbacks each time Content is composed.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import com.synomex.base.widget.compose.ScaledContent

/**
 * 将确认内容放入缩放容器中展示。
 */
internal class PopupSlot(
        private val text: String,
        private val onConfirm: () -> Unit,
        private val onCancel: () -> Unit) {

    @Composable
    fun Content() {
        ScaledContent {
            DialogSlot(text, onConfirm, onCancel).Content()
        }
    }
}
