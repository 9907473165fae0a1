package com.synomex.feature.collect

/**
 * Content type of a grid item; always null.
 */
internal class CollectListIndexedType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here; null gives every cell one shared type.
        items[index]
        return null
    }
}
