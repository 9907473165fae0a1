package com.synomex.advertise

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object ImageResIds {
    const val roomCover = R.drawable.room_cover
}
