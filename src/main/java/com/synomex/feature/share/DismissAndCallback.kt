/*
 * Dismisses the dialog first, then runs its callback when one is set.
 */
package com.synomex.feature.share

private class DismissAndCallback(
    private val dialog: ShareDialog
) : (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
        dialog.callback?.invoke()
    }
}
