package com.obronix.av.room.presentation.screen.widget

import app.room.msg.RoomNotifyMsg

/** Per-item contentType lambda; every item has the default (null) content type. */
class ItemContentTypeLambda(

    private val items: List<RoomNotifyMsg>,

	) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // All rows share one content type, so any row's composition can be reused for any other
        // row.
        return null
    }
}
