/*
 * Passes the title, message, confirm text and both callbacks unchanged to RoomDialog; the body
 * does not use the BoxScope receiver.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScope.ConfirmDialogContent(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    RoomDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
