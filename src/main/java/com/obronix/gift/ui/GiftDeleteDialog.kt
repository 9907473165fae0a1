/*
 * Shows the gift-delete confirmation by putting GiftDeleteDialogContent inside ShowDialog, which
 * is also handed cancelAction.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.synomex.base.widget.compose.ShowDialog

@Preview
@Composable
internal fun showDeleteGiftDialog(cancelAction: () -> Unit, confirmAction: () -> Unit) {
    ShowDialog(cancelAction) {
        // run makes the content object the receiver, and it is the BoxScope that Content extends.
        GiftDeleteDialogContent(cancelAction, confirmAction).run { it.Content() }
    }
}
