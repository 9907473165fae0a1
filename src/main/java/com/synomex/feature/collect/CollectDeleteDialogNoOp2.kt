package com.synomex.feature.collect

/**
 * No-op callback used by CollectDeleteDialog.
 */
internal object CollectDeleteDialogNoOp2 : () -> Unit {
    /**
     * Empty body; calling it changes no state and returns Unit.
     */
    override fun invoke() {
    }
}
