package com.obronix.stat

// Sets the key of an MTD event from the given block.
private class OnMtdEventKeyBlock(
    private val block: (EventKeyScope) -> String
) : (MtdEventBuilder) -> Unit {
    /**
     * Hands the block to key() unchanged rather than calling it here.
     */
    override fun invoke(builder: MtdEventBuilder) {
        builder.key(block)
    }
}
