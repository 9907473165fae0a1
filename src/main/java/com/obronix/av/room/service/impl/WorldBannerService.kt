package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom

/** The room's world banner service (registered under WorldBannerEvents). */
class WorldBannerService(room: AVRoom) : AbstractService(room)
