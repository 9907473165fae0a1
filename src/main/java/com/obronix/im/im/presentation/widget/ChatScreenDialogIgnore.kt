/*
 * Handles a dialog button by doing nothing with the dialog it receives, not even dismissing it.
 */
package com.obronix.im.im.presentation.widget

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

internal object ChatScreenDialogIgnore : (NormalDialog) -> Unit {
    override fun invoke(dialog: NormalDialog) = Unit
}
