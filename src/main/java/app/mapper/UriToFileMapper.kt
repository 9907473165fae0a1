/*
 * Maps a file-scheme Uri, or a scheme-less Uri with an absolute path, to a File; other schemes,
 * relative paths and the bare root path give null.
 */
package app.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

class UriToFileMapper : Mapper<Uri, File?> {

    override fun map(data: Uri, options: Options): File? {
        // URIs matched by coil's own utility check are not mapped.
        if (coil.util.l.d(data)) return null
        if (data.scheme != null && data.scheme != ContentResolver.SCHEME_FILE) return null
        if (!(data.path ?: "").startsWith('/')) return null
        // A path of just "/" has no segments, so it is rejected.
        if (data.pathSegments.firstOrNull() == null) return null
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let { File(it) }
        } else {
            // A scheme-less Uri uses its whole string as the file path.
            File(data.toString())
        }
    }
}
