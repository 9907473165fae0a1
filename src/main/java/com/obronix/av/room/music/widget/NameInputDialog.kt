/*
 * Shows NameInputContent inside ShowDialog and passes onDismiss both as the dialog's dismiss
 * request and as the form's step1. As a result, cancel calls only onDismiss, and confirm calls
 * onConfirm with the text and then onDismiss.
 */
package com.obronix.av.room.music.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.synomex.base.widget.compose.ShowDialog

@Composable
@Preview
fun NameInputDialog(
    initialText: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit
) {
    ShowDialog(
        onDismissRequest = onDismiss,
        customContent = {
            NameInputContent(
                initialText = initialText,
                onConfirm = onConfirm,
                step1 = onDismiss
            )
        }
    )
}
