/*
 * Clears activity.restrictedDialogTertiary when its dialog is dismissed, so a null check on that
 * field shows that none is open.
 */
package com.synomex.feature.main

import android.content.DialogInterface

class RestrictDismissClearListener(
    private val activity: MainActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.restrictedDialogTertiary = null
    }

}
