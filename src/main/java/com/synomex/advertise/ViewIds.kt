package com.synomex.advertise

import com.synomex.R

/** The app's view id resources under the names that callers use (R.id). */
object ViewIds {
    const val room_window = R.id.room_window
}
