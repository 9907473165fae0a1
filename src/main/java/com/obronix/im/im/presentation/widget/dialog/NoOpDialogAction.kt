/*
 * Serves as the cancel-button handler, doing nothing when pressed.
 */
package com.obronix.im.im.presentation.widget.dialog

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

object NoOpDialogAction : (NormalDialog) -> Unit {
    override fun invoke(dialog: NormalDialog) {}
}
