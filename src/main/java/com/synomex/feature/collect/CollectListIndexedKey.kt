package com.synomex.feature.collect

/**
 * Maps an index to the key computed from the index and the item at it.
 */
internal class CollectListIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // index must be within items, or the lookup throws before the key is computed.
        return key.invoke(index, items[index])
    }
}
