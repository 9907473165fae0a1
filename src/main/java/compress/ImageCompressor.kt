package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Compresses a picture before upload: decoded at a sample size that keeps its longer side within
 * [Builder.maxSize], written in [Builder.compressFormat] to the cache's "compress" folder. A path in
 * [Builder.excludedPaths], or one that doesn't decode, is handed back as it is.
 */
class ImageCompressor {
    class Builder {
        var maxSize: Int = 1024
        var context: Context? = null
        var excludedPaths: ArrayList<String> = ArrayList()
        var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

        fun compress(path: String): File {
            val source = File(path)
            if (path in excludedPaths) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSize) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return source
            val dir = File(requireNotNull(context).cacheDir, "compress").apply { mkdirs() }
            val out = File(dir, "${source.nameWithoutExtension}_${System.currentTimeMillis()}.${compressFormat.name.lowercase()}")
            out.outputStream().use { bitmap.compress(compressFormat, 90, it) }
            bitmap.recycle()
            return out
        }
    }
}
