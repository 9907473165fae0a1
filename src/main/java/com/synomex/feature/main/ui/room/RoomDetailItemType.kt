/*
 * Reads the item at the index, then always returns null as the content type.
 */
package com.synomex.feature.main.ui.room

import bb.RoomListItem

class RoomDetailItemType(
    private val items: List<RoomListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
