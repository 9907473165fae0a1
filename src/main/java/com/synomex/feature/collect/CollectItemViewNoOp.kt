package com.synomex.feature.collect

/**
 * No-op callback used by CollectItemView.
 */
internal object CollectItemViewNoOp : () -> Unit {
    /**
     * Invoking this does nothing, so any call site stays side-effect free.
     */
    override fun invoke() {
    }
}
