/*
 * A single process-wide, mutable slot for a room profile, null until set.
 */
package com.obronix.av.room.presentation.activity

import com.obronix.grpc.model.room.RoomProfileBinding

/**
 * 房间资料持有者
 */
object RoomProfileHolder {
    var profile: RoomProfileBinding? = null
}
