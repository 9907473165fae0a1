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
     * Splits t into chunks of wd characters, each led by a tab. Every chunk but the last ends in a
     * newline, and end adds " )" after the last. Example: wd=3, "abcdef" gives "\tabc\n\tdef".
     * Empty t gives "". wd must be positive or the loop never advances.
     */
    @JvmStatic
    public fun wrapText(wd: Int, t: String, end: Boolean): String {
        val sb = StringBuilder()
        var i = 0
        var c: Int
        while (i < t.length) {
            sb.append("\t")
            if (i + wd < t.length) {
                c = i + wd
                sb.append(t.substring(i, c))
                sb.append("\n")
            } else {
                c = t.length
                sb.append(t.substring(i, c))
                if (end) {
                    sb.append(" )")
                }
            }
            i = c
        }
        return sb.toString()
    }

}
