package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom

/** The room's feature service (registered under RoomFeatureEvents). */
class RoomFeatureService(room: AVRoom) : AbstractService(room)
