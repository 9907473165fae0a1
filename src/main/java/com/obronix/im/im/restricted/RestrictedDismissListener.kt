package com.obronix.im.im.restricted

import android.content.DialogInterface

/** Clears the shared flag once the dialog is gone, so the next restriction may open it again. */
class RestrictedDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        RestrictedDialog.isShowing = false
    }
}
