package com.obronix.av.room.service.helper

import app.live.session.SessionCommands
import com.obronix.av.room.AVRoom

// Written from SeatStreamObserver's call on standing up: the tree holds no audio session of the room
// (nothing starts or names one elsewhere), so none is active and there is none to reset.

internal object RoomAudioSession {
    fun isActive(): Boolean = false
}

internal val AVRoom.audioSession: RoomAudioSession get() = RoomAudioSession

internal fun SessionCommands.resetAudioSession(from: String, force: Boolean) = Unit
