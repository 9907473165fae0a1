package com.synomex.feature.main.ui.me.funs

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/**
 * Dialog handler that runs the given cancel-follow action first, then dismisses the dialog.
 */
private class RelationUserItemViewDialog9Cancel(
    private val cancelFollow: () -> Unit
) : (NormalDialog) -> Unit {
    override fun invoke(it: NormalDialog) {
        cancelFollow()
        it.dismiss()
    }
}
