package com.obronix.av.room.service.impl

import com.obronix.av.room.RoomAccessor
import com.ixmetro.proxy.BeautyProxy
import app.effect2.IxmeTroEffectSelection
import roomapi.StubEvents

class ProxyItemService(
    accessor: RoomAccessor,
) : AbstractService(accessor),
    StubEvents {
    
    var proxy: BeautyProxy? = null
    
    /**
     * Returns an empty list while proxy is unset. Each item is the proxy's selection for one effect type.
     */
    fun collectItems(): ArrayList<IxmeTroEffectSelection> {
        val items = arrayListOf<IxmeTroEffectSelection>()
        proxy?.getItemMap()?.forEach { _, selection ->
            items.add(selection)
        }
        return items
    }
}
