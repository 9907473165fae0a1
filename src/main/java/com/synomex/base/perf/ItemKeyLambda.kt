/*
 * Maps a list index to the key that key computes for that entry.
 */
package com.synomex.base.perf

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<RecomposeEntry>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
