package media

import android.content.Context
import android.net.Uri
import java.io.File

object UriUtils {
    /** Copies the content at [uri] into the file at [path] and returns [path] ("" when it can't be read). */
    fun copyToFile(context: Context, uri: Uri, path: String): String {
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        val target = File(path)
        target.parentFile?.mkdirs()
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return path
    }
}
