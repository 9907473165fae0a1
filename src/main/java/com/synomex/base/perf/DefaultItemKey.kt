/*
 * Key function that ignores its item and always returns null.
 */
package com.synomex.base.perf

object DefaultItemKey : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
