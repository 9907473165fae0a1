package com.synomex

/** The app's string resources under the names that callers use (R.string). */
object Strings {
    const val play_video = R.string.play_video
}
