package app.music.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by media_id; media_order is the sort key that MusicDao.observeAll orders by.
 */
@Entity(tableName = "music")
class MusicEntity(
    @PrimaryKey
    @ColumnInfo(name = "media_id")
    val id: Long,
    @ColumnInfo(name = "media_title")
    val title: String,
    @ColumnInfo(name = "media_artist")
    val artist: String,
    @ColumnInfo(name = "media_path")
    val coverUrl: String,
    @ColumnInfo(name = "media_uri")
    val path: String,
    @ColumnInfo(name = "media_duration")
    val startTime: Long,
    @ColumnInfo(name = "media_end")
    val endTime: Long,
    @ColumnInfo(name = "media_order")
    val mediaOrder: Long,
    @ColumnInfo(name = "metaAlbum")
    val album: String,
    @ColumnInfo(name = "metaType")
    val type: Int
)
