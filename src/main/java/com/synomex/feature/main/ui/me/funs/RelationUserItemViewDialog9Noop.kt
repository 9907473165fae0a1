package com.synomex.feature.main.ui.me.funs

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/**
 * Dialog handler that ignores the dialog it receives and never calls dismiss.
 */
private object RelationUserItemViewDialog9Noop : (NormalDialog) -> Unit {
    override fun invoke(p1: NormalDialog) = Unit
}
