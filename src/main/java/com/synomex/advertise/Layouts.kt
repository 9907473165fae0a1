package com.synomex.advertise

import com.synomex.R

/** The app's layout resources under the names that callers use (R.layout). */
object Layouts {
    const val audio_room_float_layout = R.layout.audio_room_float_layout
}
