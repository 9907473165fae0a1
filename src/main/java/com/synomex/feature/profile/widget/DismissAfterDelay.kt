/*
 * Waits 100 milliseconds, then dismisses the dialog; being suspend, it must be called from a
 * coroutine.
 */
package com.synomex.feature.profile.widget

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(normalDialog: NormalDialog) {
    delay(100)
    normalDialog.dismiss()

}
