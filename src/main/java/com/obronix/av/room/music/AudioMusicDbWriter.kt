/*
 * Turns media-library tracks into MusicEntity rows and inserts them all in one call to the app
 * database's music DAO. Each row's sort value is its position in the input list, so the stored
 * order follows the order passed in.
 */
package com.obronix.av.room.music

import com.synomex.base.db.AppDatabase
import libx.android.media.album.MediaMusicData
import app.music.db.MusicEntity

object AudioMusicDbWriter {

    suspend fun saveMusicList(list: List<MediaMusicData>) {
        val musicList = mutableListOf<MusicEntity>()
        // sort numbering starts at 0. A three-track list gets sort values 0, 1 and 2.
        var index = 0
        for (it in list) {
            musicList.add(
                MusicEntity(
                    mediaId = it.mediaId,
                    mediaName = it.mediaName,
                    mediaTitle = it.mediaTitle,
                    mediaArtist = it.mediaArtist,
                    mediaUri = it.mediaUri.toString(),
                    duration = it.duration,
                    mediaSize = it.mediaSize,
                    mediaAlbumId = it.mediaAlbumCoverId,
                    mediaAlbumTitle = it.mediaAlbumTitle,
                    sort = index++
                )
            )
        }

        // An empty input still reaches insertAll, with an empty list.
        AppDatabase.instance.musicDao().insertAll(musicList)
    }
}
