/*
 * Puts the dialog's own renderer inside a box padded clear of the system bars and passes it the
 * view model's current value.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun VideoRetireDialogContent(dialog: VideoRetireDialog) {

    val modifier = Modifier.systemBarsPadding()
    Box(
        modifier = modifier
    ) {
        dialog.renderContent(dialog.viewModel.value)
    }
}
