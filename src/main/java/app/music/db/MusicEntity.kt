/*
 * One row of the music table. Property names differ from column names, so queries must use the
 * column names, for example media_order for musicIndex. media_id is the primary key, the text
 * columns may be null, and the numeric ones may not.
 */
package app.music.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "music")
class MusicEntity(
    @PrimaryKey
    @ColumnInfo(name = "media_id")
    val mediaId: Long,
    @ColumnInfo(name = "media_name")
    val mediaName: String?,
    @ColumnInfo(name = "media_title")
    val mediaTitle: String?,
    @ColumnInfo(name = "media_artist")
    val mediaArtist: String?,
    @ColumnInfo(name = "media_uri")
    val mediaUri: String?,
    @ColumnInfo(name = "duration")
    val duration: Long,
    @ColumnInfo(name = "media_size")
    val mediaSize: Long,
    @ColumnInfo(name = "media_album_cover_id")
    val mediaAlbumCoverId: Long,
    @ColumnInfo(name = "media_album_title")
    val mediaAlbumTitle: String?,
    @ColumnInfo(name = "media_order")
    val musicIndex: Int
)
