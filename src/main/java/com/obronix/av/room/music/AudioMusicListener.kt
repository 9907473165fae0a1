package com.obronix.av.room.music

import libx.android.media.album.MediaMusicData

/**
 * The room's music player, as RoomManager.getMusicPlayer hands it out.
 */
interface AudioMusicListener {
    fun play(playMusicInfo: MediaMusicData, restart: Boolean)
    fun pause()
    fun resume()
    fun playNext()
    fun stop()
    fun release()
}
