/*
 * Shows the body that a NormalDialog draws, centred in a transparent box filling the available
 * space, and hands it the dialog's texts, callbacks and settings with nulls replaced by defaults.
 */
package com.synomex.base.widget.dialog.simpleDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun NormalDialogContent(
    dialog: NormalDialog,
    title: String?,
    content: String,
    confirmText: String?,
    onConfirm: ((NormalDialog) -> Unit)?,
    cancelText: String?,
    onCancel: ((NormalDialog) -> Unit)?,
    cancelable: Boolean,
    style: Int,
    flags: Int
) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Transparent, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Each null title, confirm text or cancel text becomes an empty string, and a null
        // callback becomes a no-op, so DialogBody always gets non-null values; cancelable, style
        // and flags pass through unchanged.
        dialog.DialogBody(
            title.orEmpty(),
            content,
            confirmText.orEmpty(),
            onConfirm ?: {},
            cancelText.orEmpty(),
            onCancel ?: {},
            cancelable,
            style,
            flags
        )
    }
}
