/*
 * Shows a dialog whose dismiss action is onDismiss and whose content is ActionButtonsContent,
 * which gets both callbacks.
 */
package com.synomex.feature.search.video

import androidx.compose.runtime.Composable
import com.synomex.base.widget.compose.ShowDialog

@Composable
fun DrawTopBar(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    ShowDialog(onDismiss) {
        ActionButtonsContent(onDismiss, onConfirm)
    }
}
