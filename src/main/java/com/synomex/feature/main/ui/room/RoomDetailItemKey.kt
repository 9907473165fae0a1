/*
 * Turns a two-argument key function into an index-only one by looking up the item at that index.
 */
package com.synomex.feature.main.ui.room

import bb.RoomListItem

class RoomDetailItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<RoomListItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
