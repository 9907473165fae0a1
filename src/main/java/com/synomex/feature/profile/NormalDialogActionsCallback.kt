/*
 * Dialog callback that ignores the dialog and runs onConfirm, then onDismiss; if onConfirm throws,
 * onDismiss never runs.
 */
package com.synomex.feature.profile

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

internal class NormalDialogActionsCallback(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : Function1<NormalDialog, Unit> {

    override fun invoke(nd: NormalDialog) {
        onConfirm()
        onDismiss()
    }
}
