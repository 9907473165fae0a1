/*
 * Bridges the fragment to its Compose screen: reads content and link from the dialog arguments,
 * using empty strings when they or the arguments are missing, and passes a dismiss callback
 * remembered per dialog.
 */
package com.synomex.feature.dialog.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ShareDialogContent(dialog: ShareDialog2) {
    val arguments = dialog.getArguments()
    val content = arguments?.getString("content") ?: ""
    val link = arguments?.getString("link") ?: ""
    val onClose: () -> Unit = remember(dialog) {
        {
            dialog.dismiss()
        }
    }
    dialog.CommonShareScreen(
        content = content,
        link = link,
        onClose = onClose
    )
}
