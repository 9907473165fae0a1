/*
 * Shows the two-button bind prompt inside ShowDialog, passing the dismiss callback to the dialog
 * and the two click callbacks to a new BindAccountsButtons.
 */
package com.synomex.feature.user

import androidx.compose.runtime.Composable
import com.synomex.base.widget.compose.ShowDialog

@Composable
fun BindAccountsScreen(
    onDismiss: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    ShowDialog(
        onDismiss = onDismiss,
        content = BindAccountsButtons(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    )
}
