/*
 * Maps a grid index to the key that key computes for the item at that index.
 */
package com.obronix.av.room.customization

internal class CarTabUIItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
