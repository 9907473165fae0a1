/*
 * Renders the dialog's MiniProfileScreen with the dialog's own view model.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.Composable

@Composable
internal fun MiniProfileDialogContent(dialog: MiniProfileDialog) {
    dialog.MiniProfileScreen(dialog.viewModel)
}
