/*
 * Reusable no-op dialog callback; callers share the single companion instance instead of creating
 * new ones.
 */
package com.synomex.feature.profile

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

internal class EmptyNormalDialogCallback : Function1<NormalDialog, Unit> {
    override fun invoke(nd: NormalDialog) = Unit

    companion object {
        val instance = EmptyNormalDialogCallback()
    }
}
