package com.synomex.feature.main.ui.social.widgets

// Item key for itemsIndexed: key(index, item)
class KeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Index must be within items. Lazy list keys must be unique, so key must never return the same
     * value for two entries.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
