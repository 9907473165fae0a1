package com.obronix.av.room.model.priletec

/**
 * PK状态来源
 */
enum class PKStateSource {
    /**
     * There are no numeric codes, so ordinal follows declaration order.
     */
    BROADCAST,  // 广播
    API         // API查询
}
