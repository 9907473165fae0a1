/*
 * Turns a grid index into a key computed from the item at that index.
 */
package com.obronix.av.room.customization

class RoomBgItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
