package libx.android.media.album

import android.net.Uri

/**
 * One audio file from the device's media store, as mediaQueryMusicData reads it: its row id, file
 * name, title, artist, content uri, length (ms), size (bytes), album id and album name.
 */
data class MediaMusicData(
    val mediaId: Long,
    val mediaName: String?,
    val mediaTitle: String?,
    val mediaArtist: String?,
    val mediaUri: Uri?,
    val duration: Long,
    val mediaSize: Long,
    val mediaAlbumCoverId: Long,
    val mediaAlbumTitle: String?,
)
