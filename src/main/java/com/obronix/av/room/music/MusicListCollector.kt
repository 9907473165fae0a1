/*
 * Connects the stored play-list flow to the UI and the room player. Each emission is cast to a
 * track list and published to musicState. If it differs from the player's list, the list is copied
 * into the player's list in place. The current track is kept only when its mediaId is still
 * present. Otherwise playback stops and the current track becomes null.
 */
package com.obronix.av.room.music

import com.obronix.av.room.RoomManager
import kotlinx.coroutines.flow.FlowCollector
import libx.android.media.album.MediaMusicData
import app.log.LogHub
class MusicListCollector<T>(
    private val model: AudioMusicViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val new = value as List<MediaMusicData>
        model.musicState.value = new

        // Assumes the room player is MusicPlayerImpl. Any other implementation throws here.
        val player = RoomManager.getMusicPlayer() as MusicPlayerImpl
        val old = player.playList
        if (old != new) {
            LogHub.logger().i("音乐 更新播放列表")
            old.clear()
            old.addAll(new.toList())

            val current = player.currentMusic
            val newCurrent = if (current == null) null else old.find { it.mediaId == current.mediaId }
            // Stop playback when the playing track is no longer in the list
            if (player.currentMusic != null && newCurrent == null) {
                player.stop()
            }
            // The current track is replaced by the matching object from the new list, even when
            // its mediaId is unchanged.
            player.setCurrentMusic(newCurrent)
        }
    }
}
