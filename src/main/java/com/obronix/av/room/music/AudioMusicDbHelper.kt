/*
 * Converts between MediaMusicData and MusicEntity rows and passes each operation to the music DAO
 * of the lazily created AppDatabase. Writes are suspend calls. Reads come back as a Flow that
 * turns every emitted entity list back into MediaMusicData, parsing the stored URI strings.
 */
package com.obronix.av.room.music

import android.net.Uri
import com.synomex.base.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import libx.android.media.album.MediaMusicData
import app.music.db.MusicEntity

object AudioMusicDbHelper {
    suspend fun insertMusicList(list: List<MediaMusicData>) {
        // musicIndex is the item's position in the given list, so a three-item list is stored with
        // indexes 0, 1 and 2.
        val entityList =
            list.mapIndexed { index, mediaMusicData ->
                MusicEntity(
                    mediaId = mediaMusicData.mediaId,
                    mediaName = mediaMusicData.mediaName,
                    mediaTitle = mediaMusicData.mediaTitle,
                    mediaArtist = mediaMusicData.mediaArtist,
                    mediaUri = mediaMusicData.mediaUri.toString(),
                    duration = mediaMusicData.duration,
                    mediaSize = mediaMusicData.mediaSize,
                    mediaAlbumCoverId = mediaMusicData.mediaAlbumCoverId,
                    mediaAlbumTitle = mediaMusicData.mediaAlbumTitle,
                    musicIndex = index,
                )
            }
        // An empty input list still reaches insertAll, as an empty ArrayList.
        AppDatabase.lazyInstance.value.musicDao().insertAll(ArrayList(entityList))
    }


    suspend fun deleteMusic(mediaId: Long) {
        AppDatabase.lazyInstance.value.musicDao().deleteById(mediaId)
    }

    suspend fun updateMusicName(mediaId: Long, mediaName: String) {
        // The new name goes first and the id second.
        AppDatabase.lazyInstance.value.musicDao().updateTitle(mediaName, mediaId)

    }

    fun getAllMusicListFlow(): Flow<List<MediaMusicData>> {
        // The DAO flow is fetched once per call. Each collector then gets a freshly mapped list on
        // every emission, and musicIndex is not carried back.
        val allFlow = AppDatabase.lazyInstance.value.musicDao().observeAll()
        return flow {
            allFlow.collect {
                emit(
                    it.map { entity ->
                        MediaMusicData(
                            entity.mediaId,
                            entity.mediaName,
                            entity.mediaTitle,
                            entity.mediaArtist,
                            Uri.parse(entity.mediaUri),
                            entity.duration,
                            entity.mediaSize,
                            entity.mediaAlbumCoverId,
                            entity.mediaAlbumTitle,
                        )
                    }
                )
            }
        }
    }

}
