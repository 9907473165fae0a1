package app.cache

import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object CacheUtils {
    @JvmField
    var cache: SimpleCache? = null

    @JvmStatic
    fun createJob(): CompletableJob {
        return Job()
    }

    /**
     * Splits text into chunks of width characters, each led by a tab. Every chunk but the last ends in a
     * newline, and end adds " )" after the last. Example: width=3, "abcdef" gives "\tabc\n\tdef".
     * Empty text gives "". width must be positive or the loop never advances.
     */
    @JvmStatic
    public fun wrapText(width: Int, text: String, end: Boolean): String {
        val sb = StringBuilder()
        var i = 0
        var chunkEnd: Int
        while (i < text.length) {
            sb.append("\t")
            if (i + width < text.length) {
                chunkEnd = i + width
                sb.append(text.substring(i, chunkEnd))
                sb.append("\n")
            } else {
                chunkEnd = text.length
                sb.append(text.substring(i, chunkEnd))
                if (end) {
                    sb.append(" )")
                }
            }
            i = chunkEnd
        }
        return sb.toString()
    }

}
