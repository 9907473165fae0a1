/*
 * Adapts a key function of index and item into an index-only lambda by reading items at that
 * index.
 */
package com.obronix.av.room.presentation.screen.widget

import app.room.msg.RoomNotifyMsg

/** Per-item key lambda for itemsIndexed. */
class ItemKeyLambda(

    private val key: (Int, RoomNotifyMsg) -> Any,

    private val items: List<RoomNotifyMsg>,

	) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
