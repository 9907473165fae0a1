package com.synomex.feature.collect

/**
 * No-op callback used by ActivityTitleNavigate.
 */
internal object ActivityTitleNavigateNoOp3 : () -> Unit {
    /**
     * Invoking this does nothing, so any call site stays side-effect free.
     */
    override fun invoke() {
    }
}
