package com.obronix.av.room.music

import java.util.TimerTask
import logging.AppLogger

class PositionUpdateTask(private val musicPlayer: MusicPlayerImpl) : TimerTask() {
    override fun run() {
        // Runs on the Timer thread. Catching here stops a throw from ending the Timer and every
        // later update.
        try {
            musicPlayer.positionFlow.value = musicPlayer.player?.currentDuration ?: 0
        } catch (e: Throwable) {
            AppLogger.defaultLog().e(e)
        }
    }
}
