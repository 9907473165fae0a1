package com.synomex.feature.collect

/**
 * Puts the collect list into the loading state.
 */
internal class CollectListLoadMore(
    private val vm: CollectViewModel,
) : () -> Unit {
    override fun invoke() {
        // Only sets the loading flag; it requests no data itself.
        vm.setLoading(true)
    }
}
