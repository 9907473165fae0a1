package com.synomex.feature.video.data

// Default no-op action for a choose item.
internal object EmptyChooseAction : () -> Unit {
    private fun runEmpty() = Unit

    /**
     * Calling this any number of times has no effect.
     */
    override fun invoke() {
        runEmpty()
    }
}
