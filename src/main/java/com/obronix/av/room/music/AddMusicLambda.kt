/*
 * Wraps one track in a single-element list and saves it through AudioMusicDbWriter.
 */
package com.obronix.av.room.music

import libx.android.media.album.MediaMusicData

private class AddMusicLambda(
    private val music: MediaMusicData,
) {
    suspend operator fun invoke() {
        AudioMusicDbWriter.saveMusicList(listOf(music))
    }
}
