package app.cache

import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.H0_2

object CacheUtils {
    @JvmField
    var cache: SimpleCache? = null

    @JvmStatic
    fun createJob(): H0_2 {
        return H0_2(null)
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
