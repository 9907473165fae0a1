package com.synomex.feature.collect

/**
 * No-op callback used by CollectDeleteDialog.
 */
internal object CollectDeleteDialogNoOp1 : () -> Unit {
    /**
     * Empty body, so invoking this callback has no effect at all.
     */
    override fun invoke() {
    }
}
