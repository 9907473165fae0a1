package com.obronix.av.room.service.impl

import com.obronix.av.room.RoomAccessor
import com.ixmetro.proxy.BeautyProxy
import roomservice.BeautyStateAccess

class ProxyItemService(
    accessor: RoomAccessor,
) : AbstractService(accessor),
    BeautyStateAccess {
    
    var proxy: BeautyProxy? = null
    
    /**
     * Returns an empty list while proxy is unset. Each record pairs an item key with its path.
     */
    fun collectItems(): ArrayList<Any> {
        val items = arrayListOf<Any>()
        proxy?.getItemMap()?.forEach { enum, path ->
            items.add(ItemRecord(key = enum, name = path))
        }
        return items
    }
}
