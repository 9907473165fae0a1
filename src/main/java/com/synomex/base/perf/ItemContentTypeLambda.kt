/*
 * Maps a list index to whatever contentType computes for the entry at that index.
 */
package com.synomex.base.perf

class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<RecomposeEntry>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
