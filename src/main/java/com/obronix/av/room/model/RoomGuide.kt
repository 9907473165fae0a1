package com.obronix.av.room.model

import java.io.Serializable

/** A room's guide: the description the float window's notice button shows. */
data class RoomGuide(val description: String = "") : Serializable
