/*
 * Keys a file by path, or as path plus ':' plus lastModified when includeLastModified is set.
 */
package app.cache.keys

import coil.request.Options
import java.io.File

class FileKeyer(
    private val includeLastModified: Boolean,
) : Keyer<File> {
    override fun key(data: File, options: Options): String {
        return if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
    }
}
