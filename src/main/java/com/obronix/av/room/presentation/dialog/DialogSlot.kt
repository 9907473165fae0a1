/*
 * Keeps a message with confirm and cancel callbacks and hands all three to ConfirmBody whenever
 * Content is composed.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable

/**
 * 确认弹窗的内容插槽。
 */
internal class DialogSlot(
        private val text: String,
        private val onConfirm: () -> Unit,
        private val onCancel: () -> Unit) {

    @Composable
    fun Content() {
        ConfirmBody(text, onConfirm, onCancel)
    }
}
