/*
 * Shows the given content in a Compose Dialog that sizes itself to that content instead of the
 * platform default width, and calls onDismiss on a dismiss request only when cancelOnTouchOutside
 * is true.
 */
package com.synomex.base.widget.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Preview
@Composable
internal fun BaseComposeDialog(
    onDismiss: () -> Unit = {},
    cancelOnTouchOutside: Boolean = true,
    content: @Composable BoxScope.() -> Unit = {}
) {
    Dialog(
        onDismissRequest = {
            if (cancelOnTouchOutside) {
                // When cancelOnTouchOutside is false, back presses and outside taps are both
                // ignored, because Dialog reports both through onDismissRequest.
                onDismiss()
            }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Box(
                modifier = Modifier.wrapContentSize()
            ) {
                content()
            }
        }
    )
}
