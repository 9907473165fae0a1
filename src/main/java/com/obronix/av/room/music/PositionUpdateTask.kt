/*
 * A timer task that copies the player's current position into positionFlow, writing 0 when no
 * player exists.
 */
package com.obronix.av.room.music

import java.util.TimerTask
import app.log.LogHub
class PositionUpdateTask(private val musicPlayer: MusicPlayerImpl) : TimerTask() {
    override fun run() {
        try {
            musicPlayer.positionFlow.value = musicPlayer.player?.currentDuration ?: 0
        } catch (e: Throwable) {
            LogHub.defaultLog().e(e)
        }
    }
}
