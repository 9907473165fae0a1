/*
 * Declares a typed key-value store contract and builds usage quotas on top of it. Each quota key
 * keeps two entries: a counter under "COUNT-key" and the last use time under "TIME-key".
 * consumeQuota increments the counter and stamps the current time. hasQuota resets the counter to
 * 0 and answers true once the window has passed, and otherwise compares the count with the limit.
 */
package libx.android.kvdb

import libx.android.common.time.isTodayAsNewDay

abstract class KvdbBase(val kvName: String) {

    private val keyCountPref = "COUNT"
    private val keyTimePref = "TIME"

    abstract fun getString(key: String, defaultValue: String?): String?

    abstract fun put(key: String, value: String?)

    abstract fun remove(key: String)

    abstract fun getInt(key: String, defaultValue: Int): Int

    abstract fun put(key: String, value: Int)

    abstract fun getLong(key: String, defaultValue: Long): Long

    abstract fun put(key: String, value: Long)

    abstract fun getFloat(key: String, defaultValue: Float): Float

    abstract fun put(key: String, value: Float)

    abstract fun getBoolean(key: String, defaultValue: Boolean): Boolean

    abstract fun put(key: String, value: Boolean)

    abstract fun getSetString(key: String): Set<String>

    abstract fun put(key: String, value: Set<String>)

    abstract fun clear(): Unit?

    open fun onKeyCreate(key: String) = key

    fun genKey(prefix: String, key: String): String {
        // For example, genKey("COUNT", "ad") gives "COUNT-ad".
        return prefix + "-" + key
    }

    open fun consumeQuota(key: String) {
        val count = getInt(genKey(keyCountPref, key), 0)

        put(genKey(keyCountPref, key), count + 1)

        // The stamp is what both hasQuota variants measure the window from.
        put(genKey(keyTimePref, key), System.currentTimeMillis())
        KvdbLog.d("consumeQuota:$key,quotaCount:${count + 1}")
    }

    open fun hasQuota(key: String, maxCount: Int): Boolean {
        val lastTime = getLong(genKey(keyTimePref, key), 0L)
        // The reset is decided by isTodayAsNewDay on the stored last use time; a key never used
        // reads as 0L.
        if (isTodayAsNewDay(lastTime)) {
            KvdbLog.d("hasQuota is overtime reset:$key,maxCount:$maxCount")
            // Only the count is reset; the time stays until the next consumeQuota stamps it.
            put(genKey(keyCountPref, key), 0)
            return true
        }
        val count = getInt(genKey(keyCountPref, key), 0)
        KvdbLog.d("hasQuota is not overtime:$key,maxCount:$maxCount,count:$count")
        // With maxCount 3, counts 0 to 2 pass and a count of 3 fails.
        return count < maxCount
    }

    open fun hasQuota(key: String, maxCount: Int, maxIntervalMillis: Long): Boolean {
        val lastTime = getLong(genKey(keyTimePref, key), 0L)
        // For example, with maxIntervalMillis 60000 and a last use 90000 ms ago, 90000 > 60000
        // resets. A never-used key has lastTime 0, so the difference is the whole epoch time.
        if ((System.currentTimeMillis() - lastTime) > maxIntervalMillis) {
            KvdbLog.d("hasQuota is overtime reset:$key,maxCount:$maxCount")
            put(genKey(keyCountPref, key), 0)
            return true
        }
        val count = getInt(genKey(keyCountPref, key), 0)
        KvdbLog.d("hasQuota is not overtime:$key,maxCount:$maxCount,count:$count")
        return count < maxCount
    }

}
