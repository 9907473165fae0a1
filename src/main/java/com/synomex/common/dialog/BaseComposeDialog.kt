/*
 * Shows caller content in a Compose dialog whose size follows its content, and passes dismiss
 * requests on only when cancelOnTouchOutside allows it.
 */
package com.synomex.common.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 描述 : BaseComposeDialog
 */
@Composable
@Preview
fun BaseComposeDialog(
    onDismiss: () -> Unit = {},
    cancelOnTouchOutside: Boolean = true,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Dialog(
        onDismissRequest = {
            if (cancelOnTouchOutside) {
                onDismiss()
            }
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            content()
        }
    }
}
