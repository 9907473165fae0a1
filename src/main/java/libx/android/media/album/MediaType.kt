package libx.android.media.album

import android.net.Uri
import android.provider.MediaStore

/** The kinds of media the album queries read from the media store. */
enum class MediaType {
    AUDIO,
}

/** The media store table that holds the given kind of media on external storage. */
fun contentUriByMediaType(type: MediaType): Uri? = when (type) {
    MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
}
