/*
 * Receives the start of a scrub gesture, each move with its position, and the end.
 */
package app.video.listeners

import com.synomex.video_sdk.base.MicoBarCustom

interface ScrubListener {
    fun onScrubStart(timeBar: MicoBarCustom?, position: Long, fromUser: Boolean)
    fun onScrubMove(timeBar: MicoBarCustom?, position: Long)
    fun onScrubEnd()
}
