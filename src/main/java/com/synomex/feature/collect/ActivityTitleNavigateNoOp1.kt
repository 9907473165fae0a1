package com.synomex.feature.collect

/**
 * No-op callback used by ActivityTitleNavigate.
 */
internal object ActivityTitleNavigateNoOp1 : () -> Unit {
    /**
     * Empty body, so invoking this callback has no effect at all.
     */
    override fun invoke() {
    }
}
