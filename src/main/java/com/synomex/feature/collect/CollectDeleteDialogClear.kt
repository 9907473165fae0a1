package com.synomex.feature.collect

/**
 * Delete dialog confirm action: clears the history, then dismisses the dialog.
 */
internal class CollectDeleteDialogClear(
    private val clearHistoryFunction: () -> Unit,
    private val dismissFunction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // History is cleared first; if that throws, the dialog is never dismissed.
        clearHistoryFunction.invoke()
        dismissFunction.invoke()
    }
}
